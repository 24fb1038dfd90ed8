/*
 * Ignores the received text and color, tells the sticker to start its next text through
 * setAddNextText, then hides the soft keyboard tied to the edit view's input.
 */
package com.jalvivan.module_home.activity

import com.blankj.utilcode.util.KeyboardUtils
import com.jalvivan.module_home.utils.picEdit.BitmapTextSticker

internal class PictureEditActivityEditBuildLoadFunctionOfTextStickerClosure4(private val sticker: BitmapTextSticker, private val build: PictureEditActivity.EditBuild) : (String, Int) -> Unit {

    override fun invoke(text: String, color: Int) {
        sticker.setAddNextText()
        KeyboardUtils.hideSoftInput(build.editTextView.input)
    }
}
