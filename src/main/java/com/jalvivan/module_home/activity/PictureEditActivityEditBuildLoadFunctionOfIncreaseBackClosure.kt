/*
 * Undoes a pending enhancement. It hides the contrast view, puts the edit build back in the
 * FUN_INCREASE state, redraws the cover from the bitmap cached under cacheKey, and then reports a
 * cancel event.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.libbasecoreui.utils.makeGone

internal class PictureEditActivityEditBuildLoadFunctionOfIncreaseBackClosure(private val activity: PictureEditActivity, private val build: PictureEditActivity.EditBuild): () -> Unit {
    override fun invoke() {
        activity.binding.ivContrast.makeGone()
        build.toggleToFunction("FUN_INCREASE")
        // Reading cacheKey rather than cacheTemporaryKey leaves out the unsaved enhancement
        // result.
        activity.upBitmap(
            activity.binding.ivCover,
            CacheMemoryUtils.getInstance().get<Bitmap>(activity.cacheKey)
        )
        StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(), "enhancement_cancel")
    }
}
