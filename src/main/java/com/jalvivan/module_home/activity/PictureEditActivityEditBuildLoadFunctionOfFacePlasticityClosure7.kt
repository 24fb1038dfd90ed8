/*
 * Cancels a face shaping edit. It reports the cancel, returns to the home function, redraws the
 * cover from the committed cache entry and drops the temporary one.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.libbasecoreui.utils.makeGone
import com.jalvivan.libbasecoreui.utils.makeVisible

internal class PictureEditActivityEditBuildLoadFunctionOfFacePlasticityClosure7(
    private val build: PictureEditActivity.EditBuild,
    private val activity: PictureEditActivity,
) : Function0<Unit> {

    override fun invoke() {
        StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(), "shaping_cancel")
        build.toggleToFunction("FUN_HOME")
        activity.binding.ivContrast.makeGone()
        activity.aliImgUrl = null
        activity.showFunctionLoad {
            // Restores the last committed bitmap, so the cover no longer shows the discarded
            // shaping result, then makes the cover visible again.
            activity.upBitmap(activity.binding.ivCover, CacheMemoryUtils.getInstance().get<Bitmap>(activity.cacheKey))
            activity.binding.ivCover.makeVisible()
            activity.hideFunctionLoad {
                // Only the temporary entry is discarded; the committed one stays.
                CacheMemoryUtils.getInstance().remove(activity.cacheTemporaryKey)
                activity.resizeFootAnimHeight()
            }
        }
    }
}
