/*
 * Cancels the blur edit: it reports the event, discards the temporary bitmap, shows the main
 * cached bitmap on the cover again and returns to the home function.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.libbasecoreui.utils.makeVisible

internal class PictureEditActivityEditBuildLoadFunctionOfFuzzyClosure2(
    private val activity: PictureEditActivity,
    private val build: PictureEditActivity.EditBuild,
) : Function0<Unit> {

    override fun invoke() {
        StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(), "blur_cancel")
        CacheMemoryUtils.getInstance().remove(activity.cacheTemporaryKey)
        val cacheTemporaryBitmap =
            CacheMemoryUtils.getInstance().get<Bitmap>(activity.cacheKey)

        val ivCover = activity.binding.ivCover
        // The bitmap comes from cacheKey, not from the temporary key just removed, so the preview
        // reverts to the last confirmed image.
        activity.upBitmap(ivCover, cacheTemporaryBitmap)
        ivCover.makeVisible()
        build.toggleToFunction("FUN_HOME")
    }
}
