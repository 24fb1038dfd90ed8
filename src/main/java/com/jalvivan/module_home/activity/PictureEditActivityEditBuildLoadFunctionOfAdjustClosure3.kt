/*
 * Confirms an adjustment. It reports adjust_confirm and switches the edit build back to FUN_HOME.
 * Inside showFunctionLoad it then asks adjust to save, and on save's callback it swaps the surface
 * layer back to the cover and hides the loading with
 * PictureEditActivityEditBuildLoadFunctionOfAdjustClosure3x1x1x1.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.libbasecoreui.utils.makeInVisible
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.module_home.utils.picEdit.BitmapAdjust

/** 调节确认：保存调节结果并显示 */
internal class PictureEditActivityEditBuildLoadFunctionOfAdjustClosure3(
    private val activity: PictureEditActivity,
    private val build: PictureEditActivity.EditBuild,
    private val adjust: BitmapAdjust,
) : () -> Unit {
    override fun invoke() {
        StatisticsUtil.onActionReport(activity, "adjust_confirm")
        build.toggleToFunction("FUN_HOME")
        activity.showFunctionLoad(1f) {
            adjust.save {
                with(activity) {
                    // The bitmap is read from the memory cache under cacheKey, not handed over by
                    // save, so the cover shows whatever that key holds when the callback runs.
                    binding.ivCover.upBitmap(CacheMemoryUtils.getInstance().get<Bitmap>(cacheKey))
                    binding.ivCover.makeVisible()
                    binding.flSurfaceView.makeInVisible()
                    binding.flSurfaceView.removeAllViews()
                    hideFunctionLoad(PictureEditActivityEditBuildLoadFunctionOfAdjustClosure3x1x1x1)
                }
            }
        }
    }
}
