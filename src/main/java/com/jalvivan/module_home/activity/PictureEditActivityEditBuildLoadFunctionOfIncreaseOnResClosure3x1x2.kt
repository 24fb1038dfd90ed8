/*
 * Handles an enhanced bitmap: shows it on the cover and caches it under cacheTemporaryKey so the
 * temporary-image view can reload it.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.utils.makeVisible

/**显示处理结果并缓存为临时图*/
internal class PictureEditActivityEditBuildLoadFunctionOfIncreaseOnResClosure3x1x2(
    private val activity: PictureEditActivity,
) : (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        with(activity) {
            binding.ivCover.upBitmap(bitmap)
            CacheMemoryUtils.getInstance().put(cacheTemporaryKey, bitmap)
            // The contrast button appears only once hideFunctionLoad runs this callback.
            hideFunctionLoad {
                binding.ivContrast.makeVisible()
            }
        }
    }
}
