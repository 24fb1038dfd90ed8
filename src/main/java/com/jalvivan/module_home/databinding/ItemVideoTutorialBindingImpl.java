/*
 * Pushes a CommonResBean into the video tutorial item: its name into the title and its cover image
 * URL into a rounded image view. setData and change notices from the bean set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears the bits, and
 * refreshes the views only when a bit in the 0x3 mask is set. Time and view-count texts are bound
 * by id only and get no values here.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;
import com.wellemex.libdatarepository.bean.CommonResBean;

public class ItemVideoTutorialBindingImpl extends ItemVideoTutorialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two children that carry ids but no expressions to their slots in the bindings
        // array (3 and 4), so mapBindings places them where the constructor expects them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_views, 4);
    }

    public ItemVideoTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-slot array: 0 root, 1 cover, 2 title, 3
        // time, 4 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVideoTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, slot 0, which is the data bean registered in setData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Views holding expression bindings carry a marker tag for mapBindings, and it is cleared
        // here so callers can use the tags.
        this.ivCover.setTag(null);
        this.roots.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so the views show the initial null state before any data is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, replacing whatever bits were set; 0x2 lies inside
                // the 0x3 mask, so the next pass still refreshes both bound views.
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
        // Returns false for any unknown variable id, so generic callers can tell whether this
        // layout declares that variable.
        if (BR.data == variableId) {
            setData((com.wellemex.libdatarepository.bean.CommonResBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CommonResBean Data) {
        // Registers the bean for change events in local field 0, so notifications from it reach
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks data as changed; for example, with flags at 0, setData leaves 0x1, and
            // 0x1 & 0x3 != 0 triggers a view refresh.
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
    private boolean onChangeData(CommonResBean Data, int fieldId) {
        // Only a whole-object change notice marks data dirty; notices for single fields return
        // false, so this layout ignores them.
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
        // Flags are copied and cleared under the lock, so bits set during the pass remain for a
        // later pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        com.wellemex.libdatarepository.bean.CommonResBean data = mData;
        java.lang.String dataCoverImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both values null, so the title text and cover image are set
                // from null and not left showing the previous item.
                if (data != null) {
                    // read data.name
                    dataName = data.name;
                    // read data.coverImgUrl
                    dataCoverImgUrl = data.coverImgUrl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written from the locals read above, in the same 0x3 check, so the
            // title and cover always come from the same bean.
            com.jalvivan.libbasecoreui.mvvm.utils.DataBindingUtilsV2.setRoundImager10(this.ivCover, dataCoverImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
