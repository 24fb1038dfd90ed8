/*
 * Glide target that hands the loaded bitmap to onResult and shrinks oversized images first. Images
 * within the limits go straight through on the calling thread. Larger ones are shrunk by
 * ImageUtils.compressBySampleSize toward 2000×4000 on a new thread. The result is stored as
 * mOriginBitmap and then delivered through activity.post.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class TimeMachineActivityLoadUrlBitmapClosure(private val onResult: (Bitmap) -> Unit, private val activity: TimeMachineActivity) :
    CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Both bounds are inclusive: a 2000×3000 image passes unchanged, while a 2001×1000 image
        // is compressed.
        if (resource.width <= 2000 && resource.height <= 3000) {
            onResult.invoke(resource)
        } else {
            // Large images are downsampled off the main thread
            Thread {
                val compressBySampleSize = ImageUtils.compressBySampleSize(
                    resource,
                    2000,
                    4000
                )
                activity.mOriginBitmap = compressBySampleSize
                activity.post {
                    onResult.invoke(compressBySampleSize)
                }
            }.start()
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
