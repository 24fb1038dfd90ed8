/*
 * Concrete binding for dialog_login. It maps the inflated view tree into the typed fields, creates
 * six click listeners and attaches them to six views on the first binding pass. Each listener
 * carries a numeric source id and calls back into _internalCallbackOnClick, which reads the
 * current LoginDialog and dispatches to one of its click methods, or does nothing if none is set.
 * mDirtyFlags records pending work: setView and invalidateAll set bits and request a rebind, and
 * executeBindings clears the mask under a lock and acts only on the bits it copied.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

/**
 * Implements the Listener interface so one method can serve every click listener this binding
 * creates, told apart by source id.
 */
public class DialogLoginBindingImpl extends DialogLoginBinding implements com.jalvivan.module_home.generated.callback.OnClickListener.Listener {

    /**
     * Null because dialog_login pulls in no other layouts as child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of each view that needs only a field to its slot in the bindings array. Slots 0
     * to 6 go to the root and the views that get listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index the constructor reads. For example, R.id.cos_root
        // goes to 7 and the constructor casts bindings[7] to MotionLayout for cosRoot.
        sViewsWithIds.put(R.id.cos_root, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.et_phone_layout, 10);
        sViewsWithIds.put(R.id.tv_phone, 11);
        sViewsWithIds.put(R.id.view_phone, 12);
        sViewsWithIds.put(R.id.et_phone, 13);
        sViewsWithIds.put(R.id.et_phone_register, 14);
        sViewsWithIds.put(R.id.tv_phone_register, 15);
        sViewsWithIds.put(R.id.et_password_register, 16);
        sViewsWithIds.put(R.id.ed_password_layout, 17);
        sViewsWithIds.put(R.id.tv_password, 18);
        sViewsWithIds.put(R.id.view_password, 19);
        sViewsWithIds.put(R.id.et_password, 20);
        sViewsWithIds.put(R.id.tv_password_register, 21);
        sViewsWithIds.put(R.id.view_phone_register, 22);
        sViewsWithIds.put(R.id.view_password_register, 23);
        sViewsWithIds.put(R.id.tv_privacy_policy, 24);
        sViewsWithIds.put(R.id.cos_bottom, 25);
        sViewsWithIds.put(R.id.tv_otherLoginType, 26);
        sViewsWithIds.put(R.id.iv_qq, 27);
        sViewsWithIds.put(R.id.fl_loading_mask, 28);
        sViewsWithIds.put(R.id.pb_loading, 29);
        sViewsWithIds.put(R.id.tv_loading_hint, 30);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Each listener holds one source id. For example, mCallback52 is built with id 3, which the
     * switch routes to onClickOfLogin.
     */
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback51;

    public DialogLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 31-slot array, indexes 0 to 30, where 30 is the
        // highest slot used above, before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private DialogLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange handling none.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[9]
            , (com.jalvivan.widgets.bamUI.BamTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[27]
            , (com.jalvivan.widgets.bamUI.BamImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[22]
            );
        // Clears the layout tags on the views that take listeners, after mapBindings has already
        // used them to place those views in the array.
        this.ivLoginSubmit.setTag(null);
        this.ivPrivacyPolicyState.setTag(null);
        this.ivRegisterSubmit.setTag(null);
        this.ivWechat.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvResetPw.setTag(null);
        this.tvTitleSub.setTag(null);
        // Tags the root with this binding so that a later lookup on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback55 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 6);
        mCallback52 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 3);
        mCallback50 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 1);
        mCallback54 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 5);
        mCallback53 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 4);
        mCallback51 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit so the first pass attaches listeners even if setView is never
        // called.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x2 instead of OR-ing it in. A pending 0x1 bit is dropped, but only
     * 0x2 drives work in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it right away.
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
        if (BR.view == variableId) {
            setView((com.jalvivan.module_home.utils.LoginDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The dialog is stored before the bit is set and observers are notified. Clicks read mView at
     * click time, so a new dialog takes effect without attaching the listeners again.
     */
    public void setView(@Nullable com.jalvivan.module_home.utils.LoginDialog View) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvivan.module_home.utils.LoginDialog View = mView;

        // Only the 0x2 bit attaches listeners. After setView alone the mask is 0x1, and 0x1 & 0x2
        // is 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivLoginSubmit.setOnClickListener(mCallback52);
            this.ivPrivacyPolicyState.setOnClickListener(mCallback53);
            this.ivRegisterSubmit.setOnClickListener(mCallback54);
            this.ivWechat.setOnClickListener(mCallback55);
            this.tvResetPw.setOnClickListener(mCallback51);
            this.tvTitleSub.setOnClickListener(mCallback50);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids match the constructor: 1 tvTitleSub, 2 tvResetPw, 3 ivLoginSubmit, 4
        // ivPrivacyPolicyState, 5 ivRegisterSubmit, 6 ivWechat. Any other id falls through and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jalvivan.module_home.utils.LoginDialog View = mView;
                // View != null
                boolean ViewJavaLangObjectNull = false;



                // mView is read once into a local, so a setView(null) between the check and the
                // call cannot cause a null dereference. Every case below follows the same pattern.
                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {




                    // Reached from tvTitleSub, whose listener carries id 1.
                    View.onClickOfToggleState();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jalvivan.module_home.utils.LoginDialog View = mView;
                // View != null
                boolean ViewJavaLangObjectNull = false;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {




                    // Reached from tvResetPw, id 2.
                    View.onClickOfPasswordReset();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jalvivan.module_home.utils.LoginDialog View = mView;
                // View != null
                boolean ViewJavaLangObjectNull = false;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {




                    // Reached from ivLoginSubmit, id 3.
                    View.onClickOfLogin();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.jalvivan.module_home.utils.LoginDialog View = mView;
                // View != null
                boolean ViewJavaLangObjectNull = false;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {




                    // Reached from ivPrivacyPolicyState, id 4.
                    View.onTogglePrivacyAgreementStatus();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.jalvivan.module_home.utils.LoginDialog View = mView;
                // View != null
                boolean ViewJavaLangObjectNull = false;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {




                    // Reached from ivRegisterSubmit, id 5.
                    View.onClickOfRegister();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.jalvivan.module_home.utils.LoginDialog View = mView;
                // View != null
                boolean ViewJavaLangObjectNull = false;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {




                    // Reached from ivWechat, id 6, the last id created in the constructor.
                    View.onClickOfWeChat();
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
