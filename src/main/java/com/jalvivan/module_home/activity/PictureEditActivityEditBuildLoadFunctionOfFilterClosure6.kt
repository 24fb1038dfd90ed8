/*
 * Runs once a filter has been saved and returns the editor to its home function. It hides the
 * contrast view and clears aliImgUrl, then, between the show and hide of the loading indicator,
 * empties flSurfaceView and shows the bitmap cached under cacheKey on ivCover.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.utils.makeGone
import com.jalvivan.libbasecoreui.utils.makeInVisible
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.module_home.utils.picEdit.BitmapFilter

/**
 * 回调：保存滤镜后切回主功能，用缓存中的图片刷新预览并移除临时缓存。
 */
internal class PictureEditActivityEditBuildLoadFunctionOfFilterClosure6(
    private val filter: BitmapFilter,
    private val build: PictureEditActivity.EditBuild,
    private val activity: PictureEditActivity
) : () -> Unit {
    override fun invoke() {
        // The return to home runs only inside save's callback, not straight after the save call.
        filter.save {
            build.toggleToFunction("FUN_HOME")
            makeGone(activity.binding.ivContrast)
            activity.aliImgUrl = null
            activity.showFunctionLoad {
                makeInVisible(activity.binding.flSurfaceView)
                activity.binding.flSurfaceView.removeAllViews()
                activity.upBitmap(activity.binding.ivCover, CacheMemoryUtils.getInstance().get<Bitmap>(activity.cacheKey))
                makeVisible(activity.binding.ivCover)
                activity.hideFunctionLoad {
                    // The temporary cache entry is removed only in the hide callback, after
                    // ivCover has already been updated.
                    CacheMemoryUtils.getInstance().remove(activity.cacheTemporaryKey)
                }
            }
        }
    }
}
