/*
 * Implements the item_camera data binding, keeping the tvType text and text color in step with a
 * CameraTypeBean. Calling setData or a whole-object change notification from the bean sets a dirty
 * bit and requests a rebind. executeBindings later reads and clears those bits and, when any are
 * set, writes the bean's type name and a selected-or-not color to tvType. All reads and writes of
 * mDirtyFlags happen under the instance lock.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.bean.CameraTypeBean;

public class ItemCameraBindingImpl extends ItemCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two tagged views of the layout into an array: index 0 is the
        // root LinearLayout and index 1 is tvType.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, which setData fills at index 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the binding tags after mapping stops them from being seen on the views again;
        // the root is then tagged with this binding.
        this.mboundView0.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with the full-rebind bit, so the next
                // executeBindings refreshes every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining dirty bit means executeBindings has not yet consumed a change.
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
        // Only the data variable is known to this binding; any other id returns false so the
        // caller can tell it was ignored.
        if (BR.data == variableId) {
            setData((CameraTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable CameraTypeBean Data) {
        // Registers the new bean in slot 0 so its change notifications reach onFieldChange;
        // registering null just drops the observation of the previous bean.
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
                return onChangeData((CameraTypeBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(CameraTypeBean Data, int fieldId) {
        // Only a whole-object notification marks the item dirty; a change reported for one
        // specific property returns false and triggers no rebind.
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
        // Copy then clear under the lock, so a change that arrives while views are being written
        // sets fresh bits and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataTypeName = null;
        CameraTypeBean data = mData;
        int dataTypeSelectInt9 = 0;
        int dataTypeSelectTvTypeAndroidColorCameraType1DataTypeSelectTvTypeAndroidColorCameraType2 = 0;

        // 0x3 covers both the data bit and the full-rebind bit; for example, after setData the
        // flags are 0x1, and 0x1 & 0x3 is nonzero, so the view is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the name stays null and the selection stays 0, so tvType shows
                // no text and gets the camera_type_2 color.
                if (data != null) {
                    // read data.typeName
                    dataTypeName = data.getTypeName();
                    // read data.typeSelect
                    dataTypeSelectInt9 = data.getTypeSelect() ? 1 : 0;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTypeSelectInt9 != 0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // selected types use camera_type_1, others camera_type_2
                dataTypeSelectTvTypeAndroidColorCameraType1DataTypeSelectTvTypeAndroidColorCameraType2 = ((dataTypeSelectInt9 != 0) ? (getColorFromResource(tvType, R.color.camera_type_1)) : (getColorFromResource(tvType, R.color.camera_type_2)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text and color are written together, so they always reflect the same snapshot of the
            // bean.
            TextViewBindingAdapter.setText(this.tvType, dataTypeName);
            this.tvType.setTextColor(dataTypeSelectTvTypeAndroidColorCameraType1DataTypeSelectTvTypeAndroidColorCameraType2);
        }
    }
    // 0x1: data changed, 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
