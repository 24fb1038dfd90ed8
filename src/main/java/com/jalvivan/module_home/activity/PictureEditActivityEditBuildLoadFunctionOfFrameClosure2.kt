/*
 * Cancels frame editing inside the loading wrapper: it returns to the home function, empties the
 * surface container, resets the cache and cover to the original bitmap, then hides the loader.
 */
package com.jalvivan.module_home.activity

import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.utils.makeVisible

internal class PictureEditActivityEditBuildLoadFunctionOfFrameClosure2(
    private val activity: PictureEditActivity,
    private val build: PictureEditActivity.EditBuild,
) : Function0<Unit> {

    override fun invoke() {
        activity.showFunctionLoad {
            build.toggleToFunction("FUN_HOME")

            activity.binding.flSurfaceView.removeAllViews()
            // Putting the original bitmap back under cacheKey means later readers of that key see
            // no frame edits.
            CacheMemoryUtils.getInstance().put(activity.cacheKey, activity.mOriginBitmap)

            val ivCover = activity.binding.ivCover
            ivCover.makeVisible()
            activity.upBitmap(ivCover, activity.mOriginBitmap)

            activity.hideFunctionLoad {}
        }
    }
}
