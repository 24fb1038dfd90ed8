/*
 * Puts a cached bitmap under a drawing view inside a caller's FrameLayout and sizes the container
 * to the bitmap's aspect ratio. It forwards pen and eraser settings to that drawing view. On save,
 * it snapshots the whole layout, scales it back to the bitmap's pixel size and writes it to the
 * cache under the same key. The bitmap is read once at construction. showToLayout must run and lay
 * out before save, because save renders the view as it is on screen.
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
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.module_home.databinding.ViewImageGraffitiBinding

class BitmapGraffiti(var context: Context, private var originalBitmapCacheKey: String) {

    private val handle by lazy { Handler(Looper.getMainLooper()) }

    private val binding = ViewImageGraffitiBinding.inflate(LayoutInflater.from(context))

    /**
     * Read only here, so a save that replaces the cache entry does not change this field.
     */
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
        // Width over height: 1200x800 gives 1.5 and takes the landscape branch. A square image
        // (1.0) goes to the portrait branch.
        val rate = bitmap.width / bitmap.height.toFloat()
        // Posted so measuredWidth reflects the MATCH_PARENT pass set just above.
        frameLayout.post {
            //横向图
            if (rate > 1) {
                // Keeps the aspect ratio at full width: a 1080-wide container and a 1200x800
                // bitmap give 720.
                val height = frameLayout.measuredWidth.toFloat() * bitmap.height / bitmap.width
                frameLayout.layoutParams = FrameLayout.LayoutParams(
                    frameLayout.measuredWidth, height.toInt()
                ).apply { gravity = Gravity.CENTER }
                binding.root.layoutParams = frameLayout.layoutParams
            } else { //纵向图
                frameLayout.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                ).apply { gravity = Gravity.CENTER }
                // A second post waits for the WRAP_CONTENT/MATCH_PARENT params to be measured
                // before reading measuredHeight. For example, 1600 tall with 800x1200 gives a
                // width of about 1066.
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

    fun setType(color: Int, pencilSize: Float, rubberSize: Float, type: Int) {
        // Type 1 selects the eraser; any other value draws with the pencil.
        binding.customView.setEraser(type == 1)
        binding.customView.setColor(color)
        binding.customView.setPencilWidth(pencilSize)
        binding.customView.setRubberWidth(rubberSize)
        binding.ivCover.setImageBitmap(bitmap)
    }

    fun save(onResult: () -> Unit) {
        // 将整个布局转换为位图
        val data = ImageUtils.scale(ImageUtils.view2Bitmap(binding.root), bitmap.width, bitmap.height)
        CacheMemoryUtils.getInstance().put(originalBitmapCacheKey, data)
        // The callback runs on the main looper after 300 ms.
        handle.postDelayed({ onResult() }, 300)
    }
}
