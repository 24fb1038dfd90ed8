/*
 * Redraws ivCover from the bitmap cached under cacheKey; a missing entry reaches upBitmap as null.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.CacheMemoryUtils

class PictureEditActivityEditBuildLoadFunctionOfFacePlasticityClosure(private val activity: PictureEditActivity) : Function0<Unit> {

    override fun invoke() {
        activity.upBitmap(
            activity.binding.ivCover,
            CacheMemoryUtils.getInstance().get(activity.cacheKey) as Bitmap?
        )
    }
}
