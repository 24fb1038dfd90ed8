/*
 * Passes each received text and color unchanged to the sticker's setContext.
 */
package com.jalvivan.module_home.activity

import com.jalvivan.module_home.utils.picEdit.BitmapTextSticker

internal class PictureEditActivityEditBuildLoadFunctionOfTextStickerClosure3(private val sticker: BitmapTextSticker) : (String, Int) -> Unit {

    override fun invoke(text: String, color: Int) {
        sticker.setContext(text, color)
    }
}
