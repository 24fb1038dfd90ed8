/*
 * Swaps the visible layer from the cover image to the surface view container that filter output is
 * attached to.
 */
package com.jalvivan.module_home.activity

import com.jalvivan.libbasecoreui.utils.makeInVisible
import com.jalvivan.libbasecoreui.utils.makeVisible

internal class PictureEditActivityEditBuildLoadFunctionOfFilterClosure2(
    private val activity: PictureEditActivity,
) : Function0<Unit> {

    override fun invoke() {
        activity.binding.flSurfaceView.makeVisible()
        activity.binding.ivCover.makeInVisible()
    }
}
