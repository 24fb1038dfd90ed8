/*
 * Helpers that load images with Glide through the application context and send MobclickAgent
 * analytics events.
 */
package com.jalvivan.module_home.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.umeng.analytics.MobclickAgent

/**
 * 加载图片(网络链接或本地路径)为Bitmap，成功后在主线程回调
 */
fun loadBitmapFormUrl(url: String, onLoad: (Bitmap) -> Unit) {
    Glide.with(Utils.getApp()).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            onLoad(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            // A failed load is only logged, so onLoad never runs and the caller gets no failure
            // callback.
            LogUtils.e("loadBitmapFormUrl", "load failed: $url")
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}

/**
 * 同时加载两张图片，两张都成功后回调
 */
fun loadBitmapFormUrl(url: String, url2: String, onLoad: (Bitmap, Bitmap) -> Unit) {
    // The second load starts only after the first succeeds, so a failure of either skips onLoad.
    loadBitmapFormUrl(url) { first ->
        loadBitmapFormUrl(url2) { second -> onLoad(first, second) }
    }
}

/**
 * 友盟事件埋点(当前页面)
 */
fun onReport(key: String, value: String) {
    // Reports against the current top activity; when there is none, the overload below does
    // nothing.
    onReport(ActivityUtils.getTopActivity(), key, value)
}

/**
 * 友盟事件埋点
 */
fun onReport(context: Context?, key: String, value: String) {
    context ?: return
    if (key.isEmpty()) return
    val map = HashMap<String, Any>()
    map[key] = value
    // The event id is key, and its single attribute maps key to value.
    MobclickAgent.onEventObject(context, key, map)
}
