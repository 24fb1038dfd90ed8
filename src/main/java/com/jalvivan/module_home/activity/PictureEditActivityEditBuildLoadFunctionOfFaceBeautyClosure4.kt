/*
 * Callback taking an Int and a Float but using neither: it resets the beauty tab's slider, then
 * re-runs faceBeautyLoadFun for the item held in nowName, using the slide view's current scale.
 */
package com.jalvivan.module_home.activity

import java.util.concurrent.atomic.AtomicReference

class PictureEditActivityEditBuildLoadFunctionOfFaceBeautyClosure4(
    private val build: PictureEditActivity.EditBuild,
    private val nowName: AtomicReference<Int?>,
    private val activity: PictureEditActivity,
) : (Int, Float) -> Unit {

    override fun invoke(p1: Int, p2: Float) {
        // Re-applies the current beauty item with the slider's strength
        build.editBeautyView.tab.resetSlide()
        // nowName must hold a value here, because the !! throws NullPointerException when it is
        // null.
        build.faceBeautyLoadFun(
            nowName,
            activity,
            nowName.get()!!,
            build.editBeautyView.tab.getSlideView().getScale()
        )
    }
}
