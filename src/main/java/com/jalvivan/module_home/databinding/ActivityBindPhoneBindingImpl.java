/*
 * Concrete binding for the bind-phone layout. The constructor collects the layout's views into
 * nine slots, passes them to the base class, creates two click callbacks and calls invalidateAll.
 * Dirty bits record pending work: 0x1 when the view variable changes and 0x2 from invalidateAll.
 * executeBindings attaches the click listeners only when 0x2 is set. A click on either view goes
 * through _internalCallbackOnClick, which reads mView at that moment and calls the matching
 * BindPhoneActivity method.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding implements com.jalvivan.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots 3 to 8. Slots 0 to 2 (root, tvVerifyCode, ivSubmit) are
        // not listed here, and they are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.et_code, 7);
        sViewsWithIds.put(R.id.tv_code, 8);
    }
    /**
     * mCallback27 carries source id 1 and goes on tvVerifyCode to send an SMS; mCallback28 carries
     * source id 2 and goes on ivSubmit to bind the phone.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public ActivityBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, one more than the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.jalvivan.widgets.bamUI.BamImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.ivSubmit.setTag(null);
        this.root.setTag(null);
        this.tvVerifyCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending 0x1 bit; nothing is lost, because
                // executeBindings ignores 0x1.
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
        // Only BR.view is accepted; any other id returns false, and a value that is not a
        // BindPhoneActivity throws ClassCastException.
        if (BR.view == variableId) {
            setView((com.jalvivan.module_home.activity.BindPhoneActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The 0x1 bit it sets does not re-attach listeners, since the callbacks look up mView only
     * when clicked.
     */
    public void setView(@Nullable com.jalvivan.module_home.activity.BindPhoneActivity View) {
        this.mView = View;
        synchronized(this) {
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
            // Reading and clearing the flags under the lock means a setView that arrives during
            // this pass marks a new pending pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvivan.module_home.activity.BindPhoneActivity view = mView;
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivSubmit.setOnClickListener(mCallback28);
            this.tvVerifyCode.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // An unknown source id does nothing, and so does any click while mView is null.
        switch(sourceId) {
            case 1: {
                com.jalvivan.module_home.activity.BindPhoneActivity view = mView;
                if (view != null) {
                    view.onClickOfSendSMS();
                }
                break;
            }
            case 2: {
                com.jalvivan.module_home.activity.BindPhoneActivity view = mView;
                if (view != null) {
                    view.onClickOfBindPhone();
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
