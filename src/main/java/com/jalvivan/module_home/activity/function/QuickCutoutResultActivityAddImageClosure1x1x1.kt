/*
 * Callback that takes a finished bitmap and, via the activity's handler, replaces the placeholder
 * in the custom view with it, then hides the page loader.
 */
package com.jalvivan.module_home.activity.function

import android.graphics.Bitmap
import java.lang.Math.rint

internal class QuickCutoutResultActivityAddImageClosure1x1x1(private val activity:QuickCutoutResultActivity) : (Bitmap)->Unit{
    override fun invoke(p1: Bitmap) {
        activity.run {
            // hidePageLoad below does not wait for this posted block to run.
            handler.post {
                cutoutBinding.customView.removeBitmapByTag(mPlaceholderTag)
                // rint(1000.0) is 1000.0, so the tag is always "tag1000.0".
                cutoutBinding.customView.addBitmapData("tag" + rint(1000.0), p1)
            }
            hidePageLoad()
        }
    }

}
