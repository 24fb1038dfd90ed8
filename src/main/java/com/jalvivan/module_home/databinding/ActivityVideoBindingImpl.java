/*
 * Binds the `name` of a `CommonResBean` to the video title `TextView`; the other views are only
 * looked up and handed to the superclass. `setData` and field-change callbacks set dirty bit 0x1,
 * and `invalidateAll` sets bit 0x2. `executeBindings` takes and clears the flags under the lock,
 * and if either bit is set it writes `data.name` to `tvVideoTitle`. The title is set to null text
 * while no data is present.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

public class ActivityVideoBindingImpl extends ActivityVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for slots 2 to 5. Slot 0 (the root) and
        // slot 1 (the title) are not listed here because `mapBindings` finds them through their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video, 2);
        sViewsWithIds.put(R.id.line_1, 3);
        sViewsWithIds.put(R.id.tv_more_video, 4);
        sViewsWithIds.put(R.id.recycler_course, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the bindings array length, one more than the highest slot index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; only slot 0 exists, and `setData` fills it
        // through `updateRegistration(0, Data)`.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.jalvivan.module_home.view.VideoViewV2) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags only served to locate the views during `mapBindings`, so they are cleared
        // once the views are held in fields.
        this.mboundView0.setTag(null);
        this.tvVideoTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the title even if `setData` is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone passes the 0x3 test in `executeBindings`,
                // so it forces the single binding to run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because this layout has no included child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so callers can tell this layout has no such
        // variable.
        if (BR.data == variableId) {
            setData((com.wellemex.libdatarepository.bean.CommonResBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.wellemex.libdatarepository.bean.CommonResBean Data) {
        // Registers `Data` in observable slot 0 before storing it. Changes it reports then reach
        // `onFieldChange` with `localFieldId` 0, and a previously registered object is replaced in
        // that slot.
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
        // Only a whole-object change (`BR._all`) marks the title dirty; any specific field id
        // returns false and schedules nothing.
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
            // Reading and clearing in one locked step keeps flags set during this pass for the
            // next one instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        com.wellemex.libdatarepository.bean.CommonResBean data = mData;

        // 0x3 covers both the data bit and the invalidate bit. For example, right after
        // construction the flags are 0x2, 0x2 & 0x3 = 0x2, so the title is written; with `mData`
        // still null it gets null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.name
                    dataName = data.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvVideoTitle, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
