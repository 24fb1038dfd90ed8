/*
 * Cancels a makeup edit: it reports the cancel event, returns to FUN_HOME, hides the contrast view
 * and clears aliImgUrl. It then redraws ivCover from the committed bitmap under cacheKey and
 * discards the temporary one, so the makeup preview is dropped.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.libbasecoreui.utils.makeGone
import com.jalvivan.libbasecoreui.utils.makeVisible

class PictureEditActivityEditBuildLoadFunctionOfFaceMakeupClosure6(
    private val build: PictureEditActivity.EditBuild,
    private val activity: PictureEditActivity
) : Function0<Unit> {

    /**
     * 美妆的取消
     */
    override fun invoke() {
        StatisticsUtil.onActionReport(
            ActivityUtils.getTopActivity(),
            "makeup_cancel"
        )
        build.toggleToFunction(
            "FUN_HOME"
        )
        val ivContrast = activity.binding.ivContrast
        ivContrast.makeGone()
        activity.aliImgUrl = null
        // If cacheKey holds no entry, the as Bitmap? cast passes null on to upBitmap.
        activity.showFunctionLoad {
            // 显示修图内容
            activity.upBitmap(
                activity.binding.ivCover,
                CacheMemoryUtils.getInstance().get(activity.cacheKey) as Bitmap?
            )
            activity.binding.ivCover.makeVisible()
            activity.hideFunctionLoad {
                // Only the temporary entry is removed, so cacheKey keeps the last confirmed image;
                // resizeFootAnimHeight runs once loading is hidden.
                CacheMemoryUtils.getInstance().remove(activity.cacheTemporaryKey)
                activity.resizeFootAnimHeight()
            }
        }
    }
}
