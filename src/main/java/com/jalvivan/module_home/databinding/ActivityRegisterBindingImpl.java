/*
 * Binds the register screen's layout to a RegisterActivity and routes three clicks back to it. The
 * constructor maps fourteen views by index, creates three click listeners numbered 1 to 3, and
 * calls invalidateAll, which sets flag 0x2 and requests a binding pass. When that pass runs,
 * executeBindings attaches the listeners. A click then arrives in _internalCallbackOnClick, which
 * calls the matching method on whatever activity setView stored last. mDirtyFlags, read and
 * written under synchronized(this), carries pending work from the setters to executeBindings.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.jalvivan.module_home.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 13 of the bindings array. Slots 0 to 3 are filled from the
     * layout's own binding tags instead, which is why the constructor clears those tags
     * afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.tv_phone, 7);
        sViewsWithIds.put(R.id.et_password, 8);
        sViewsWithIds.put(R.id.tv_password, 9);
        sViewsWithIds.put(R.id.tv_otherLoginType, 10);
        sViewsWithIds.put(R.id.iv_wechat, 11);
        sViewsWithIds.put(R.id.iv_qq, 12);
        sViewsWithIds.put(R.id.tv_privacy_policy, 13);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: one slot for each index from 0 through 13 used below and in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (com.jalvivan.widgets.bamUI.BamImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate these views; setRootTag then
        // tags the root so this binding can be found again from it.
        this.ivPrivacyPolicyState.setTag(null);
        this.ivSubmit.setTag(null);
        this.root.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 2);
        mCallback59 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 3);
        mCallback57 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 1);
        // The first pass must attach the listeners, so flag 0x2 is set here before any variable
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with just the bit
                // that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since the layout has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.view; a value of another type under BR.view fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.jalvivan.module_home.activity.RegisterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.jalvivan.module_home.activity.RegisterActivity View) {
        // The listeners read mView at click time, so a new activity takes effect at once. Flag 0x1
        // is set, but executeBindings tests only 0x2, so this call alone never reattaches
        // listeners.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields (local field count 0), so no change ever requires a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a setter that runs during the
        // pass sets its bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvivan.module_home.activity.RegisterActivity view = mView;
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivPrivacyPolicyState.setOnClickListener(mCallback59);
            this.ivSubmit.setOnClickListener(mCallback57);
            this.tvLogin.setOnClickListener(mCallback58);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                com.jalvivan.module_home.activity.RegisterActivity view = mView;
                boolean viewJavaLangObjectNull = false;

                // A click before setView, or after setView(null), does nothing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onClickOfBack();
                }
                break;
            }
            case 3: {
                com.jalvivan.module_home.activity.RegisterActivity view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onTogglePrivacyAgreementStatus();
                }
                break;
            }
            case 1: {
                com.jalvivan.module_home.activity.RegisterActivity view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onClickOfRegister();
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
