/*
 * Gates applying a tapped filter. Ad-unlocked items, VIP users and free items apply at once and
 * return true; any other case opens the VIP dialog.
 */
package com.jalvivan.module_home.activity

import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.module_home.utils.AdCacheUtil
import com.jalvivan.module_home.utils.VIPDialog
import com.jalvivan.module_home.utils.picEdit.BitmapFilter

internal class PictureEditActivityEditBuildLoadFunctionOfFilterClosure4(
    private val build: PictureEditActivity.EditBuild,
    private val filter: BitmapFilter,
) : Function2<String, String, Boolean> {

    companion object {
        /**
         * Used by both the direct path and the dialog's onNext, so the filter type and slider are
         * reset the same way.
         */
        fun applyFilter(build: PictureEditActivity.EditBuild, filter: BitmapFilter) {
            build.editFilterView.funList.failSlide()
            filter.setFilterType(build.editFilterView.funList.nowItem?.filterAttr ?: "")
            build.editFilterView.funList.resetSlide()
        }
    }

    override fun invoke(imgUrl: String, name: String): Boolean {
        // The conditions short-circuit, so nowItem is dereferenced only when the item is not
        // ad-unlocked and the user is not VIP; a null item at that point throws.
        return if (AdCacheUtil.isAction("TYPE_EDIT", build.editFilterView.funList.getNowItemId()) ||
            UserInfoUtils.getInstance().isVip ||
            !build.editFilterView.funList.nowItem!!.isVip
        ) {
            applyFilter(build, filter)
            true
        } else {
            VIPDialog.show("VIPpopup_filter", onNext = {
                applyFilter(build, filter)
                build.editFilterView.funList.selectItemData(build.editFilterView.funList.getNowItemPosition())
                AdCacheUtil.actionResOfAd("TYPE_EDIT", build.editFilterView.funList.getNowItemId())
            })
            // Returns false while the dialog is pending; its onNext applies the filter, reselects
            // the current item position and records the ad action.
            false
        }
    }
}
