/*
 * Handles cancelling a filter: it reports a filter_cancel event, then runs the same return to home
 * as the save path but without saving anything. ivCover is refreshed from whatever bitmap is
 * cached under cacheKey, and the cacheTemporaryKey entry is removed once loading hides.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.libbasecoreui.utils.makeGone
import com.jalvivan.libbasecoreui.utils.makeInVisible
import com.jalvivan.libbasecoreui.utils.makeVisible

/**
 * 回调：取消滤镜时上报统计，切回主功能，用缓存中的图片刷新预览并移除临时缓存。
 */
internal class PictureEditActivityEditBuildLoadFunctionOfFilterClosure7(
    private val activity: PictureEditActivity,
    private val build: PictureEditActivity.EditBuild
) : () -> Unit {
    override fun invoke() {
        StatisticsUtil.onActionReport(activity,"filter_cancel")
        build.toggleToFunction("FUN_HOME")
        makeGone(activity.binding.ivContrast)
        activity.aliImgUrl = null
        activity.showFunctionLoad {
            makeInVisible(activity.binding.flSurfaceView)
            activity.binding.flSurfaceView.removeAllViews()
            // If nothing is cached under cacheKey, get returns null and that null is passed on to
            // upBitmap.
            activity.upBitmap(activity.binding.ivCover, CacheMemoryUtils.getInstance().get<Bitmap>(activity.cacheKey))
            makeVisible(activity.binding.ivCover)
            activity.hideFunctionLoad {
                CacheMemoryUtils.getInstance().remove(activity.cacheTemporaryKey)
            }
        }
    }
}
