/*
 * Runs when the graffiti function finishes loading: it shows the surface container, hands it to
 * the graffiti object, hides the cover image and dismisses the loader.
 */
package com.jalvivan.module_home.activity

import com.jalvivan.libbasecoreui.utils.makeInVisible
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.module_home.utils.picEdit.BitmapGraffiti

internal class PictureEditActivityEditBuildLoadFunctionOfGraffitiClosure(
    private val activity: PictureEditActivity,
    private val graffiti: BitmapGraffiti,
) : Function0<Unit> {

    override fun invoke() {
        activity.binding.flSurfaceView.makeVisible()
        graffiti.showToLayout(activity.binding.flSurfaceView)
        activity.binding.ivCover.makeInVisible()
        activity.hideFunctionLoad {}
    }
}
