package com.jalvivan.module_home.activity

import com.jalvivan.libbasecoreui.utils.makeInVisible
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.module_home.utils.picEdit.BitmapAdjust

/**
 * Shows the adjust surface, then hides the cover and the loading state after a delay.
 */
internal class PictureEditActivityEditBuildLoadFunctionOfAdjustClosure(
    private val activity: PictureEditActivity,
    private val adjust: BitmapAdjust
) : () -> Unit {
    override fun invoke() {
        activity.binding.flSurfaceView.makeVisible()
        adjust.showToLayout(activity.binding.flSurfaceView)
        activity.handle.postDelayed({
            activity.binding.ivCover.makeInVisible()
            activity.hideFunctionLoad {}
        }, 1000)
    }
}
