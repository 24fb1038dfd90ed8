/*
 * Displays a bitmap taken from the in-memory cache on a GL image view, applies a filter config and
 * intensity to it, and writes the filtered result back to the cache under the same key. Callers
 * attach it with showToLayout, which loads the image once the GL surface exists and sizes the
 * container to the bitmap's aspect ratio. They then adjust it with setFilterType and
 * setFilterStrength, and call save before remove.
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
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.module_home.databinding.ViewImageFilterBinding
import org.wysaid.view.ImageGLSurfaceView
import kotlin.math.ceil

class BitmapFilter(var context: Context, private var originalBitmapCacheKey: String) {

    private val handle by lazy { Handler(Looper.getMainLooper()) }
    private val binding = ViewImageFilterBinding.inflate(LayoutInflater.from(context))
    /**
     * Read once at construction, so a later save to the same key does not change the bitmap used
     * for sizing here.
     */
    private var bitmap = CacheMemoryUtils.getInstance().get<Bitmap>(originalBitmapCacheKey)

    fun showToLayout(frameLayout: FrameLayout, isRemove: Boolean = true) {
        frameLayout.makeVisible()
        if (isRemove) {
            frameLayout.removeAllViews()
        }
        frameLayout.addView(binding.root)
        binding.imgSuf.setSurfaceCreatedCallback {
            val width = bitmap.width
            val height = bitmap.height
            // 超过 2048 的图片按整数倍缩小后再显示
            val scale = (width / 2048f).coerceAtLeast(height / 2048f)
            if (scale > 1f) {
                // Rounding up keeps the divisor whole; for example, 5000x3000 gives a scale of
                // 2.44 and a factor of 3, so the image becomes 1666x1000.
                val factor = ceil(scale).toInt()
                val scaledWidth = width / factor
                val scaledHeight = height / factor
                val scaledBitmap =
                    Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false)
                binding.imgSuf.setImageBitmap(scaledBitmap)
            } else {
                binding.imgSuf.setImageBitmap(bitmap)
            }
        }
        refreshSize(frameLayout)
    }

    fun refreshSize(frameLayout: FrameLayout) {
        frameLayout.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        val rate = bitmap.width / bitmap.height.toFloat()
        // The post runs after the MATCH_PARENT pass, so measuredWidth is the available width.
        frameLayout.post {
            //横向图
            if (rate >= 1) {
                // For example, a 1080-pixel width with a 4000x3000 bitmap gives a height of 810.
                val height = frameLayout.measuredWidth.toFloat() * bitmap.height / bitmap.width
                frameLayout.layoutParams = FrameLayout.LayoutParams(
                    frameLayout.measuredWidth, height.toInt()
                ).apply { gravity = Gravity.CENTER }
            } else { //纵向图
                frameLayout.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                ).apply { gravity = Gravity.CENTER }
                // A second pass is needed so that measuredHeight reflects the new params before
                // the width is derived from it.
                frameLayout.post {
                    val width = frameLayout.measuredHeight.toFloat() * bitmap.width / bitmap.height
                    val layoutParams = FrameLayout.LayoutParams(
                        width.toInt(),
                        frameLayout.measuredHeight
                    )
                    binding.root.layoutParams = layoutParams
                }
            }
        }
    }

    fun setFilterStrength(percentage: Float) {
        binding.imgSuf.setFilterIntensity(percentage)
    }

    fun setViewCallback(callback: ImageGLSurfaceView.ViewLifeCallback) {
        binding.imgSuf.setCallback(callback)
    }

    fun setFilterType(type: String) {
        binding.imgSuf.setFilterWithConfig(type)
    }

    fun remove(frameLayout: FrameLayout) {
        // The callback is cleared first so the detached view no longer reports its lifecycle
        // events.
        binding.imgSuf.callback = null
        frameLayout.removeView(binding.root)
    }

    fun save(onResult: () -> Unit) {
        // 获取滤镜处理后的Bitmap
        binding.imgSuf.getResultBitmap { data ->
            CacheMemoryUtils.getInstance().put(originalBitmapCacheKey, data)
            // onResult runs on the main looper 200 ms after the cache is updated.
            handle.postDelayed({ onResult() }, 200)
        }
    }
}
