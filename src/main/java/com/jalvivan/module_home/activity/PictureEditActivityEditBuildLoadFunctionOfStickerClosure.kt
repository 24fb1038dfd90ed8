/*
 * Shows the sticker editor on the surface layer and hides the cover beneath it, so only the
 * sticker layout stays visible, then ends the function-load state.
 */
package com.jalvivan.module_home.activity

import com.jalvivan.libbasecoreui.utils.makeInVisible
import com.jalvivan.module_home.utils.picEdit.BitmapSticker

class PictureEditActivityEditBuildLoadFunctionOfStickerClosure(private val sticker: BitmapSticker, private val activity: PictureEditActivity) : () -> Unit {
    override fun invoke() {
        sticker.showToLayout(activity.binding.flSurfaceView)
        activity.binding.ivCover.makeInVisible()
        activity.hideFunctionLoad {}
    }
}
