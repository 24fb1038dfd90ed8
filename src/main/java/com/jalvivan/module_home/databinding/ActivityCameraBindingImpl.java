/*
 * Connects the camera screen's layout to a CameraActivity. Views found in the inflated layout go
 * to the parent binding, and twelve click listeners forward taps to activity methods. Construction
 * maps the layout into a 30-slot array, clears the binding tags, creates the listeners and calls
 * invalidateAll. invalidateAll marks flag 0x2 and schedules executeBindings. executeBindings
 * attaches the listeners only when 0x2 is set, so setView alone never re-attaches them. Each click
 * reads mView at the moment of the tap, so an activity set later, or null, takes effect without a
 * rebind.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding implements com.jalvivan.module_home.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so null is what mapBindings receives for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to the array slot its view lands in. These views have ids but no
        // binding expressions, so they take slots 13 to 29. The constructor's casts show slot 0 as
        // the root and slots 1 to 12 as the clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.roots, 13);
        sViewsWithIds.put(R.id.ll_top_function, 14);
        sViewsWithIds.put(R.id.rl_opter, 15);
        sViewsWithIds.put(R.id.iv_back, 16);
        sViewsWithIds.put(R.id.ad, 17);
        sViewsWithIds.put(R.id.camera, 18);
        sViewsWithIds.put(R.id.ll_proportion, 19);
        sViewsWithIds.put(R.id.cl_gild, 20);
        sViewsWithIds.put(R.id.line1, 21);
        sViewsWithIds.put(R.id.line2, 22);
        sViewsWithIds.put(R.id.line3, 23);
        sViewsWithIds.put(R.id.line4, 24);
        sViewsWithIds.put(R.id.iv_result, 25);
        sViewsWithIds.put(R.id.tv_timer, 26);
        sViewsWithIds.put(R.id.tv_video_state, 27);
        sViewsWithIds.put(R.id.fl_load, 28);
        sViewsWithIds.put(R.id.fl_load_mask, 29);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 marks a new activity from setView and bit 0x2 a full invalidation. Starting at -1
     * keeps hasPendingBindings true until the first executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ActivityCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 30 is one more than the highest slot in sViewsWithIds (29), so every mapped
        // view has a place in the array the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parent constructor's parameter order. Moving a
        // slot in the mapping without moving it here hands the parent the wrong view or fails with
        // a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[17]
            , (com.otaliastudios.cameraview.CameraView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            );
        // Tags are cleared on the root and on each view that has a binding expression. setRootTag
        // then ties the root view to this binding.
        this.iv11.setTag(null);
        this.iv34.setTag(null);
        this.ivCameraStart.setTag(null);
        this.ivFlashingLamp.setTag(null);
        this.ivProportion.setTag(null);
        this.ivSave.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvGild.setTag(null);
        this.tvMake.setTag(null);
        this.tvPicture.setTag(null);
        this.tvSwitch.setTag(null);
        this.tvVideo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 11);
        mCallback8 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 12);
        mCallback10 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2 so the first executeBindings attaches all twelve listeners.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of OR-ing, dropping any pending 0x1. Nothing is lost,
     * because executeBindings acts only on 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true while any flag bit remains set. It turns false once executeBindings resets the
     * flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.view is accepted; any other id returns false and changes nothing. A value that is
     * not a CameraActivity throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.jalvivan.module_home.activity.CameraActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity, marks flag 0x1, notifies observers of BR.view and schedules a rebind.
     * That rebind changes no view because executeBindings ignores 0x1; the new activity is still
     * reached because click handling reads mView on each tap.
     */
    @Override
    public void setView(@Nullable com.jalvivan.module_home.activity.CameraActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    /**
     * The parent was given a local field count of 0, so no observable field is tracked and no
     * field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the same lock that setView and invalidateAll use. A flag
     * raised while the views are being updated is kept for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvivan.module_home.activity.CameraActivity mView = this.mView;
        // Listeners are set only on a full invalidation: once after construction, and again after
        // any later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iv11.setOnClickListener(mCallback4);
            this.iv34.setOnClickListener(mCallback3);
            this.ivCameraStart.setOnClickListener(mCallback6);
            this.ivFlashingLamp.setOnClickListener(mCallback1);
            this.ivProportion.setOnClickListener(mCallback2);
            this.ivSave.setOnClickListener(mCallback8);
            this.tvCancel.setOnClickListener(mCallback7);
            this.tvGild.setOnClickListener(mCallback5);
            this.tvMake.setOnClickListener(mCallback9);
            this.tvPicture.setOnClickListener(mCallback11);
            this.tvSwitch.setOnClickListener(mCallback10);
            this.tvVideo.setOnClickListener(mCallback12);
        }
    }

    /**
     * Routes a click by its source id to one CameraActivity method; an id outside 1 to 12 falls
     * through the switch and does nothing. Example: a tap on tvSwitch arrives with id 10
     * (mCallback10) and calls toggleCamera.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // The single read means the null check and the call below see the same activity. While no
        // activity is set, every click is ignored.
        com.jalvivan.module_home.activity.CameraActivity view = mView;



        switch(sourceId) {
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.openFlashLamp();
                }
                break;
            }
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.setProportionOneToOne();
                }
                break;
            }
            case 3: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.threeToFour();
                }
                break;
            }
            case 4: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.oneToOne();
                }
                break;
            }
            case 5: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.openGild();
                }
                break;
            }
            case 6: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.takePicture();
                }
                break;
            }
            case 7: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.cancel();
                }
                break;
            }
            case 8: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.save();
                }
                break;
            }
            case 9: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.make();
                }
                break;
            }
            case 10: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.toggleCamera();
                }
                break;
            }
            case 11: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.choicePicture();
                }
                break;
            }
            case 12: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.ChoiceVideo();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
