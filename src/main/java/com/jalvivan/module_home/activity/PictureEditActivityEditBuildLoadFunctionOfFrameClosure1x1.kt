/*
 * Fills the template panel once loading is done. It gives the template list to the editor view and
 * adds the filter layer and then the sticker layer to flSurfaceView. It hides ivCover so those
 * layers take its place, then hides the loading indicator with an empty callback.
 */
package com.jalvivan.module_home.activity

import com.jalvivan.libbasecoreui.utils.makeInVisible
import com.jalvivan.module_home.utils.picEdit.BitmapFilter
import com.jalvivan.module_home.utils.picEdit.BitmapSticker
import com.wellemex.libdatarepository.bean.CommonResBean

/**
 * 回调：填充模板列表，把滤镜层和贴纸层挂到容器上并隐藏封面图。
 */
internal class PictureEditActivityEditBuildLoadFunctionOfFrameClosure1x1(
    private val build: PictureEditActivity.EditBuild,
    private val list: List<CommonResBean>,
    private val filter: BitmapFilter,
    private val activity: PictureEditActivity,
    private val sticker: BitmapSticker
) : () -> Unit {
    override fun invoke() {
        build.editTemplateView.editTemplate.setData(list)
        filter.showToLayout(activity.binding.flSurfaceView, true)
        sticker.showToLayout(activity.binding.flSurfaceView, false)
        makeInVisible(activity.binding.ivCover)
        activity.hideFunctionLoad {}
    }
}
