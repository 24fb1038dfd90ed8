/*
 * Implements the activity_pwd binding: it maps the inflated views into fields and wires two click
 * listeners to the PwdSetActivity held in mView. A 64-bit dirty mask drives rebinding: bit 0x1
 * marks a new view variable, and bit 0x2 marks a full refresh requested by invalidateAll.
 * executeBindings reads and clears the mask, and it sets listeners only when 0x2 is present, which
 * happens once after construction or after a later invalidateAll. Clicks reach
 * _internalCallbackOnClick with a source id and forward to mView, so a view set after the
 * listeners exist still receives clicks.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

public class ActivityPwdBindingImpl extends ActivityPwdBinding implements com.jalvivan.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the four views with plain ids are listed, at their slots 3 to 6. Slots 0 to 2 (the
        // root, tvVerifyCode and tvSubmit) are not listed here, and the constructor clears their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.et_password, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root LinearLayout at 0, tvVerifyCode at 1, tvSubmit at 2, then iv_back,
        // et_phone, et_code and et_password at 3, 4, 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.tvVerifyCode.setTag(null);
        this.tvSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 2);
        // This sets flag 0x2 so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, so a pending 0x1 is dropped.
                // executeBindings tests only 0x2, so the lost bit changes nothing there.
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
        // Only BR.view is accepted. Any other id returns false and leaves the binding untouched.
        if (BR.view == variableId) {
            setView((com.jalvivan.module_home.activity.PwdSetActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.jalvivan.module_home.activity.PwdSetActivity View) {
        this.mView = View;
        synchronized(this) {
            // This sets bit 0x1, which executeBindings never tests, so a new view does not
            // reattach listeners. The callbacks read mView at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field exists and no field change ever asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvVerifyCode.setOnClickListener(mCallback1);
            this.tvSubmit.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on tvVerifyCode fires the callback built with id 1 and calls
        // onClickOfSendSMS. tvSubmit uses id 2 and calls onClickOfResetPW. If no view is set,
        // either tap does nothing.
        switch(sourceId) {
            case 1: {
                com.jalvivan.module_home.activity.PwdSetActivity view = mView;
                if (view != null) {
                    view.onClickOfSendSMS();
                }
                break;
            }
            case 2: {
                com.jalvivan.module_home.activity.PwdSetActivity view = mView;
                if (view != null) {
                    view.onClickOfResetPW();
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
