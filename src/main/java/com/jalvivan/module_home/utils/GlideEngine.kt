package com.jalvivan.module_home.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Glide 图片加载(相册、拼图和首页作品)
 */
class GlideEngine private constructor() {

    companion object {
        private val INSTANCE by lazy { GlideEngine() }

        @JvmStatic
        fun getInstance(): GlideEngine = INSTANCE

        /** 首页作品缩略图 */
        @JvmStatic
        fun loadWorkPic(context: Context, path: String?, imageView: ImageView) {
            Glide.with(context).load(path).centerCrop().into(imageView)
        }
    }
}
