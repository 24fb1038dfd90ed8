/*
 * Shows the bitmap cached under cacheTemporaryKey in the cover view. A missing entry passes null
 * to upBitmap, and a non-Bitmap entry throws ClassCastException.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap

import com.blankj.utilcode.util.CacheMemoryUtils

class PictureEditActivityEditBuildLoadFunctionOfFaceMakeupClosure2(
    private val activity: PictureEditActivity,
) : () -> Unit {

    override fun invoke() {
        with(activity) {
            binding.ivCover.upBitmap(CacheMemoryUtils.getInstance().get(activity.cacheTemporaryKey) as Bitmap?)
        }
    }
}
