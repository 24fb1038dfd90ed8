/*
 * Confirms frame editing. After the switch to the home function, the sticker is saved, and in its
 * completion callback the cover shows the bitmap cached under cacheKey while the surface container
 * is hidden and emptied.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.utils.makeInVisible
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.module_home.utils.picEdit.BitmapSticker

internal class PictureEditActivityEditBuildLoadFunctionOfFrameClosure3(
    private val activity: PictureEditActivity,
    private val build: PictureEditActivity.EditBuild,
    private val sticker: BitmapSticker,
) : Function0<Unit> {

    override fun invoke() {
        activity.showFunctionLoad {
            build.toggleToFunction("FUN_HOME")
            // The cover reads cacheKey only after save calls back, so it shows whatever is stored
            // there once saving has finished.
            sticker.save {
                val ivCover = activity.binding.ivCover
                ivCover.makeVisible()
                activity.upBitmap(
                    ivCover,
                    CacheMemoryUtils.getInstance().get<Bitmap>(activity.cacheKey)
                )
                activity.binding.flSurfaceView.makeInVisible()
                activity.binding.flSurfaceView.removeAllViews()
                activity.hideFunctionLoad {
                    // The temporary cache entry is dropped only after the loader is hidden, as the
                    // last step of the flow.
                    CacheMemoryUtils.getInstance().remove(activity.cacheTemporaryKey)
                }
            }
        }
    }
}
