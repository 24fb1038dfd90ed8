/*
 * Handles a tap on a template item: it reports click_Template, then asks the edit build to apply
 * the filter for itemData. The callback it passes swaps the sticker, clearing the existing one
 * before adding the one at imgUrl, so the old template sticker does not stay under the new one.
 */
package com.jalvivan.module_home.activity

import com.blankj.utilcode.util.LogUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.module_home.utils.picEdit.BitmapFilter
import com.jalvivan.module_home.utils.picEdit.BitmapSticker
import com.wellemex.libdatarepository.bean.CommonResBean

/**
 * 回调：模板项点击后记录统计，应用滤镜后替换为所选贴图。
 */
internal class PictureEditActivityEditBuildLoadFunctionOfFrameClosure1x2(
    private val activity: PictureEditActivity,
    private val build: PictureEditActivity.EditBuild,
    private val filter: BitmapFilter,
    private val sticker: BitmapSticker
) : (String, CommonResBean) -> Unit {
    override fun invoke(imgUrl: String, itemData: CommonResBean) {
        StatisticsUtil.onActionReport(activity,"click_Template")
        build.addFilter(filter, {
            LogUtils.d("开始添加贴图$imgUrl" + "效果", "模版")
            sticker.cleanSticker()
            sticker.addSticker(imgUrl)
        }, itemData)
    }
}
