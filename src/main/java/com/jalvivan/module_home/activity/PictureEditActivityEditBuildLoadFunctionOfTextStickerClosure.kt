/*
 * When run, it attaches the text sticker to the surface container and hides the cover image so the
 * sticker layer is visible, then ends loading with an empty callback.
 */
package com.jalvivan.module_home.activity

import com.jalvivan.libbasecoreui.utils.makeInVisible
import com.jalvivan.module_home.utils.picEdit.BitmapTextSticker

internal class PictureEditActivityEditBuildLoadFunctionOfTextStickerClosure(private val sticker: BitmapTextSticker, private val activity: PictureEditActivity) : () -> Unit {

    override fun invoke() {
        sticker.showToLayout(activity.binding.flSurfaceView)
        activity.binding.ivCover.makeInVisible()
        activity.hideFunctionLoad {}
    }
}
