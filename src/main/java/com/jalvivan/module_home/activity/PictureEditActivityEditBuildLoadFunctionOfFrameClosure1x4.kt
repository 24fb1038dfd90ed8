/*
 * Undoes a template edit by storing mOriginBitmap under cacheKey, so later reads of that key get
 * the original image, and then clears the sticker.
 */
package com.jalvivan.module_home.activity

import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.module_home.utils.picEdit.BitmapSticker

/**
 * 回调：将原始图写回缓存并清理当前贴纸。
 */
internal class PictureEditActivityEditBuildLoadFunctionOfFrameClosure1x4(
    private val activity: PictureEditActivity,
    private val sticker: BitmapSticker
) : () -> Unit {
    override fun invoke() {
        CacheMemoryUtils.getInstance().put(activity.cacheKey, activity.mOriginBitmap)
        sticker.cleanSticker()
    }
}
