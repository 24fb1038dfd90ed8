/*
 * Opens the rotation editor. It shows the surface container, lets BitmapRotate put its view there,
 * hides the static cover and then closes the loading overlay.
 */
package com.jalvivan.module_home.activity

import com.jalvivan.libbasecoreui.utils.makeInVisible
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.module_home.utils.picEdit.BitmapRotate

internal class PictureEditActivityEditBuildLoadFunctionOfRotateClosure(private val activity: PictureEditActivity, private val rotate: BitmapRotate) : () -> Unit {/**
 * 开始旋转
 */
    override fun invoke() {
        activity.binding.flSurfaceView.makeVisible()
        rotate.showToLayout(activity.binding.flSurfaceView)
        activity.binding.ivCover.makeInVisible()
        activity.hideFunctionLoad {}
    }
}
