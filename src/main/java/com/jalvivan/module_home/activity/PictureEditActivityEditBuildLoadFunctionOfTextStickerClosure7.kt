/*
 * Confirms a text edit: it reports a "text_confirm" action and returns the editor to FUN_HOME.
 * Inside the function-load wrapper, it waits for the sticker to save, then swaps the surface
 * container out for the cover image filled from the bitmap cached under cacheKey.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.libbasecoreui.utils.makeInVisible
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.module_home.utils.picEdit.BitmapTextSticker

internal class PictureEditActivityEditBuildLoadFunctionOfTextStickerClosure7(private val activity: PictureEditActivity, private val build: PictureEditActivity.EditBuild, private val sticker: BitmapTextSticker) : () -> Unit {

    override fun invoke() {
        StatisticsUtil.onActionReport(activity, "text_confirm")
        build.toggleToFunction( "FUN_HOME")
        activity.showFunctionLoad {
            // The view swap runs in save's callback, so the cover is refreshed only after saving
            // has finished.
            sticker.save {
                activity.binding.flSurfaceView.makeInVisible()
                activity.binding.flSurfaceView.removeAllViews()
                activity.upBitmap(activity.binding.ivCover, CacheMemoryUtils.getInstance().get<Bitmap>(activity.cacheKey))
                activity.binding.ivCover.makeVisible()
                // The temporary cache entry is removed only when loading ends, after the cover has
                // been updated.
                activity.hideFunctionLoad { CacheMemoryUtils.getInstance().remove(activity.cacheTemporaryKey) }
            }
        }
    }
}
