/*
 * Concrete binding for the video edit screen. It maps nine view slots, including the included
 * toolbar binding in slot 3. On the first pass after `invalidateAll` it installs two click
 * callbacks on `ivBg` and `tvAdd`, and both route through `_internalCallbackOnClick` to
 * `VideoEditActivity.onClickOfVideoEdit`. The toolbar child is invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this binding.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

public class ActivityVideoEditBindingImpl extends ActivityVideoEditBinding implements com.jalvivan.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all. The include sits under slot 0 (the root ConstraintLayout), and its
        // binding is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_tool_bar"},
            new int[] {3},
            new int[] {com.jalvivan.libbasecoreui.R.layout.layout_tool_bar});
        // Covers slots 4 to 8; slots 1 and 2 (`ivBg` and `tvAdd`) are found through their binding
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_history, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.page, 7);
        sViewsWithIds.put(R.id.recycler_video, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public ActivityVideoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVideoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which is the toolbar binding handled by
        // `onChangeLayoutToolBar`.
        super(bindingComponent, root, 1
            , (com.jalvivan.libbasecoreui.ui.ImageViewReinforce) bindings[1]
            , (com.jalvivan.libbasecoreui.databinding.LayoutToolBarBinding) bindings[3]
            , (android.view.View) bindings[6]
            , (com.drake.brv.PageRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.ivBg.setTag(null);
        // Registers the toolbar as a child binding so that its rebind requests go through this
        // binding.
        setContainedBinding(this.layoutToolBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 1);
        mCallback64 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, so the first pass, which sees flag 0x4, has listeners
        // to install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well so the toolbar fully rebinds along with this layout.
        layoutToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here too, even when this binding's own flags are
        // clear.
        if (layoutToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the `view` variable belongs to this layout; any other id returns false.
        if (BR.view == variableId) {
            setView((com.jalvivan.module_home.activity.VideoEditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.jalvivan.module_home.activity.VideoEditActivity View) {
        this.mView = View;
        synchronized(this) {
            // No binding in `executeBindings` tests 0x2. The click handlers read `mView` at click
            // time, so a new activity takes effect without the listeners being set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding observes with the same lifecycle as its
        // parent.
        layoutToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolBar((com.jalvivan.libbasecoreui.databinding.LayoutToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolBar(com.jalvivan.libbasecoreui.databinding.LayoutToolBarBinding LayoutToolBar, int fieldId) {
        // Only a whole-object change marks the toolbar bit 0x1; specific field ids return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvivan.module_home.activity.VideoEditActivity view = mView;

        // Listeners are set only on passes that carry the invalidate bit 0x4, normally just once
        // after construction; `setView` alone does not reinstall them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivBg.setOnClickListener(mCallback63);
            this.tvAdd.setOnClickListener(mCallback64);
        }
        // Runs the toolbar's pending bindings as part of this pass rather than in a separate
        // frame.
        executeBindingsOn(layoutToolBar);
    }

    /**
     * `sourceId` is the id each callback was built with. Each case copies `mView` into a local
     * once, so the null check and the call use the same reference even if `setView` runs
     * meanwhile. Both ids call the same activity method, so `ivBg` and `tvAdd` trigger the same
     * action, and a click is ignored while no activity is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.VideoEditActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onClickOfVideoEdit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.VideoEditActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onClickOfVideoEdit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolBar
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
