/*
 * Implements the select-photo binding: it fills the eleven public views and two private ones from
 * a thirteen-slot array, and turns three taps into calls on the stored SelectPhotoActivity. The
 * constructor creates listeners numbered 1 to 3 and calls invalidateAll, so the first binding pass
 * sets them on the right icon, the inner BamLinearLayout and the mask view. Each tap lands in
 * _internalCallbackOnClick, which picks the activity method by number and reads mView at that
 * moment. mDirtyFlags, guarded by synchronized(this), carries pending work from setView and
 * invalidateAll to executeBindings.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

public class ActivitySelectPhotoBindingImpl extends ActivitySelectPhotoBinding implements com.jalvivan.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Slot numbers for views found by id; for example, R.id.bannerAd maps to 7, so bindings[7]
        // becomes the bannerAd field. Slots 0 to 3 come from binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.bannerAd, 7);
        sViewsWithIds.put(R.id.list, 8);
        sViewsWithIds.put(R.id.fl_load, 9);
        sViewsWithIds.put(R.id.pb_load, 10);
        sViewsWithIds.put(R.id.csl_album, 11);
        sViewsWithIds.put(R.id.list_photoAlbum, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 2, the view tapped for the shoot action; it is private because the superclass has no
     * field for it.
     */
    @NonNull
    private final com.jalvivan.widgets.bamUI.BamLinearLayout mboundView2;
    /**
     * The callbacks are built once in the constructor and reused on every pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public ActivitySelectPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySelectPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, so bindings[1] becomes
        // ivRightIcon and bindings[3] becomes viewMask, the two tagged slots that have public
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.ivRightIcon.setTag(null);
        // Slot 0 is the layout's root FrameLayout, held privately since no public field refers to
        // it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.jalvivan.widgets.bamUI.BamLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.viewMask.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback61 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 2);
        mCallback62 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 3);
        mCallback60 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with only the bit that makes
                // executeBindings attach the listeners.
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
        // Only BR.view is accepted and any other id returns false; a value under BR.view that is
        // not a SelectPhotoActivity throws ClassCastException.
        if (BR.view == variableId) {
            setView((com.jalvivan.module_home.activity.deprecated.SelectPhotoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.jalvivan.module_home.activity.deprecated.SelectPhotoActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the variable as changed, yet executeBindings acts only on 0x2; a new
            // activity still works at once because clicks read mView when they happen.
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
            // Copies and resets the flags under the lock, so bits set by a setter running at the
            // same time survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvivan.module_home.activity.deprecated.SelectPhotoActivity view = mView;
        // True after invalidateAll, so the listeners are attached on the first pass and again
        // after any later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivRightIcon.setOnClickListener(mCallback60);
            this.mboundView2.setOnClickListener(mCallback61);
            this.viewMask.setOnClickListener(mCallback62);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                com.jalvivan.module_home.activity.deprecated.SelectPhotoActivity view = mView;
                boolean viewJavaLangObjectNull = false;

                // Taps before setView, or after setView(null), are ignored.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onClickOfShoot();
                }
                break;
            }
            case 3: {
                com.jalvivan.module_home.activity.deprecated.SelectPhotoActivity view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onClickOfHideMenu();
                }
                break;
            }
            case 1: {
                com.jalvivan.module_home.activity.deprecated.SelectPhotoActivity view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onClickOfMenu();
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
