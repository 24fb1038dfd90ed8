/*
 * Glide target that hands each loaded bitmap to onResult, first downsampling it on a worker thread
 * when it is wider than 2000 or taller than 3000 pixels.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class PictureEditActivityLoadUrlBitmapClosure(private val onResult: (Bitmap) -> Unit, private val activity: PictureEditActivity) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if(resource.width > 2000 || resource.height >3000){
            // Downsample large images off the main thread, then deliver on the activity
            Thread{
                val compressBySampleSize = ImageUtils.compressBySampleSize(resource, 2000, 4000)
                // The compressed result is passed back through activity.post, not from the worker
                // thread; the small-image branch calls onResult directly on the caller's thread.
                activity.post {
                    onResult(compressBySampleSize)
                }
            }.start()
        }else{
            onResult(resource)
        }
    }

}
