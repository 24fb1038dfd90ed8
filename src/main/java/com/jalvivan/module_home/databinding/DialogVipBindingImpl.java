/*
 * Concrete binding for dialog_vip that wires two click listeners and manages two included layouts
 * as child bindings. The constructor maps the view tree, registers both children, builds the
 * listeners and invalidates everything. Invalidation, pending-binding checks, the lifecycle owner
 * and each binding pass are then forwarded to both children. Bits in mDirtyFlags record a child
 * change (0x1, 0x2), a new VIPDialog (0x4) and a full rebind (0x8), and only 0x8 attaches
 * listeners. Clicks go through _internalCallbackOnClick, which reads mView at click time and skips
 * the call when it is null.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

public class DialogVipBindingImpl extends DialogVipBinding implements com.jalvivan.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both includes sit under slot 1 (llContent). view_vip_banner fills slot 4 and
        // view_vip_pay fills slot 5, which the constructor casts to inBanner and inPay.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1,
            new String[] {"view_vip_banner", "view_vip_pay"},
            new int[] {4, 5},
            new int[] {com.jalvivan.module_home.R.layout.view_vip_banner,
                com.jalvivan.module_home.R.layout.view_vip_pay});
        // These slots hold views that need only a field. Slots 0 to 5 go to the root, the bound
        // views and the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.fl_combo, 9);
        sViewsWithIds.put(R.id.list_combo, 10);
        sViewsWithIds.put(R.id.fl_combo_load, 11);
        sViewsWithIds.put(R.id.pb_combo, 12);
        sViewsWithIds.put(R.id.fl_loading_mask, 13);
        sViewsWithIds.put(R.id.pb_loading, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback74;
    /**
     * mCallback73 carries id 1 (tvExplanation) and mCallback74 carries id 2 (ivSubmit).
     */
    private final android.view.View.OnClickListener mCallback73;

    public DialogVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, indexes 0 to 14, the highest being pb_loading.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two tracked fields: index 0 is inBanner and index 1 is inPay, which is how onFieldChange
        // tells them apart.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (com.jalvivan.module_home.databinding.ViewVipBannerBinding) bindings[4]
            , (com.jalvivan.module_home.databinding.ViewVipPayBinding) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.jalvivan.widgets.bamUI.BamTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Registers each child so its changes arrive in onFieldChange and its bindings can be run
        // from here.
        setContainedBinding(this.inBanner);
        setContainedBinding(this.inPay);
        this.ivSubmit.setTag(null);
        this.llContent.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExplanation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 2);
        mCallback73 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8 and invalidates both children, so the first pass covers the whole tree.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        inBanner.invalidateAll();
        inPay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inBanner.hasPendingBindings()) {
            return true;
        }
        if (inPay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.jalvivan.module_home.utils.VIPDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores before flagging, and clicks read mView when they happen, so the listeners need no
     * reattaching.
     */
    public void setView(@Nullable com.jalvivan.module_home.utils.VIPDialog View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inBanner.setLifecycleOwner(lifecycleOwner);
        inPay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInBanner((com.jalvivan.module_home.databinding.ViewVipBannerBinding) object, fieldId);
            case 1 :
                return onChangeInPay((com.jalvivan.module_home.databinding.ViewVipPayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInBanner(com.jalvivan.module_home.databinding.ViewVipBannerBinding InBanner, int fieldId) {
        // Only BR._all sets bit 0x1. A specific property id returns false and leaves the mask
        // untouched. Returning true tells the base class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInPay(com.jalvivan.module_home.databinding.ViewVipPayBinding InPay, int fieldId) {
        // Same rule as for the banner, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvivan.module_home.utils.VIPDialog View = mView;

        // After setView alone the mask is 0x4, and 0x4 & 0x8 is 0, so the listeners stay as they
        // were.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivSubmit.setOnClickListener(mCallback74);
            this.tvExplanation.setOnClickListener(mCallback73);
        }
        // The children run on every pass regardless of the bits, so their pending changes are
        // applied along with the parent's.
        executeBindingsOn(inBanner);
        executeBindingsOn(inPay);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from tvExplanation and id 2 from ivSubmit. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jalvivan.module_home.utils.VIPDialog View = mView;
                // View != null
                boolean ViewJavaLangObjectNull = false;



                // mView is read once into a local, so a concurrent setView(null) cannot cause a
                // null call.
                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {




                    View.onClickOfExplain();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jalvivan.module_home.utils.VIPDialog View = mView;
                // View != null
                boolean ViewJavaLangObjectNull = false;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {




                    // Reached from ivSubmit, id 2.
                    View.onClickOfButton();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inBanner
        flag 1 (0x2L): inPay
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}
