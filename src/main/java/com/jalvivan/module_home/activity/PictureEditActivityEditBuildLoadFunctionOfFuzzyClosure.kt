/*
 * Confirms the blur edit: it reports the event, returns to the home function and promotes the
 * temporary blurred bitmap to the main cache key, showing it on the cover.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil

internal class PictureEditActivityEditBuildLoadFunctionOfFuzzyClosure(
    private val build: PictureEditActivity.EditBuild,
    private val activity: PictureEditActivity,
) : Function0<Unit> {

    override fun invoke() {
        StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(), "blur_confirm")
        build.toggleToFunction("FUN_HOME")
        // With no temporary bitmap the apply block is skipped, leaving cacheKey and the cover as
        // they were.
        CacheMemoryUtils.getInstance().get<Bitmap>(activity.cacheTemporaryKey, null)?.apply {
            CacheMemoryUtils.getInstance().put(activity.cacheKey, this)
            val ivCover = activity.binding.ivCover
            activity.upBitmap(ivCover, this)
        }
    }
}
