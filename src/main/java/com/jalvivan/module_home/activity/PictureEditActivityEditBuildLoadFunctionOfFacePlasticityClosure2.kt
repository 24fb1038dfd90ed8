/*
 * Works the same as PictureEditActivityEditBuildLoadFunctionOfFacePlasticityClosure but reads the
 * working bitmap under cacheTemporaryKey instead of cacheKey.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.CacheMemoryUtils

class PictureEditActivityEditBuildLoadFunctionOfFacePlasticityClosure2(private val activity: PictureEditActivity) : Function0<Unit> {

    /**
     * 显示提交接口之前的临时Bitmap
     */
    override fun invoke() {
        activity.upBitmap(
            activity.binding.ivCover,
            CacheMemoryUtils.getInstance().get(activity.cacheTemporaryKey) as Bitmap?
        )
    }
}
