/*
 * Shows the filter output in the surface view container and, after a 500 ms delay, hides the cover
 * image and the loading state.
 */
package com.jalvivan.module_home.activity

import com.jalvivan.libbasecoreui.utils.makeInVisible
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.module_home.utils.picEdit.BitmapFilter

internal class PictureEditActivityEditBuildLoadFunctionOfFilterClosure3(
    private val activity: PictureEditActivity,
    private val filter: BitmapFilter,
) : Function0<Unit> {

    override fun invoke() {
        activity.binding.flSurfaceView.makeVisible()
        filter.showToLayout(activity.binding.flSurfaceView)
        // Until this delay ends, the cover image stays visible alongside the newly attached
        // filter.
        activity.handle.postDelayed({
            activity.binding.ivCover.makeInVisible()
            activity.hideFunctionLoad {}
            activity.resizeFootAnimHeight()
        }, 500L)
    }
}
