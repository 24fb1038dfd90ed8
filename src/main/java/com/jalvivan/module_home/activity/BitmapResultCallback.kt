/*
 * Final step of the chain: caches the bitmap under the activity's cacheKey, shows it in ivCover,
 * then hides the loading state with a no-op follow-up.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.CacheMemoryUtils

class BitmapResultCallback(private val activity: TimeMachineActivity) : (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        CacheMemoryUtils.getInstance().put(activity.cacheKey, bitmap)
        activity.upBitmap(activity.binding.ivCover, bitmap)
        activity.hideFunctionLoad(BitmapLoadedHideCallback)
    }
}
