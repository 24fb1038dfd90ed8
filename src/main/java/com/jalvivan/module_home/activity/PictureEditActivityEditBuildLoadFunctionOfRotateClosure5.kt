/*
 * Returns the editor to the home function and redraws the cover from the cached bitmap. Inside the
 * function-load wrapper, it then shows the cover and hides and empties the surface layer.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.utils.makeInVisible
import com.jalvivan.libbasecoreui.utils.makeVisible

class PictureEditActivityEditBuildLoadFunctionOfRotateClosure5(private val build: PictureEditActivity.EditBuild, private val activity: PictureEditActivity) : () -> Unit {
    override fun invoke() {
        build.toggleToFunction("FUN_HOME")
        activity.showFunctionLoad {
            activity.upBitmap(activity.binding.ivCover,CacheMemoryUtils.getInstance().get<Bitmap>(activity.cacheKey))
            activity.binding.ivCover.makeVisible()
            activity.binding.flSurfaceView.makeInVisible()
            // Emptying the hidden surface drops the views the previous function placed there.
            activity.binding.flSurfaceView.removeAllViews()
            activity.hideFunctionLoad {}
        }
    }
}
