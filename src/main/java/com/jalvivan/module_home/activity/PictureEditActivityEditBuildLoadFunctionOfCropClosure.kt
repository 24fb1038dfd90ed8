/*
 * Starts cropping: the surface layer is shown and filled by crop, the cover is hidden but keeps
 * its space, and the loading is hidden with nothing to run afterwards.
 */
package com.jalvivan.module_home.activity

import com.jalvivan.libbasecoreui.utils.makeInVisible
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.module_home.utils.picEdit.BitmapCrop

/** 开始裁剪：显示裁剪图层，隐藏封面 */
internal class PictureEditActivityEditBuildLoadFunctionOfCropClosure(
    private val activity: PictureEditActivity,
    private val crop: BitmapCrop,
) : () -> Unit {
    override fun invoke() {
        activity.binding.flSurfaceView.makeVisible()
        crop.showToLayout(activity.binding.flSurfaceView)
        activity.binding.ivCover.makeInVisible()
        activity.hideFunctionLoad {}
    }
}
