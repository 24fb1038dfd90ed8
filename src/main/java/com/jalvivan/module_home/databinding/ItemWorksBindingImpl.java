/*
 * Drives the works item from a WorksBean: its edit state controls whether the remove icon is
 * shown. setData and whole-bean change notices set dirty bits under a lock and request a rebind.
 * executeBindings takes and clears those bits, reads isEdit, and sets the remove icon to VISIBLE
 * or GONE. The works image has an id but no expression, so it is only exposed for callers to fill.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.bean.WorksBean;

public class ItemWorksBindingImpl extends ItemWorksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the works image is listed, in slot 2; the remove icon and the CardView root are
        // found through their binding tags.
        sViewsWithIds.put(R.id.iv_works, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: 0 the CardView root, 1 the remove icon, 2 the works image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, slot 0, used for the data bean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.ivRemove.setTag(null);
        // The root is held as a CardView, so the layout's top-level view must be a CardView or
        // this cast fails.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) alone is set; it is inside the 0x3 mask, so the next pass applies
                // visibility even while data is still null.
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
            setData((com.jalvivan.module_home.activity.bean.WorksBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable WorksBean Data) {
        // Registers the bean in local field 0 so its change notices are delivered to
        // onFieldChange.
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
                return onChangeData((com.jalvivan.module_home.activity.bean.WorksBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-bean notice (BR._all) sets 0x1; a notice for one property is ignored, so a
     * change to isEdit alone reaches the view only if the bean reports the whole object as
     * changed.
     */
    private boolean onChangeData(WorksBean Data, int fieldId) {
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
        // The defaults give GONE when no bean is set: data null keeps dataIsEdit false, and the
        // ternary below then picks View.GONE.
        boolean dataIsEdit = false;
        int ivRemoveVISIBLEGONE = 0;
        com.jalvivan.module_home.activity.bean.WorksBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // isEdit is read only from a non-null bean; for example, a bean with isEdit true
                // gives View.VISIBLE.
                if (data != null) {
                    // read data.isEdit
                    dataIsEdit = data.isEdit();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsEdit) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.isEdit() ? View.VISIBLE : View.GONE
                ivRemoveVISIBLEGONE = ((dataIsEdit) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Written only when bit 0x1 or 0x2 was set, so an unchanged binding leaves visibility
            // that callers changed by hand alone.
            this.ivRemove.setVisibility(ivRemoveVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
