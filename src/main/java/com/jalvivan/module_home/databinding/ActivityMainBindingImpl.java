/*
 * Binds the home screen layout to a MainActivity so that nineteen clickable views pass taps on to
 * the activity's handler methods. The constructor turns the inflated tree into a 24-slot view
 * array, hands sixteen views to the superclass and keeps eight more in private fields. It also
 * creates nineteen click listeners, each tagged with a source id, and ends by calling
 * invalidateAll. The first executeBindings, triggered by invalidateAll's 0x2 dirty bit, attaches
 * every listener. Later taps come back through _internalCallbackOnClick, which switches on the id
 * and calls the activity when one is set. mDirtyFlags, always accessed while holding a lock on the
 * binding, links the setters, hasPendingBindings and executeBindings.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.jalvivan.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of the four views that get no listener to slots 20–23; slot 0 is the
        // root and slots 1–19 are the nineteen views that receive click listeners in
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 20);
        sViewsWithIds.put(R.id.tv_edit, 21);
        sViewsWithIds.put(R.id.line, 22);
        sViewsWithIds.put(R.id.recycler_works, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These private fields hold views for slots the superclass constructor is not given (0, 7,
     * 12–16, 19); every one except mboundView0, the root, gets a click listener in
     * executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    // listeners
    private final View.OnClickListener mCallbackTimeMachine;
    /**
     * Each listener wraps this binding and a fixed source id set in the constructor; the number
     * after VideoEdit matches that id, e.g. mCallbackVideoEdit19 uses 19.
     */
    private final View.OnClickListener mCallbackVideoEdit19;
    private final View.OnClickListener mCallbackFunSketch;
    private final View.OnClickListener mCallbackNavSetting;
    private final View.OnClickListener mCallbackPintu;
    private final View.OnClickListener mCallbackVideoEdit15;
    private final View.OnClickListener mCallbackFaceChange;
    private final View.OnClickListener mCallbackEdit;
    private final View.OnClickListener mCallbackShoot;
    private final View.OnClickListener mCallbackVideoEdit14;
    private final View.OnClickListener mCallbackVideoEdit12;
    private final View.OnClickListener mCallbackFunPainting;
    private final View.OnClickListener mCallbackCutout;
    private final View.OnClickListener mCallbackVideoEdit6;
    private final View.OnClickListener mCallbackNavVip;
    private final View.OnClickListener mCallbackFunRepair;
    private final View.OnClickListener mCallbackVideoEdit16;
    private final View.OnClickListener mCallbackVideoEdit13;
    private final View.OnClickListener mCallbackFunComics;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length, one more than the highest slot 23 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order; each index only picks the view,
        // e.g. bindings[20] is the Banner found through R.id.banner and bindings[23] the
        // RecyclerView found through R.id.recycler_works.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[20]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[21]
            );
        // The bound views' tags are reset to null once they have been located in the array.
        this.flAiFaceChange.setTag(null);
        this.flCutout.setTag(null);
        this.flFunComics.setTag(null);
        this.flFunPainting.setTag(null);
        this.flFunRepair.setTag(null);
        this.flFunSketch.setTag(null);
        this.flVideoEdit.setTag(null);
        this.flVideoEdit2.setTag(null);
        this.ivEdit.setTag(null);
        this.ivMakeups.setTag(null);
        this.llNavSetting.setTag(null);
        this.llNavVip.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is kept and its tag is reset, but no listener is
        // attached to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallbackTimeMachine = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 11);
        mCallbackVideoEdit19 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 19);
        mCallbackFunSketch = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 9);
        mCallbackNavSetting = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 17);
        mCallbackPintu = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 7);
        mCallbackVideoEdit15 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 15);
        mCallbackFaceChange = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 5);
        mCallbackEdit = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 1);
        mCallbackShoot = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 2);
        mCallbackVideoEdit14 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 14);
        mCallbackVideoEdit12 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 12);
        mCallbackFunPainting = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 10);
        mCallbackCutout = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 8);
        mCallbackVideoEdit6 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 6);
        mCallbackNavVip = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 18);
        mCallbackFunRepair = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 4);
        mCallbackVideoEdit16 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 16);
        mCallbackVideoEdit13 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 13);
        mCallbackFunComics = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 3);
        // Sets the 0x2 bit so the first executeBindings attaches all nineteen listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any earlier bits, including the all-ones initial value, are
                // replaced with 0x2, the only bit executeBindings tests.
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
        // Returns false for any id other than BR.view so the caller knows the variable was not
        // taken; a value of the wrong type fails with ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.jalvivan.module_home.activity.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.jalvivan.module_home.activity.MainActivity View) {
        // Listeners read mView at click time, so replacing the activity redirects later taps
        // without reattaching listeners.
        this.mView = View;
        synchronized(this) {
            // Marks bit 0x1; executeBindings does not test it, so after construction a new view
            // only schedules a pass that leaves the listeners untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        // Schedules executeBindings through the base class rather than running it here.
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
        com.jalvivan.module_home.activity.MainActivity view = mView;
        // True only after invalidateAll; e.g. flags 0x1 from setView alone skip the whole block.
        if ((dirtyFlags & 0x2L) != 0) {

            // flAiFaceChange uses id 5 and ends in onClickOfFaceChange.
            this.flAiFaceChange.setOnClickListener(mCallbackFaceChange);
            this.flCutout.setOnClickListener(mCallbackCutout);
            this.flFunComics.setOnClickListener(mCallbackFunComics);
            this.flFunPainting.setOnClickListener(mCallbackFunPainting);
            this.flFunRepair.setOnClickListener(mCallbackFunRepair);
            this.flFunSketch.setOnClickListener(mCallbackFunSketch);
            // The two video FrameLayouts differ: flVideoEdit uses id 6 and ends in
            // onClickOfVideoEdit, while flVideoEdit2 uses id 11 and ends in onClickTimeMachine.
            this.flVideoEdit.setOnClickListener(mCallbackVideoEdit6);
            this.flVideoEdit2.setOnClickListener(mCallbackTimeMachine);
            // ivEdit uses id 1 (onClickOfEdit) and ivMakeups uses id 2 (onClickOfShoot).
            this.ivEdit.setOnClickListener(mCallbackEdit);
            this.ivMakeups.setOnClickListener(mCallbackShoot);
            // The two navigation layouts use ids 17 and 18, ending in onClickOfNavSetting and
            // onClickOfNavVIP.
            this.llNavSetting.setOnClickListener(mCallbackNavSetting);
            this.llNavVip.setOnClickListener(mCallbackNavVip);
            // The five LinearLayouts in slots 12–16 use ids 12–16 and, with mboundView19 and
            // flVideoEdit, all end in onClickOfVideoEdit.
            this.mboundView12.setOnClickListener(mCallbackVideoEdit12);
            this.mboundView13.setOnClickListener(mCallbackVideoEdit13);
            this.mboundView14.setOnClickListener(mCallbackVideoEdit14);
            this.mboundView15.setOnClickListener(mCallbackVideoEdit15);
            this.mboundView16.setOnClickListener(mCallbackVideoEdit16);
            this.mboundView19.setOnClickListener(mCallbackVideoEdit19);
            // mboundView7 uses id 7, so a tap on it ends in onClickOfPintu.
            this.mboundView7.setOnClickListener(mCallbackPintu);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The cases are not in numeric order, but each id appears once, so order does not change
        // the result; an id outside 1–19 matches nothing and the tap is dropped.
        switch(sourceId) {
            case 11: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.MainActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                // Taps that arrive before setView, or after setView(null), are ignored.
                if (viewJavaLangObjectNull) {




                    view.onClickTimeMachine();
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.MainActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Ids 6, 12, 13, 14, 15, 16 and 19 all make this same call, and the method
                    // takes no argument, so these seven views act the same through this path.
                    view.onClickOfVideoEdit();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.MainActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Reached from flFunSketch's listener, id 9.
                    view.onClickOfFunSketch();
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.MainActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Reached from llNavSetting's listener, id 17.
                    view.onClickOfNavSetting();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.MainActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Reached from mboundView7's listener, id 7.
                    view.onClickOfPintu();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.MainActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onClickOfVideoEdit();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.MainActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Reached from flAiFaceChange's listener, id 5.
                    view.onClickOfFaceChange();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.MainActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onClickOfEdit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.MainActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Reached from ivMakeups, whose listener is named Shoot and carries id 2.
                    view.onClickOfShoot();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.MainActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onClickOfVideoEdit();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.MainActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onClickOfVideoEdit();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.MainActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Reached from flFunPainting's listener, id 10.
                    view.onClickOfFunPainting();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.MainActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Reached from flCutout's listener, id 8.
                    view.onClickOfCutout();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.MainActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onClickOfVideoEdit();
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.MainActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Reached from llNavVip's listener, id 18.
                    view.onClickOfNavVIP();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.MainActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onClickOfVideoEdit();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.MainActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onClickOfVideoEdit();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.MainActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Reached from flFunRepair's listener, id 4.
                    view.onClickOfFunRepair();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.MainActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Reached from flFunComics's listener, id 3.
                    view.onClickOfFunComics();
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
