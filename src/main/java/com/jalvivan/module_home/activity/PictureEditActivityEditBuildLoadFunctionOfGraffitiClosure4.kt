/*
 * Cancel action for graffiti editing: reports "graffiti_cancel", returns to "FUN_HOME" and, under
 * the loading state, restores the cover and empties the drawing surface without saving.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.libbasecoreui.utils.makeInVisible
import com.jalvivan.libbasecoreui.utils.makeVisible

/**涂鸦取消：丢弃涂鸦并恢复封面显示*/
internal class PictureEditActivityEditBuildLoadFunctionOfGraffitiClosure4(
    private val activity: PictureEditActivity,
    private val build: PictureEditActivity.EditBuild,
) : () -> Unit {

    /**
     * Unlike the confirm path, this runs without vipNext.
     */
    override fun invoke() {
        StatisticsUtil.onActionReport(activity, "graffiti_cancel")
        build.toggleToFunction("FUN_HOME")
        activity.showFunctionLoad {
            with(activity) {
                binding.ivCover.makeVisible()
                binding.flSurfaceView.makeInVisible()
                binding.flSurfaceView.removeAllViews()
                binding.ivCover.upBitmap(CacheMemoryUtils.getInstance().get<Bitmap>(cacheKey))
                // Loading is hidden with an empty callback, since nothing follows the cancel.
                hideFunctionLoad {  }
            }
        }
    }
}
