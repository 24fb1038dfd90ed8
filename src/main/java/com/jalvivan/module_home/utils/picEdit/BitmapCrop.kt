/*
 * Shows a cached bitmap in a styled crop view and returns the cropped bitmap. showToLayout must
 * run first: it puts the inflated view into the container, loads the image by cache key and starts
 * in fit-image mode. setCropType then switches aspect ratios, and save produces the crop.
 */
package com.jalvivan.module_home.utils.picEdit

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.utils.getColorCompat
import com.jalvivan.module_home.R
import com.jalvivan.module_home.databinding.ViewImageCropBinding
import com.jalvivan.module_home.utils.simplecropview.CropImageView

class BitmapCrop(var context: Context,
                 private var originalBitmapCacheKey:String) {

    /**
     * Inflated once per instance, so repeated showToLayout calls reuse the same crop view and its
     * settings.
     */
    private val binding = ViewImageCropBinding.inflate(LayoutInflater.from(context))
    fun showToLayout(frameLayout: FrameLayout) {
        // 设置剪裁的bitmap
        val orginBitmap = CacheMemoryUtils.getInstance().get(originalBitmapCacheKey) as Bitmap?
        frameLayout.removeAllViews()
        frameLayout.addView(binding.root)
        // A null bitmap, from a missing key, is passed on as is.
        binding.cropView.setImageBitmap(orginBitmap)
        // Each display starts in fit-image mode, replacing any ratio chosen earlier.
        setCropType(0)
        binding.cropView.run {
            // Handles and frame share one color, and handles show always while guides show only on
            // touch.
            setHandleColor(this@BitmapCrop.context.getColorCompat(R.color.editAction))
            setGuideColor(this@BitmapCrop.context.getColorCompat(R.color.editActionLine))
            setFrameColor(this@BitmapCrop.context.getColorCompat(R.color.editAction))
            setOverlayColor(this@BitmapCrop.context.getColorCompat(R.color.editTranslucent))
            setHandleSizeInDp(8)
            setHandleShowMode(CropImageView.ShowMode.SHOW_ALWAYS)
            setGuideShowMode(CropImageView.ShowMode.SHOW_ON_TOUCH)
            setHandleShadowEnabled(false)
            setTouchPaddingInDp(20)
        }
    }

    /**
     *
     * 设置裁剪类型
     *      自由比例     freeRatio
     *      方形         square
     *      4：3        equalRatio
     *      3：4        3:4
     *      9:16       9:16
     *      16:9       16:9
     */
    fun setCropType(index: Int) {
        // Indices 0..5 follow the list above; any other index leaves the current mode unchanged.
        when (index) {
            0 -> binding.cropView.setCropMode(CropImageView.CropMode.FIT_IMAGE)
            1 -> binding.cropView.setCropMode(CropImageView.CropMode.SQUARE)
            2 -> binding.cropView.setCropMode(CropImageView.CropMode.RATIO_4_3)
            3 -> binding.cropView.setCropMode(CropImageView.CropMode.RATIO_3_4)
            4 -> binding.cropView.setCropMode(CropImageView.CropMode.RATIO_9_16)
            5 -> binding.cropView.setCropMode(CropImageView.CropMode.RATIO_16_9)
        }
    }
    /**
     * 保存裁剪后的bitmap
     */
    fun save(onResult: (Bitmap) -> Unit) {
        // blockingGet waits on the calling thread until the crop finishes and throws if it fails;
        // unlike BitmapAdjust, the result goes to onResult and is not written to the cache.
        val bitmap = binding.cropView.cropAsSingle().blockingGet()
        onResult(bitmap)
    }
}
