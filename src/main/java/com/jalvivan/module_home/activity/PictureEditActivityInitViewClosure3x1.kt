/*
 * Takes a loaded Bitmap for PictureEditActivity, caches it in memory under cacheKey on a
 * background thread, and stores it as mOriginBitmap. It then schedules the widget logic, hiding of
 * the load overlay and display of the cover.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.utils.makeGone

internal class PictureEditActivityInitViewClosure3x1(private val activity: PictureEditActivity) : Function1<Bitmap,Unit> {
    override fun invoke(p1: Bitmap) {
        Thread {
            // 存入内存
            CacheMemoryUtils.getInstance().put(activity.cacheKey, p1)
        }.start()
        activity.mOriginBitmap = p1
        // All delays count from this call, so they run at 500, 800 and 1000 ms: widgets first,
        // then the overlay hides, then ivCover gets the bitmap.
        activity.binding.root.postDelayed({
            activity.upBitmap(activity.binding.ivCover,p1)
        }, 1000)
        activity.binding.root.postDelayed({
            activity.binding.flLoad.makeGone()
        }, 800)

        activity.handle.postDelayed({
            activity.editBuild.loadWidgetLogic()
        }, 500)
    }
}
