/*
 * Tallies each added sticker by image URL, starting from zero when the URL is new, before the
 * sticker is added to the editor.
 */
package com.jalvivan.module_home.activity

import com.jalvivan.module_home.utils.picEdit.BitmapSticker

class PictureEditActivityEditBuildLoadFunctionOfStickerClosure2(private val stickerCount: HashMap<String, Int>, private val sticker: BitmapSticker) : (String,String) -> Unit {
    override fun invoke(imgUrl: String, name: String) {
        stickerCount[imgUrl] =  (stickerCount[imgUrl] ?: 0) + 1
        sticker.addSticker(imgUrl)
    }
}
