/*
 * Cancels a crop and returns the editor to its home state. build switches to "FUN_HOME" first.
 * Then, inside the block handed to activity.showFunctionLoad, the cover is redrawn from the bitmap
 * cached under cacheKey and shown, while flSurfaceView is hidden and emptied.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.utils.makeInVisible
import com.jalvivan.libbasecoreui.utils.makeVisible

/** 裁剪取消：恢复封面显示 */
internal class PictureEditActivityEditBuildLoadFunctionOfCropClosure4(
    private val activity: PictureEditActivity,
    private val build: PictureEditActivity.EditBuild,
) : () -> Unit {
    override fun invoke() {
        build.toggleToFunction("FUN_HOME")
        activity.showFunctionLoad {
            with(activity) {
                binding.ivCover.upBitmap(CacheMemoryUtils.getInstance().get<Bitmap>(cacheKey))
                binding.ivCover.makeVisible()
                binding.flSurfaceView.makeInVisible()
                // Emptying the container drops any layer placed there through showToLayout, so the
                // next function starts with nothing in flSurfaceView.
                binding.flSurfaceView.removeAllViews()
                hideFunctionLoad {}
            }
        }
    }
}
