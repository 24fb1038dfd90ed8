/*
 * Passes the chosen rotate type to BitmapRotate and reports a matching statistics event.
 */
package com.jalvivan.module_home.activity

import com.blankj.utilcode.util.ActivityUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.module_home.utils.picEdit.BitmapRotate

internal class PictureEditActivityEditBuildLoadFunctionOfRotateClosure3(private val rotate: BitmapRotate) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        rotate.setType(p1)
        // setType runs for every value, but only 0 (rotate 90), 1 (upside down) and 2 (flip
        // left-right) send an event. Any other value is applied without reporting anything.
        when (p1) {
            0 -> {
                StatisticsUtil.onActionReport(
                    ActivityUtils.getTopActivity(),
                    "Rotate_90_degrees"
                )
            }
            1 -> {
                StatisticsUtil.onActionReport(
                    ActivityUtils.getTopActivity(),
                    "upside_down"
                )
            }
            2 -> {
                StatisticsUtil.onActionReport(
                    ActivityUtils.getTopActivity(),
                    "Flip_left_right"
                )
            }
        }
    }
}
