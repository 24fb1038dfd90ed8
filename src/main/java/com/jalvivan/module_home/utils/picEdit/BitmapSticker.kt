/*
 * Displays a bitmap from the memory cache in a sticker editing view, loads stickers onto it from
 * URLs, and writes the composed picture back to the cache. The bitmap is read from
 * CacheMemoryUtils under the key given at construction. showToLayout places the view in a
 * container shaped to the bitmap's aspect ratio. addSticker and cleanSticker repaint the cover
 * from whatever the cache currently holds under that key, so after save they start from the
 * composed image.
 */
package com.jalvivan.module_home.utils.picEdit

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.jalvivan.libbasecoreui.utils.GlideApp
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.module_home.databinding.ViewImageStickerBinding

class BitmapSticker(var context: Context, private var originalBitmapCacheKey: String) {


    private val handle: Handler by lazy { Handler(Looper.getMainLooper()) }

    private val binding = ViewImageStickerBinding.inflate(LayoutInflater.from(context))

    /**
     * Read once at construction; the cast throws if the key holds no Bitmap. Its size stays the
     * output size for save even after the cache entry is replaced.
     */
    private var bitmap =
        CacheMemoryUtils.getInstance().get(originalBitmapCacheKey) as Bitmap

    fun showToLayout(frameLayout: FrameLayout, isRemove: Boolean = true) {
        frameLayout.makeVisible()
        if (isRemove) {
            frameLayout.removeAllViews()
        }
        frameLayout.addView(binding.root)
        binding.ivCover.setImageBitmap(bitmap)

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        frameLayout.layoutParams = params

        // Float width over height; 1 or more means square or landscape.
        val scaleType = (bitmap.width / bitmap.height.toFloat())
        // Posted so that the measured size reflects the MATCH_PARENT params set above.
        frameLayout.post {
            // 按图片宽高比调整容器尺寸
            if (scaleType >= 1) {
                // Landscape keeps the full width and derives the height, e.g. a 1200x800 bitmap in
                // a 1080-wide container gives 1080x720.
                val params =
                    FrameLayout.LayoutParams(
                        frameLayout.measuredWidth,
                        (frameLayout.measuredWidth.toFloat() * bitmap.height / bitmap.width).toInt()
                    )
                params.gravity = Gravity.CENTER
                frameLayout.layoutParams = params

            } else {

                val params =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                params.gravity = Gravity.CENTER
                frameLayout.layoutParams = params
                // Second pass after the wrap-content relayout: the root's width follows the
                // height, e.g. a 1600-high container with a 900x1600 bitmap gives 900x1600.
                frameLayout.post {
                    val liveWidth = (frameLayout.measuredHeight.toFloat() * bitmap.width / bitmap.height).toInt()
                    binding.root.layoutParams = FrameLayout.LayoutParams(
                        liveWidth,
                        frameLayout.measuredHeight,
                    )
                }

            }
        }

    }

    /**
     * 删除的回调
     */
    fun addDeleteListener(onDelete: (originPic: String, index: Int) -> Unit) {
        binding.sticker.setDeleteStickerListener { originPic, index ->
            onDelete(originPic, index)
        }
    }

    fun addSticker(imgUrl: String) {
        // Reloaded from the cache so that a previously saved composition becomes the base.
        binding.ivCover.setImageBitmap(CacheMemoryUtils.getInstance().get(originalBitmapCacheKey) as Bitmap)
        GlideApp.with(context)
            .asBitmap()
            .load(imgUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    binding.sticker.addBitImage(resource, imgUrl)
                }
            })
    }

    fun cleanSticker() {
        binding.ivCover.setImageBitmap(CacheMemoryUtils.getInstance().get(originalBitmapCacheKey) as Bitmap)
        binding.sticker.clear()
    }


    fun save(onResult: () -> Unit) {
        binding.sticker.readySave()
        // After 100 ms the root is drawn to a bitmap, scaled to the initial bitmap's size and
        // stored under the same key. onResult runs 200 ms later on the main thread.
        handle.postDelayed({
            val bitmap = ImageUtils.scale(ImageUtils.view2Bitmap(binding.root), this.bitmap.width, this.bitmap.height)
            CacheMemoryUtils.getInstance().put(originalBitmapCacheKey, bitmap)
            handle.postDelayed({
                onResult()
            }, 200)
        }, 100)
    }


}
