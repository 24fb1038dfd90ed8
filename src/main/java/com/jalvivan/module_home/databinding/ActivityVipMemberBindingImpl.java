/*
 * Concrete binding for the VIP member screen. It maps sixteen view slots, with the banner and pay
 * includes in slots 4 and 5 under the content `LinearLayout`. On a pass carrying the invalidate
 * bit 0x8 it puts click callbacks on `ivSubmit` and `tvExplanation`. `_internalCallbackOnClick`
 * routes those clicks to `onClickOfButton` and `onClickOfExplain` on the current activity. Both
 * included bindings share this binding's invalidation, pending checks, lifecycle owner and
 * execution, and their whole-object changes set bits 0x1 and 0x2.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

public class ActivityVipMemberBindingImpl extends ActivityVipMemberBinding implements com.jalvivan.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in all. Both includes sit under slot 1 (`llContent`): `view_vip_banner`
        // goes to slot 4 and `view_vip_pay` to slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"view_vip_banner", "view_vip_pay"},
            new int[] {4, 5},
            new int[] {R.layout.view_vip_banner,
                R.layout.view_vip_pay});
        // Covers slots 6 to 15; slots 0 to 3 (`cslRoot`, `llContent`, `ivSubmit` and
        // `tvExplanation`) are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.rfl_banner, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.fl_combo, 10);
        sViewsWithIds.put(R.id.list_combo, 11);
        sViewsWithIds.put(R.id.fl_combo_load, 12);
        sViewsWithIds.put(R.id.pb_combo, 13);
        sViewsWithIds.put(R.id.ll_back, 14);
        sViewsWithIds.put(R.id.iv_back, 15);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public ActivityVipMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityVipMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 for `inBanner` and 1 for `inPay`, matching the cases in
        // `onFieldChange`.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (com.jalvivan.module_home.databinding.ViewVipBannerBinding) bindings[4]
            , (com.jalvivan.module_home.databinding.ViewVipPayBinding) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (com.jalvivan.widgets.bamUI.BamTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[13]
            , (com.jalvivan.widgets.RatioFrameLayout) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        this.cslRoot.setTag(null);
        // Both includes become children of this binding so that their rebind requests are routed
        // through it.
        setContainedBinding(this.inBanner);
        setContainedBinding(this.inPay);
        this.ivSubmit.setTag(null);
        this.llContent.setTag(null);
        this.tvExplanation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops any earlier bits; 0x8 is the only bit `executeBindings`
                // checks for its own listeners.
                mDirtyFlags = 0x8L;
        }
        // Both children are invalidated too so that a full rebind reaches the included layouts.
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
        // The checks short-circuit: own flags first, then banner, then pay, and the first pending
        // one returns true.
        if (inBanner.hasPendingBindings()) {
            return true;
        }
        if (inPay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only `BR.view` is accepted; any other id returns false and changes nothing.
        if (BR.view == variableId) {
            setView((com.jalvivan.module_home.activity.VIPMemberActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.jalvivan.module_home.activity.VIPMemberActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 is never tested in `executeBindings`, because the click handlers read
            // `mView` when clicked rather than at bind time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to both includes so they observe with the same lifecycle as their
        // parent.
        inBanner.setLifecycleOwner(lifecycleOwner);
        inPay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is `inBanner` and slot 1 is `inPay`; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInBanner((com.jalvivan.module_home.databinding.ViewVipBannerBinding) object, fieldId);
            case 1 :
                return onChangeInPay((com.jalvivan.module_home.databinding.ViewVipPayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInBanner(com.jalvivan.module_home.databinding.ViewVipBannerBinding InBanner, int fieldId) {
        // Only a whole-object change sets 0x1; specific field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInPay(com.jalvivan.module_home.databinding.ViewVipPayBinding InPay, int fieldId) {
        // Same rule as the banner, but this one sets bit 0x2.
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
            // Reading and clearing under the lock keeps flags raised during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        com.jalvivan.module_home.activity.VIPMemberActivity view = mView;

        // Listeners are installed only on passes that carry the invalidate bit, normally just once
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivSubmit.setOnClickListener(mCallback48);
            this.tvExplanation.setOnClickListener(mCallback49);
        }
        // Both included bindings run their pending work within this pass, banner first and then
        // pay.
        executeBindingsOn(inBanner);
        executeBindingsOn(inPay);
    }

    /**
     * Each case reads `mView` into a local once, so the null check and the call see the same
     * activity. A click does nothing while no activity is set. Ids other than 1 and 2 fall through
     * the switch with no effect.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.VIPMemberActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onClickOfButton();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.VIPMemberActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onClickOfExplain();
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
