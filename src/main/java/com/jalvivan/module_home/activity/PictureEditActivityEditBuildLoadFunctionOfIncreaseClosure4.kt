/*
 * Leaves the enhancement screen for the home function and clears aliImgUrl. Under the loading
 * overlay it empties and hides the surface container and shows the cover with the bitmap under
 * cacheKey. It removes the temporary cached result only after the loader is hidden.
 */
package com.jalvivan.module_home.activity

import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.utils.makeGone
import com.jalvivan.libbasecoreui.utils.makeInVisible
import com.jalvivan.libbasecoreui.utils.makeVisible

internal class PictureEditActivityEditBuildLoadFunctionOfIncreaseClosure4(private val build: PictureEditActivity.EditBuild, private val activity: PictureEditActivity):
    ()->Unit {
    override fun invoke() {
        build.toggleToFunction("FUN_HOME")
        activity.binding.ivContrast.makeGone()
        activity.aliImgUrl = null
        activity.showFunctionLoad {
            activity.binding.flSurfaceView.makeInVisible()
            activity.binding.flSurfaceView.removeAllViews()
            activity.binding.ivCover.makeVisible()
            activity.upBitmap(
                activity.binding.ivCover,
                CacheMemoryUtils.getInstance().get<android.graphics.Bitmap>(activity.cacheKey)
            )
            activity.hideFunctionLoad {
                // Removing the temporary entry means an enhancement result that was never saved is
                // lost.
                CacheMemoryUtils.getInstance().remove(activity.cacheTemporaryKey)
            }
        }
    }
}
