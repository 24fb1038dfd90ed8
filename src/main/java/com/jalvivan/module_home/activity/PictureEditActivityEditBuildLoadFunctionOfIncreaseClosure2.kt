/*
 * Refreshes the cover with the bitmap cached under cacheTemporaryKey, the key the enhancement
 * result handler writes to.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.CacheMemoryUtils

/**显示处理后的临时图*/
internal class PictureEditActivityEditBuildLoadFunctionOfIncreaseClosure2(
    private val activity: PictureEditActivity,
) : () -> Unit {

    override fun invoke() {
        with(activity) {
            binding.ivCover.upBitmap(CacheMemoryUtils.getInstance().get<Bitmap>(cacheTemporaryKey))
        }
    }
}
