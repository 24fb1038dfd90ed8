/*
 * Implements the template item binding with a bit set of dirty flags guarded by
 * synchronized(this). setData and invalidateAll mark bits and request a rebind. executeBindings
 * later takes and clears the flags under the lock, then reads isVip, isSelect and content and
 * applies them to the frame visibility, cover image and VIP badge. Change notices from the
 * registered data object arrive through onFieldChange.
 */
package com.jalvivan.pictureEdit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.pictureEdit.BR;

public class ItemTemplatesBindingImpl extends ItemTemplatesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemTemplatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 4 views. The array slots map as 0 roots, 1 ivCover, 2
        // frame and 3 ivVip in the call below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTemplatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags used to locate these views during mapping; setRootTag then marks the
        // root with this binding.
        this.frame.setTag(null);
        this.ivCover.setTag(null);
        this.ivVip.setTag(null);
        this.roots.setTag(null);
        setRootTag(root);
        // Schedules a first pass so views are filled even if setData is never called. With null
        // data that pass makes the frame INVISIBLE, passes a null cover content and an isVip of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.data == variableId) {
            setData((com.wellemex.libdatarepository.bean.CommonResBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.wellemex.libdatarepository.bean.CommonResBean Data) {
        // Registers the new object in observed slot 0 so its change events reach onFieldChange,
        // then stores it, marks bit 0 and notifies BR.data listeners.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.wellemex.libdatarepository.bean.CommonResBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.wellemex.libdatarepository.bean.CommonResBean Data, int fieldId) {
        // Only a whole-object change (BR._all) marks the data dirty; any single field id returns
        // false.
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
            // Flags are copied and zeroed together under the lock, so a setData during the rest of
            // this pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellemex.libdatarepository.bean.CommonResBean data = mData;
        boolean dataIsSelect = false;
        java.lang.String dataContent = null;
        int dataIsSelectViewVISIBLEViewINVISIBLE = 0;
        int dataIsVip = 0;

        // Example: flags are 0x2 after construction and 0x1 after setData. Either value ANDed with
        // 0x3 is nonzero, so all three views are updated, while 0 skips everything.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.isVip
                    dataIsVip = data.isVip;
                    // read data.isSelect
                    dataIsSelect = data.isSelect;
                    // read data.content
                    dataContent = data.content;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read data.isSelect ? View.VISIBLE : View.INVISIBLE
            dataIsSelectViewVISIBLEViewINVISIBLE = ((dataIsSelect) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.frame.setVisibility(dataIsSelectViewVISIBLEViewINVISIBLE);
            com.jalvivan.libbasecoreui.utils.DataBindingUtils.onDisplayImage2(this.ivCover, dataContent);
            com.jalvivan.libbasecoreui.utils.DataBindingUtils.judgeIsNeedVip(this.ivVip, dataIsVip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.isSelect ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): data.isSelect ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
