/*
 * Undoes one use of a sticker image: the URL's tally drops by one, and the sticker is deleted only
 * when its last use goes.
 */
package com.jalvivan.module_home.activity

class PictureEditActivityEditBuildLoadFunctionOfStickerClosure3(private val stickerCount: HashMap<String, Int>, private val build: PictureEditActivity.EditBuild) : (String,Int) -> Unit {
    override fun invoke(imgUrl: String,i: Int) {
        val count: Int = stickerCount[imgUrl] ?: 0
        if (count == 1) {
            build.editStickerView.funList.deleteSticker(imgUrl)
            stickerCount.remove(imgUrl)
        } else {
            stickerCount[imgUrl] = (stickerCount[imgUrl] ?: 0) - 1
        }
        // Clears every tally and resets the sticker list only when i is zero and tallies remain,
        // e.g. i=0 with two URLs left.
        if (i != stickerCount.size) {
            if (i == 0) {
                stickerCount.clear()
                build.editStickerView.funList.reset()
            }
        }
    }
}
