/*
 * Puts the bitmap cached in memory under activity.cacheTemporaryKey back on the cover view through
 * activity.upBitmap. The cache entry is read but not changed.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.CacheMemoryUtils

/**
 * 美颜：将 cover 重置为 cacheTemporaryKey 对应的图片。
 */
internal class PictureEditActivityEditBuildLoadFunctionOfFaceBeautyClosure2(private val activity: PictureEditActivity) :
    () -> Unit {
    override fun invoke() {
        activity.binding.ivCover.run {
            activity.upBitmap(this, CacheMemoryUtils.getInstance().get<Bitmap>(activity.cacheTemporaryKey))
        }
    }
}
