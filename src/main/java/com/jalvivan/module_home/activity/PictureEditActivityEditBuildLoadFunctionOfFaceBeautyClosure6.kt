/*
 * Cancel handler for the beauty panel that discards the edits: it reports beauty_cancel, switches
 * back to FUN_HOME, hides the contrast image and clears aliImgUrl. It then restores the cover view
 * from the bitmap saved under cacheKey, shows the cover and drops the temporary cache entry.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.libbasecoreui.utils.makeGone
import com.jalvivan.libbasecoreui.utils.makeVisible

class PictureEditActivityEditBuildLoadFunctionOfFaceBeautyClosure6(
    private val build: PictureEditActivity.EditBuild,
    private val activity: PictureEditActivity,
) : () -> Unit {

    override fun invoke() {
        StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(), "beauty_cancel")
        build.toggleToFunction("FUN_HOME")
        activity.binding.ivContrast.makeGone()

        activity.aliImgUrl = null

        activity.showFunctionLoad {
            with(activity) {
                // If nothing is cached under cacheKey, the cast yields null and upBitmap receives
                // null. A cached value that is not a Bitmap throws ClassCastException.
                binding.ivCover.upBitmap(
                    CacheMemoryUtils.getInstance().get(activity.cacheKey) as Bitmap?
                )
            }
            activity.binding.ivCover.makeVisible()
            activity.hideFunctionLoad {
                CacheMemoryUtils.getInstance().remove(activity.cacheTemporaryKey)
                // resizeFootAnimHeight runs only inside hideFunctionLoad's callback, after the
                // temporary entry has been removed.
                activity.resizeFootAnimHeight()
            }
        }
    }
}
