/*
 * Concrete binding for activity_feed_back that wires the upload button and two copy text views to
 * the FeedBackActivity held in mView. The constructor maps the layout's nine views into an array
 * by slot, hands them to the superclass, creates three numbered click callbacks and marks the
 * bindings dirty. On the next executeBindings pass, the 0x2 flag installs those callbacks. Each
 * click then reaches _internalCallbackOnClick with its number and calls onSubmit, onCopyWx or
 * onCopyQQ, but only if an activity is set. The methods touch mDirtyFlags only inside
 * synchronized(this).
 */
package com.jalvivan.libbasecoreui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.libbasecoreui.BR;
import com.jalvivan.libbasecoreui.R;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding implements com.jalvivan.libbasecoreui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression get fixed slots 4 to 8 in the bindings array. Slots 0
        // to 3 hold the root, btnUpload, tvWxFz and tvQqFz, as read in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myActionBar, 4);
        sViewsWithIds.put(R.id.etInputContent, 5);
        sViewsWithIds.put(R.id.etContact, 6);
        sViewsWithIds.put(R.id.tv_wx, 7);
        sViewsWithIds.put(R.id.tv_qq, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (com.jalvivan.libbasecoreui.widget.MyActionBar) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // The tags on the mapped views are cleared once the bindings array has been built.
        this.btnUpload.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvQqFz.setTag(null);
        this.tvWxFz.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.jalvivan.libbasecoreui.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.jalvivan.libbasecoreui.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.jalvivan.libbasecoreui.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x2 and requests a rebind, so the listeners are installed on the first pass
        // even if setView is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs the flags; executeBindings acts only on 0x2, so dropping
            // a pending 0x1 changes nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.view is accepted; any other id returns false, signalling that the variable does
        // not belong to this layout.
        if (BR.view == variableId) {
            setView((com.jalvivan.libbasecoreui.ui.FeedBackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.jalvivan.libbasecoreui.ui.FeedBackActivity View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings never tests 0x1, so this flag alone installs nothing; the callbacks
            // read mView at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and clearing them under the lock means that changes arriving
            // during the pass set fresh flags for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvivan.libbasecoreui.ui.FeedBackActivity view = mView;
        // Listeners are attached only on an invalidateAll pass; a later setView needs no
        // reattachment because every callback reads mView when it fires.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnUpload.setOnClickListener(mCallback1);
            this.tvQqFz.setOnClickListener(mCallback3);
            this.tvWxFz.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each callback in the constructor; any other value
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                com.jalvivan.libbasecoreui.ui.FeedBackActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // A click before setView, or after setView(null), is ignored instead of throwing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onSubmit();
                }
                break;
            }
            case 2: {
                com.jalvivan.libbasecoreui.ui.FeedBackActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Reached from callback 2, which is attached to tvWxFz.
                    view.onCopyWx();
                }
                break;
            }
            case 3: {
                com.jalvivan.libbasecoreui.ui.FeedBackActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Reached from callback 3, which is attached to tvQqFz.
                    view.onCopyQQ();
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
