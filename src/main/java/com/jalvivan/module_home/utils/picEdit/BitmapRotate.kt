/*
 * Shows a cached bitmap in an ImageView inside a caller's FrameLayout. setType replaces the held
 * bitmap with a rotated or flipped copy, while turnImageView only rotates the view itself. On
 * save, it snapshots the root layout, crops it to the ImageView's bounds, scales the crop to the
 * held bitmap's current size and stores it under the original cache key.
 */
package com.jalvivan.module_home.utils.picEdit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.ImageUtils
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.module_home.databinding.ViewImageRotateBinding

class BitmapRotate(var context: Context, private var originalBitmapCacheKey: String) {

    private val handle by lazy { Handler(Looper.getMainLooper()) }

    private val binding = ViewImageRotateBinding.inflate(LayoutInflater.from(context))

    private var bitmap = CacheMemoryUtils.getInstance().get<Bitmap>(originalBitmapCacheKey)

    fun showToLayout(frameLayout: FrameLayout) {
        frameLayout.makeVisible()
        frameLayout.removeAllViews()
        frameLayout.addView(binding.root)
        binding.ivCover.setImageBitmap(bitmap)
        frameLayout.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
    }

    fun setType(index: Int) {
        // Each call transforms the previous result, so two index-0 calls give 180 degrees in
        // total.
        bitmap = when (index) {
            // Index 0 rotates 90 degrees about the centre, so an 800x1200 bitmap becomes 1200x800.
            0 -> ImageUtils.rotate(bitmap, 90, bitmap.width / 2f, bitmap.height / 2f, false)
            1 -> turn(0, bitmap)
            2 -> turn(1, bitmap)
            else -> bitmap
        }
        binding.ivCover.setImageBitmap(bitmap)
    }

    fun turnImageView(angle: Float) {
        binding.ivCover.rotation = angle
    }

    fun save(onResult: () -> Unit) {
        // 将整个布局转换为位图
        val cover = binding.ivCover
        // The crop uses the cover's left, top, width and height within the root. The target size
        // comes from the current bitmap, so a 90-degree setType swaps the output dimensions.
        val data = ImageUtils.scale(Bitmap.createBitmap(ImageUtils.view2Bitmap(binding.root), cover.left, cover.top, cover.width, cover.height), bitmap.width, bitmap.height)
        CacheMemoryUtils.getInstance().put(originalBitmapCacheKey, data)
        // Notifies the caller on the main looper after 300 ms.
        handle.postDelayed({ onResult() }, 300)
    }

    // type 为 0 时水平翻转，否则垂直翻转
    private fun turn(type: Int, bitmap: Bitmap): Bitmap {
        val matrix = Matrix()
        if (type == 0) {
            // A negative x scale mirrors left to right; type 1 mirrors top to bottom instead.
            matrix.setScale(-1f, 1f)
        } else {
            matrix.setScale(1f, -1f)
        }
        // Covering the full bitmap bounds applies the matrix to the whole image, without
        // filtering.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
    }
}
