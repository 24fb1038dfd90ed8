/*
 * Cancels an adjustment. It reports adjust_cancel, switches back to FUN_HOME, then restores the
 * cover from the cached bitmap and clears the surface layer, never calling save.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.libbasecoreui.utils.makeInVisible
import com.jalvivan.libbasecoreui.utils.makeVisible

/** 调节取消：丢弃调节并恢复封面显示 */
internal class PictureEditActivityEditBuildLoadFunctionOfAdjustClosure4(
    private val activity: PictureEditActivity,
    private val build: PictureEditActivity.EditBuild,
) : () -> Unit {
    override fun invoke() {
        StatisticsUtil.onActionReport(activity, "adjust_cancel")
        build.toggleToFunction("FUN_HOME")
        activity.showFunctionLoad(1f) {
            with(activity) {
                binding.ivCover.upBitmap(CacheMemoryUtils.getInstance().get<Bitmap>(cacheKey))
                binding.ivCover.makeVisible()
                // INVISIBLE rather than GONE keeps the layer's space in the layout, and its child
                // views are removed right after.
                binding.flSurfaceView.makeInVisible()
                binding.flSurfaceView.removeAllViews()
                hideFunctionLoad {}
            }
        }
    }
}
