/*
 * Handles cancelling the sticker function: it reports a "sticker_cancel" action and switches the
 * editor back to FUN_HOME. Inside the function-load wrapper, it shows the cover image again with
 * the bitmap cached under cacheKey, then empties and hides the surface container.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.libbasecoreui.utils.makeInVisible
import com.jalvivan.libbasecoreui.utils.makeVisible

internal class PictureEditActivityEditBuildLoadFunctionOfStickerClosure5(private val activity: PictureEditActivity, private val build: PictureEditActivity.EditBuild) : () -> Unit {

    override fun invoke() {
        StatisticsUtil.onActionReport(activity, "sticker_cancel")
        build.toggleToFunction( "FUN_HOME")
        activity.showFunctionLoad {
            activity.binding.ivCover.makeVisible()
            activity.upBitmap(activity.binding.ivCover, CacheMemoryUtils.getInstance().get<Bitmap>(activity.cacheKey))
            activity.binding.flSurfaceView.makeInVisible()
            // Removing all child views discards the sticker layer, so only the cached bitmap stays
            // on screen.
            activity.binding.flSurfaceView.removeAllViews()
            activity.hideFunctionLoad(PictureEditActivityEditBuildLoadFunctionOfStickerClosure5x1x1)
        }
    }
}
