/*
 * Turns a slider position into a fractional value for one adjust type, applies it to the
 * BitmapAdjust, then reports the action for known types.
 */
package com.jalvivan.module_home.activity

import com.blankj.utilcode.util.ActivityUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.module_home.utils.picEdit.BitmapAdjust

/**
 * Applies the slider value to the selected adjust type and reports the action.
 */
internal class PictureEditActivityEditBuildLoadFunctionOfAdjustClosure2(
    private val build: PictureEditActivity.EditBuild,
    private val adjust: BitmapAdjust
) : (Int, Int) -> Unit {
    override fun invoke(type: Int, progress: Int) {
        // Runs before the new value is set on the adjust object.
        build.editAdjustView.tab.saveAttrValue()
        // Divides progress by the seek bar maximum: progress 30 of max 100 gives 0.3, while a
        // maximum of 0 gives Infinity or NaN.
        val value = (progress.toFloat() / build.editAdjustView.tab.getSlideView().getSeekBar().max)
        adjust.setTypeAttrValue(type, value)
        // Only types 0 to 3 are reported; any other type is still applied but sends no report.
        when (type) {
            0 -> StatisticsUtil.onActionReport(
                ActivityUtils.getTopActivity(),
                "brightness"
            )
            1 -> StatisticsUtil.onActionReport(
                ActivityUtils.getTopActivity(),
                "contrast_adjust"
            )
            2 -> StatisticsUtil.onActionReport(
                ActivityUtils.getTopActivity(),
                "saturation"
            )
            3 -> StatisticsUtil.onActionReport(
                ActivityUtils.getTopActivity(),
                "sharpen_adjust"
            )
        }
    }
}
