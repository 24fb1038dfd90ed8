/*
 * Connects the settings screen layout to a SettingActivity: the constructor maps the inflated
 * layout into view fields, wires the included toolbar binding, and creates eleven click listeners
 * that each carry a numeric source id. Setting the view variable through setVariable or setView
 * stores the activity and requests a rebind. executeBindings attaches the listeners only on passes
 * where the 0x4 bit is set and hands every pass on to the toolbar binding. On a click,
 * _internalCallbackOnClick uses the source id to choose the SettingActivity handler and reads
 * mView at that moment. mDirtyFlags, guarded by synchronized(this), records pending work: 0x1 for
 * toolbar changes, 0x2 for the view variable and 0x4 for listener setup.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.module_home.BR;

/**
 * Implementing Listener lets each per-view OnClickListener created in the constructor call back
 * into _internalCallbackOnClick with its own source id.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.jalvivan.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-three slots cover binding indexes 0 to 22; the toolbar include fills slot 12 and
        // is registered under the view in slot 0, matching the layoutIndexes entry.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        String[] layoutNames = new String[]{"layout_tool_bar"};
        int[] layoutIndexes = new int[]{12};
        int[] layoutIds = new int[]{R.layout.layout_tool_bar};
        sIncludes.setIncludes(0, layoutNames, layoutIndexes, layoutIds);
        // These ids place views found by id into slots 13 to 22 of the bindings array, which the
        // constructor reads by those indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalvivan.module_home.R.id.iv_avatar, 13);
        sViewsWithIds.put(com.jalvivan.module_home.R.id.tv_username, 14);
        sViewsWithIds.put(com.jalvivan.module_home.R.id.tv_info, 15);
        sViewsWithIds.put(com.jalvivan.module_home.R.id.iv_vip_state, 16);
        sViewsWithIds.put(com.jalvivan.module_home.R.id.ordinary_users, 17);
        sViewsWithIds.put(com.jalvivan.module_home.R.id.iv_arrow, 18);
        sViewsWithIds.put(com.jalvivan.module_home.R.id.vipText, 19);
        sViewsWithIds.put(com.jalvivan.module_home.R.id.vipOperate, 20);
        sViewsWithIds.put(com.jalvivan.module_home.R.id.gxhtj, 21);
        sViewsWithIds.put(com.jalvivan.module_home.R.id.toggleButton_lingsheng, 22);
    }
    // views
    @NonNull
    private final com.jalvivan.widgets.SettingBar mboundView10;
    /**
     * Views reached only to attach click listeners; each field number is its slot, e.g.
     * mboundView10 is taken from bindings[10].
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final com.jalvivan.widgets.SettingBar mboundView3;
    @NonNull
    private final com.jalvivan.widgets.SettingBar mboundView4;
    @NonNull
    private final com.jalvivan.widgets.SettingBar mboundView5;
    @NonNull
    private final com.jalvivan.widgets.SettingBar mboundView7;
    @NonNull
    private final com.jalvivan.widgets.SettingBar mboundView8;
    @NonNull
    private final com.jalvivan.widgets.SettingBar mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each listener is created once in the constructor with a fixed source id from 1 to 11; the
     * field number differs from the id, e.g. mCallback16 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the root once and fills a 23-slot array using sIncludes and sViewsWithIds,
     * which the private constructor then unpacks by index.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the toolbar binding is field 0, which
        // onFieldChange dispatches. Slot 6 is the setVersion bar and slot 11 the logout text, both
        // given listeners later.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.jalvivan.widgets.SettingBar) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (com.jalvivan.widgets.SettingBar) bindings[6]
            , (android.widget.ToggleButton) bindings[22]
            , (com.jalvivan.libbasecoreui.databinding.LayoutToolBarBinding) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            );
        // Each captured view has its tag reset to null once it is held in a field.
        this.cosLogin.setTag(null);
        this.llContent.setTag(null);
        this.mboundView10 = (com.jalvivan.widgets.SettingBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.jalvivan.widgets.SettingBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.jalvivan.widgets.SettingBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.jalvivan.widgets.SettingBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.jalvivan.widgets.SettingBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.jalvivan.widgets.SettingBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.jalvivan.widgets.SettingBar) bindings[9];
        this.mboundView9.setTag(null);
        this.setVersion.setTag(null);
        // Registers the included toolbar binding as a child of this one, so the toolbar binding is
        // tied to this binding's rebind cycle.
        setContainedBinding(this.toolbar);
        this.tvLoginOut.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback17 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 2);
        // The source id given here selects the case in _internalCallbackOnClick, e.g. 10 leads to
        // onClickOfSoldOut.
        mCallback25 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 10);
        mCallback23 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 8);
        mCallback21 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 6);
        mCallback19 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 4);
        mCallback20 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 5);
        mCallback16 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 11);
        mCallback24 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 9);
        mCallback22 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 7);
        mCallback18 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 3);
        // Requests the first pass, in which executeBindings attaches all eleven listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops every earlier bit, including the all-ones
                // starting value, and leaves only 0x4, the bit that makes executeBindings attach
                // the listeners.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags are read under the same lock every writer takes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included toolbar counts as pending for this binding as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view variable is recognised; any other id returns false. A value that is not a
        // SettingActivity makes the cast throw ClassCastException.
        if (BR.view == variableId) {
            setView((com.jalvivan.module_home.activity.SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.jalvivan.module_home.activity.SettingActivity View) {
        this.mView = View;
        synchronized(this) {
            // Marks the view variable dirty; executeBindings clears this bit without updating any
            // view, because the click cases read mView only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar receives the same owner, so both bindings follow the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, the only observed field; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.jalvivan.libbasecoreui.databinding.LayoutToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.jalvivan.libbasecoreui.databinding.LayoutToolBarBinding Toolbar, int fieldId) {
        // Only a change reported for all of the toolbar's properties marks this binding dirty; any
        // other field id is ignored and returns false.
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
            // Flags are copied and cleared in one locked step, so bits set while this pass runs
            // stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvivan.module_home.activity.SettingActivity View = mView;

        // Listeners are attached only when 0x4 is set, which happens through the constructor's
        // invalidateAll call and each later invalidateAll; a pass caused only by setView skips
        // this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cosLogin.setOnClickListener(mCallback16);
            this.mboundView10.setOnClickListener(mCallback25);
            this.mboundView2.setOnClickListener(mCallback17);
            this.mboundView3.setOnClickListener(mCallback18);
            this.mboundView4.setOnClickListener(mCallback19);
            this.mboundView5.setOnClickListener(mCallback20);
            this.mboundView7.setOnClickListener(mCallback22);
            this.mboundView8.setOnClickListener(mCallback23);
            this.mboundView9.setOnClickListener(mCallback24);
            this.setVersion.setOnClickListener(mCallback21);
            this.tvLoginOut.setOnClickListener(mCallback26);
        }
        // The toolbar binding is executed on every pass, whichever bits were set.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 11 match those given to the listeners in the constructor; any other id
        // matches no case and does nothing.
        switch(sourceId) {
            // Id 1 comes from the listener on cosLogin.
            case 1: {
                // View != null
                boolean View1JavaLangObjectNull = false;
                // View
                com.jalvivan.module_home.activity.SettingActivity View = mView;



                // mView is read at click time, so a click before setView, or after it was set to
                // null, calls no handler.
                View1JavaLangObjectNull = (View) != (null);
                if (View1JavaLangObjectNull) {




                    View.onClickOfLogin();
                }
                break;
            }
            // Id 2 comes from the RelativeLayout in slot 2.
            case 2: {
                // View != null
                boolean View1JavaLangObjectNull = false;
                // View
                com.jalvivan.module_home.activity.SettingActivity View = mView;



                View1JavaLangObjectNull = (View) != (null);
                if (View1JavaLangObjectNull) {




                    View.onClickOfVIP();
                }
                break;
            }
            // Id 3 comes from the setting bar in slot 3.
            case 3: {
                // View != null
                boolean View1JavaLangObjectNull = false;
                // View
                com.jalvivan.module_home.activity.SettingActivity View = mView;



                View1JavaLangObjectNull = (View) != (null);
                if (View1JavaLangObjectNull) {




                    View.onClickOfPraise();
                }
                break;
            }
            // Id 4 comes from the setting bar in slot 4.
            case 4: {
                // View != null
                boolean View1JavaLangObjectNull = false;
                // View
                com.jalvivan.module_home.activity.SettingActivity View = mView;



                View1JavaLangObjectNull = (View) != (null);
                if (View1JavaLangObjectNull) {




                    View.onCLickOfFeedback();
                }
                break;
            }
            // Id 5 comes from the setting bar in slot 5.
            case 5: {
                // View != null
                boolean View1JavaLangObjectNull = false;
                // View
                com.jalvivan.module_home.activity.SettingActivity View = mView;



                View1JavaLangObjectNull = (View) != (null);
                if (View1JavaLangObjectNull) {




                    View.onCLickOfService();
                }
                break;
            }
            // Id 6 comes from the setVersion bar.
            case 6: {
                // View != null
                boolean View1JavaLangObjectNull = false;
                // View
                com.jalvivan.module_home.activity.SettingActivity View = mView;



                View1JavaLangObjectNull = (View) != (null);
                if (View1JavaLangObjectNull) {




                    View.onClickOfCheckUpdates();
                }
                break;
            }
            // Id 7 comes from the setting bar in slot 7.
            case 7: {
                // View != null
                boolean View1JavaLangObjectNull = false;
                // View
                com.jalvivan.module_home.activity.SettingActivity View = mView;



                View1JavaLangObjectNull = (View) != (null);
                if (View1JavaLangObjectNull) {




                    View.onClickOfPrivacyPolicy();
                }
                break;
            }
            // Id 8 comes from the setting bar in slot 8.
            case 8: {
                // View != null
                boolean View1JavaLangObjectNull = false;
                // View
                com.jalvivan.module_home.activity.SettingActivity View = mView;



                View1JavaLangObjectNull = (View) != (null);
                if (View1JavaLangObjectNull) {




                    View.onClickOfUserAgreement();
                }
                break;
            }
            // Id 9 comes from the setting bar in slot 9.
            case 9: {
                // View != null
                boolean View1JavaLangObjectNull = false;
                // View
                com.jalvivan.module_home.activity.SettingActivity View = mView;



                View1JavaLangObjectNull = (View) != (null);
                if (View1JavaLangObjectNull) {




                    View.onClickOfAbout();
                }
                break;
            }
            // Id 10 comes from the setting bar in slot 10.
            case 10: {
                // View != null
                boolean View1JavaLangObjectNull = false;
                // View
                com.jalvivan.module_home.activity.SettingActivity View = mView;



                View1JavaLangObjectNull = (View) != (null);
                if (View1JavaLangObjectNull) {




                    View.onClickOfSoldOut();
                }
                break;
            }
            // Id 11 comes from tvLoginOut; the null check is the same as in the other cases, only
            // the local names differ.
            case 11: {
                // view != null
                boolean view1JavaLangObjectNull = false;
                // view
                com.jalvivan.module_home.activity.SettingActivity view = mView;



                view1JavaLangObjectNull = (view) != (null);
                if (view1JavaLangObjectNull) {




                    view.onClickOfLogout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
