/*
 * Implements the EasyPhotos ImageEngine with Glide and adds a work-thumbnail loader; one lazily
 * created instance is shared through getInstance.
 */
package com.jalvivan.module_home.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.engine.ImageEngine

/**
 * Glide 图片加载(相册、拼图和首页作品)
 */
class GlideEngine private constructor() : ImageEngine {

    companion object {
        private val INSTANCE by lazy { GlideEngine() }

        @JvmStatic
        fun getInstance(): GlideEngine = INSTANCE

        /** 首页作品缩略图 */
        @JvmStatic
        fun loadWorkPic(context: Context, path: String?, imageView: ImageView) {
            // centerCrop fills the ImageView and trims whatever overflows.
            Glide.with(context).load(path).centerCrop().into(imageView)
        }
    }

    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context).load(uri).into(imageView)
    }

    override fun loadGifAsBitmap(context: Context, gifUri: Uri, imageView: ImageView) {
        // asBitmap makes Glide show a still frame of the GIF rather than animate it.
        Glide.with(context).asBitmap().load(gifUri).into(imageView)
    }

    override fun loadGif(context: Context, gifUri: Uri, imageView: ImageView) {
        Glide.with(context).asGif().load(gifUri).into(imageView)
    }

    /**
     * submit(...).get() blocks until the bitmap is ready, so this must run off the main thread;
     * load errors surface as an exception from get.
     */
    override fun getCacheBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap =
        Glide.with(context).asBitmap().load(uri).submit(width, height).get()
}
