/*
 * Shows a cached bitmap in a GL image view and tunes its brightness, contrast, saturation and
 * sharpen from slider values. showToLayout reads the bitmap by its cache key and installs a
 * four-step adjust filter once the GL surface exists. setTypeAttrValue sends a 0..1 slider value
 * through the matching AdjustConfig to one filter step. save writes the rendered result back under
 * the same cache key and releases the view, so it must be the last call.
 */
package com.jalvivan.module_home.utils.picEdit

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.widget.FrameLayout
import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.utils.makeVisible
import org.wysaid.view.ImageGLSurfaceView

class BitmapAdjust(var context: Context,private var originalBitmapCacheKey:String){

    /**
     * One GL view per instance; save releases it and nothing here recreates it.
     */
    private val imageGLSSurfaceView: ImageGLSurfaceView = ImageGLSurfaceView(context, null)
    //基础画质
    private val basicFilterConfig = "@adjust brightness 0 @adjust contrast 1 @adjust saturation 1 @adjust sharpen 0"
    /**
     * Entry i drives filter step i of basicFilterConfig, and each originValue equals that step's
     * neutral value there.
     */
    private val mAdjustConfigs = arrayOf(
        AdjustConfig(0, -1.0f, 0.0f, 1.0f),
        AdjustConfig(1, 0.1f, 1.0f, 3.0f),
        AdjustConfig(2, 0.0f, 1.0f, 3.0f),
        AdjustConfig(3, -1.0f, 0.0f, 10.0f)
    )
    fun showToLayout(frameLayout: FrameLayout) {
        // Null when the key has no cached entry.
        val orginBitmap = CacheMemoryUtils.getInstance().get(originalBitmapCacheKey) as Bitmap?
        imageGLSSurfaceView.setSurfaceCreatedCallback {
            // Runs once the GL surface exists, which follows attaching the view below; the image
            // is set first, then the neutral filter chain.
            imageGLSSurfaceView.setImageBitmap(orginBitmap)
            imageGLSSurfaceView.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FIT)
            // 首先进行基本类型的滤镜设置
            imageGLSSurfaceView.setFilterWithConfig(basicFilterConfig)
        }
        frameLayout.removeAllViews()
        frameLayout.addView(imageGLSSurfaceView)
        imageGLSSurfaceView.makeVisible()
    }

    /**
     * 调整功能集合
     */
    inner class AdjustConfig(//pos  0 1 2 3
        var index: Int, var minValue: Float, var originValue: Float, var maxValue: Float
    ) {
        private var intensity: Float = originValue
        private var slierIntensity = 0.5f

        //计算实际的滤镜数值
        private fun calcIntensity(_intensity: Float): Float {
            // Piecewise-linear map of a 0..1 slider: 0 gives minValue, 0.5 gives originValue, 1
            // gives maxValue, and values outside 0..1 are clamped. For contrast (0.1, 1, 3): 0.25
            // gives 0.1 + 0.9*0.25*2 = 0.55, and 0.75 gives 3 + (1-3)*0.25*2 = 2.0.
            val result: Float

            if (_intensity <= 0) {
                result = minValue
            } else if (_intensity >= 1f) {
                result = maxValue
            } else if (_intensity <= 0.5f) {
                result = minValue + (originValue - minValue) * _intensity * 2.0f
            } else {
                result = maxValue + (originValue - maxValue) * (1f - _intensity) * 2.0f
            }
            Log.d("PictureEditActivity", "AdjustConfig => result:$result")
            Log.d("PictureEditActivity", "AdjustConfig => _intensity:$_intensity")
            return result
        }

        /**
         * Keeps the raw slider value, maps it, and applies the mapped value only to the filter
         * step at index; shouldProcess is passed through to the view.
         */
        fun setIntensity(_intensity: Float, shouldProcess: Boolean) {
            slierIntensity = _intensity
            intensity = calcIntensity(_intensity)

            imageGLSSurfaceView.setFilterIntensityForIndex(intensity, index, shouldProcess)

        }
    }
    /**
     * typeIndex must be 0..3, otherwise the array access throws.
     */
    fun setTypeAttrValue(typeIndex:Int,attrVal:Float){
        mAdjustConfigs[typeIndex].setIntensity(attrVal,true)
    }

    fun save(onResult: () -> Unit) {
        imageGLSSurfaceView.getResultBitmap {
            // Overwrites the original under the same key, so later reads of that key get the
            // adjusted image.
            CacheMemoryUtils.getInstance().put(originalBitmapCacheKey,it)
            // onResult is queued on the view's thread, so release on the next line is called
            // before onResult runs.
            imageGLSSurfaceView.post {
                onResult()
            }
            imageGLSSurfaceView.release()
        }
    }
}
