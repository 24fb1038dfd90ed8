/*
 * Confirm action for graffiti editing, usable as a no-argument function: inside build.vipNext it
 * reports "graffiti_confirm", switches back to "FUN_HOME" and shows the loading state while the
 * graffiti is saved. When save calls back, the cover replaces the drawing surface and loading is
 * hidden.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.libbasecoreui.utils.makeInVisible
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.module_home.utils.picEdit.BitmapGraffiti
import com.jalvivan.module_home.utils.vipNext

/**涂鸦确认：保存涂鸦后恢复封面显示*/
internal class PictureEditActivityEditBuildLoadFunctionOfGraffitiClosure3(
    private val build: PictureEditActivity.EditBuild,
    private val activity: PictureEditActivity,
    private val graffiti: BitmapGraffiti,
) : () -> Unit {

    override fun invoke() {
        build.vipNext {
            StatisticsUtil.onActionReport(activity, "graffiti_confirm")
            build.toggleToFunction("FUN_HOME")
            activity.showFunctionLoad {
                // Everything below runs only from the save callback, so the view swap waits until
                // saving has reported back.
                graffiti.save {
                    with(activity) {
                        binding.ivCover.makeVisible()
                        binding.flSurfaceView.makeInVisible()
                        binding.flSurfaceView.removeAllViews()
                        // The cover is reloaded from the memory cache, so it shows whatever bitmap
                        // sits under cacheKey at this point.
                        binding.ivCover.upBitmap(CacheMemoryUtils.getInstance().get<Bitmap>(cacheKey))
                        hideFunctionLoad(PictureEditActivityEditBuildLoadFunctionOfGraffitiClosure3x1x1x1x1(activity))
                    }
                }
            }
        }
    }
}
