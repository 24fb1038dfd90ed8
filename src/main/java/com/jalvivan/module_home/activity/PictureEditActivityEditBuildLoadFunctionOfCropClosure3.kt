/*
 * Confirms a crop. It switches back to FUN_HOME, then inside showFunctionLoad saves the crop,
 * shows the resulting bitmap on the cover and clears the surface layer.
 */
package com.jalvivan.module_home.activity

import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.utils.makeInVisible
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.module_home.utils.picEdit.BitmapCrop

/** 裁剪确认：保存裁剪结果并显示 */
internal class PictureEditActivityEditBuildLoadFunctionOfCropClosure3(
    private val activity: PictureEditActivity,
    private val build: PictureEditActivity.EditBuild,
    private val crop: BitmapCrop,
) : () -> Unit {
    override fun invoke() {
        build.toggleToFunction("FUN_HOME")
        activity.showFunctionLoad {
            // The cropped bitmap is stored under cacheKey before it is shown. The adjust closures
            // restore the cover from that same key.
            crop.save { bitmap ->
                CacheMemoryUtils.getInstance().put(activity.cacheKey, bitmap)
                with(activity) {
                    binding.ivCover.upBitmap(bitmap)
                    binding.ivCover.makeVisible()
                    binding.flSurfaceView.makeInVisible()
                    binding.flSurfaceView.removeAllViews()
                    hideFunctionLoad {}
                }
            }
        }
    }
}
