/*
 * Resolves the activity_effect_share view tree into the fields of the abstract binding and tracks
 * pending work with a dirty-flag word. Static tables tell mapBindings which slot of a 15-element
 * array each view lands in: slot 0 is the root, slot 1 the included toolbar binding, and slots 2
 * to 14 the views with ids. The constructor casts those slots into the base fields, links the
 * toolbar and calls invalidateAll, which sets a flag and requests a rebind. executeBindings later
 * clears the flags and rebinds only the toolbar, because no view here has expressions of its own.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

public class ActivityEffectShareBindingImpl extends ActivityEffectShareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 15 must match the slot count passed to mapBindings and the highest index read
        // in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Root slot 0 includes layout_tool_bar, and that included layout's binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_tool_bar"},
            new int[] {1},
            new int[] {com.jalvivan.libbasecoreui.R.layout.layout_tool_bar});
        // Maps each view id to its slot, so for example the view with id fl_ad ends up in
        // bindings[14] and becomes flAd.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hint, 2);
        sViewsWithIds.put(R.id.rf_cover, 3);
        sViewsWithIds.put(R.id.iv_cover, 4);
        sViewsWithIds.put(R.id.ll_save_tag, 5);
        sViewsWithIds.put(R.id.tv_title_next, 6);
        sViewsWithIds.put(R.id.tv_next, 7);
        sViewsWithIds.put(R.id.tv_title_share, 8);
        sViewsWithIds.put(R.id.ll_share, 9);
        sViewsWithIds.put(R.id.iv_share_wechat, 10);
        sViewsWithIds.put(R.id.iv_share_circle, 11);
        sViewsWithIds.put(R.id.iv_share_qq, 12);
        sViewsWithIds.put(R.id.iv_share_more, 13);
        sViewsWithIds.put(R.id.fl_ad, 14);
    }

    public ActivityEffectShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityEffectShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the toolbar as local field 0, which is the only case
        // onFieldChange handles; each argument's slot index must agree with sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.jalvivan.widgets.RatioFrameLayout) bindings[14]
            , (com.jalvivan.widgets.HintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.jalvivan.widgets.RatioFrameLayout) bindings[3]
            , (com.jalvivan.libbasecoreui.databinding.LayoutToolBarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root's plain tag before setRootTag stores this binding on the root view.
        this.llContent.setTag(null);
        // Ties the included toolbar binding to this one as its containing binding.
        setContainedBinding(toolbar);
        setRootTag(root);
        // Marks everything dirty so the first binding pass is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, so any earlier bits are replaced; the nonzero
                // value keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so that its own bindings rerun too.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that the writers hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.view is recognised, and other ids return false; a value of the wrong type fails
        // the cast with ClassCastException.
        if (BR.view == variableId) {
            setView((com.jalvivan.module_home.activity.deprecated.EffectShareActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.jalvivan.module_home.activity.deprecated.EffectShareActivity View) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to the included binding so the two stay in step.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.jalvivan.libbasecoreui.databinding.LayoutToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.jalvivan.libbasecoreui.databinding.LayoutToolBarBinding Toolbar, int fieldId) {
        // Only a change to all fields sets bit 0 and reports a change; a single-field change in
        // the toolbar is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before binding, so changes that arrive during the pass set
            // fresh bits and trigger another pass.
            mDirtyFlags = 0;
        }
        // The only binding work is running the toolbar's own pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
