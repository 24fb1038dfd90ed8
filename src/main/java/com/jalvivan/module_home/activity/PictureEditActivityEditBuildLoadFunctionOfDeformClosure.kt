/*
 * Starts deformation and reverses what the crop-cancel closure does. flSurfaceView is made visible
 * before BitmapDeform places its layer in it, then the cover is hidden and the load indicator is
 * dismissed with an empty callback.
 */
package com.jalvivan.module_home.activity

import com.jalvivan.libbasecoreui.utils.makeInVisible
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.module_home.utils.picEdit.BitmapDeform

/** 开始变形：显示变形图层，隐藏封面 */
internal class PictureEditActivityEditBuildLoadFunctionOfDeformClosure(
    private val activity: PictureEditActivity,
    private val deform: BitmapDeform,
) : () -> Unit {
    override fun invoke() {
        activity.binding.flSurfaceView.makeVisible()
        deform.showToLayout(activity.binding.flSurfaceView)
        activity.binding.ivCover.makeInVisible()
        activity.hideFunctionLoad {}
    }
}
