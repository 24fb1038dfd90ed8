/*
 * Passes a brush change straight to the graffiti object, with type, stroke width, alpha and brush
 * type unchanged.
 */
package com.jalvivan.module_home.activity

import com.blankj.utilcode.util.ActivityUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.module_home.utils.picEdit.BitmapGraffiti

internal class PictureEditActivityEditBuildLoadFunctionOfGraffitiClosure2(
    private val graffiti: BitmapGraffiti,
) : Function4<Int, Float, Float, Int, Unit> {

    override fun invoke(
        type: Int,
        strokeWidth: Float,
        alpha: Float,
        brushType: Int,
    ) {
        graffiti.setType(type, strokeWidth, alpha, brushType)
        // Only brushType 1 is reported, under "rubber"; other brush types send no statistics.
        if (brushType == 1) StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(), "rubber")
    }
}
