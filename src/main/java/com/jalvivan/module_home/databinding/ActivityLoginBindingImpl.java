/*
 * Binds the login screen layout to a LoginActivity so that six clickable views pass taps on to the
 * activity's handler methods. The constructor maps the inflated view tree into an index-addressed
 * array and hands those views to the superclass. It then builds one click listener per action,
 * each carrying a numeric source id, and calls invalidateAll. The first executeBindings, triggered
 * by the 0x2 dirty bit, attaches the listeners. Each tap returns through _internalCallbackOnClick,
 * which switches on the id and calls the activity only if one has been set. mDirtyFlags, always
 * read and written while holding a lock on the binding, links the setters, hasPendingBindings and
 * executeBindings.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.jalvivan.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to fixed slots in the array that mapBindings fills; slots 7–19 come from
        // this table, and the lower slots 0–6 hold the root and the six views that receive click
        // listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.et_phone_layout, 10);
        sViewsWithIds.put(R.id.tv_phone, 11);
        sViewsWithIds.put(R.id.view_phone, 12);
        sViewsWithIds.put(R.id.et_phone, 13);
        sViewsWithIds.put(R.id.ed_password_layout, 14);
        sViewsWithIds.put(R.id.tv_password, 15);
        sViewsWithIds.put(R.id.view_password, 16);
        sViewsWithIds.put(R.id.et_password, 17);
        sViewsWithIds.put(R.id.tv_privacy_policy, 18);
        sViewsWithIds.put(R.id.tv_otherLoginType, 19);
    }
    // listeners
    private final View.OnClickListener mCallbackLogin;
    private final View.OnClickListener mCallbackPasswordReset;
    private final View.OnClickListener mCallbackQq;
    private final View.OnClickListener mCallbackPrivacyToggle;
    private final View.OnClickListener mCallbackRegister;
    private final View.OnClickListener mCallbackWeChat;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length: indices 0 to 19, one more than the highest slot 19 in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order; each index only
        // selects which view goes in that position, e.g. bindings[0] is the HintLayout root and
        // bindings[17] the password EditText.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (com.jalvivan.widgets.HintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.jalvivan.widgets.bamUI.BamTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[12]
            );
        // The bound views' tags are reset to null once the views have been located in the array.
        this.hint.setTag(null);
        this.ivPrivacyPolicyState.setTag(null);
        this.ivQq.setTag(null);
        this.ivSubmit.setTag(null);
        this.ivWechat.setTag(null);
        this.tvRegister.setTag(null);
        this.tvResetPw.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallbackLogin = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 3);
        mCallbackPasswordReset = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 1);
        mCallbackQq = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 6);
        mCallbackPrivacyToggle = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 4);
        mCallbackRegister = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 2);
        mCallbackWeChat = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 5);
        // Sets the 0x2 bit, so the first executeBindings attaches all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any earlier bits are replaced with 0x2, the only bit
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is pending; executeBindings clears the field to 0 at
            // its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.view, telling the caller the variable was not
        // taken; a value of the wrong type fails with ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.jalvivan.module_home.activity.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.jalvivan.module_home.activity.LoginActivity View) {
        // Listeners read mView at click time, so a new activity takes effect for later taps
        // without reattaching anything.
        this.mView = View;
        synchronized(this) {
            // Marks bit 0x1; executeBindings does not test it, so a new view only schedules a pass
            // that leaves the listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a setter that runs during the pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvivan.module_home.activity.LoginActivity view = mView;
        // Only true after invalidateAll; e.g. flags 0x1 from setView alone skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivPrivacyPolicyState.setOnClickListener(mCallbackPrivacyToggle);
            this.ivQq.setOnClickListener(mCallbackQq);
            this.ivSubmit.setOnClickListener(mCallbackLogin);
            this.ivWechat.setOnClickListener(mCallbackWeChat);
            this.tvRegister.setOnClickListener(mCallbackRegister);
            this.tvResetPw.setOnClickListener(mCallbackPasswordReset);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is one of the ids 1–6 given in the constructor; any other value matches no case
        // and the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.LoginActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                // Taps that arrive before setView, or after setView(null), are ignored.
                if (viewJavaLangObjectNull) {




                    view.onClickOfPasswordReset();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.LoginActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onClickOfRegister();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.LoginActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Reached from ivSubmit's listener, id 3.
                    view.onClickOfLogin();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.LoginActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Reached from ivPrivacyPolicyState's listener, id 4.
                    view.onTogglePrivacyAgreementStatus();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.LoginActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onClickOfWeChat();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.LoginActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Reached from ivQq's listener, id 6.
                    view.onClickOfQQ();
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
