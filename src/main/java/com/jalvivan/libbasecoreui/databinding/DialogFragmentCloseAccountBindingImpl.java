/*
 * Binds the close-account dialog layout: a LinearLayout root with two TextViews whose clicks go to
 * the CloseAccountDialogFragment stored as the view variable, plus tvContent handed to the base
 * class. The constructor collects the four views through mapBindings, clears their tags, and
 * creates two click callbacks numbered 1 and 2. Dirty bits record what must be rebound: setView
 * sets 0x1 and invalidateAll sets 0x2. executeBindings takes and clears them under the lock and
 * attaches the listeners only when 0x2 was set. Clicks read mView when they happen, so a later
 * setView changes the target without attaching the listeners again.
 */
package com.jalvivan.libbasecoreui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.libbasecoreui.BR;
import com.jalvivan.libbasecoreui.R;

public class DialogFragmentCloseAccountBindingImpl extends DialogFragmentCloseAccountBinding implements com.jalvivan.libbasecoreui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvContent has an id; it sits at index 3 of the bindings array, after the root at 0
        // and the two clickable text views at 1 and 2.
        sViewsWithIds.put(R.id.tvContent, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public DialogFragmentCloseAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogFragmentCloseAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each found view's tag is set to null; setRootTag then marks the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalvivan.libbasecoreui.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.jalvivan.libbasecoreui.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, because the first rebind is what attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 alone instead of OR-ing; bit 0x1 has no effect in
                // executeBindings, so dropping it loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, e.g. after setView until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view variable is known; any other id returns false to tell the caller it was
        // not applied.
        if (BR.view == variableId) {
            // A value of another type throws ClassCastException at this cast.
            setView((com.jalvivan.libbasecoreui.dialog.CloseAccountDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.jalvivan.libbasecoreui.dialog.CloseAccountDialogFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is marked, though executeBindings reads nothing from it, since the click
            // callbacks look up mView themselves.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a bit set by another thread after this point waits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after invalidateAll, e.g. the constructor's; setView alone
        // (0x1) leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each callback in the constructor: 1 for mboundView1, 2
        // for mboundView2.
        switch(sourceId) {
            case 1: {
                // Read once into a local so the null check and the call see the same fragment;
                // with no fragment set, the click does nothing.
                com.jalvivan.libbasecoreui.dialog.CloseAccountDialogFragment view = mView;
                if (view != null) {
                    view.onCancel();
                }
                break;
            }
            case 2: {
                com.jalvivan.libbasecoreui.dialog.CloseAccountDialogFragment view = mView;
                if (view != null) {
                    view.onQd();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
