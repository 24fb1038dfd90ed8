/*
 * Derives its measured height from its measured width once both ratio parts are positive, and
 * measures its children in that exact box; otherwise it measures as a plain FrameLayout.
 */
package com.jalvivan.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** A frame whose height follows its width in the ratio given by [setSizeRatio] (width : height). */
class RatioFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var widthRatio = 0f
    private var heightRatio = 0f

    /**
     * Both parts must be above zero to take effect; requestLayout makes the next measure pass use
     * them.
     */
    fun setSizeRatio(width: Float, height: Float) {
        widthRatio = width
        heightRatio = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (widthRatio > 0f && heightRatio > 0f) {
            // The offered size is taken whatever its mode, so an UNSPECIFIED spec of size 0 gives
            // a 0 by 0 frame.
            val width = View.MeasureSpec.getSize(widthMeasureSpec)
            // For example, ratio 16 : 9 with 1080 px offered gives 1080 * 9 / 16 = 607.5, cut to
            // 607.
            val height = (width * heightRatio / widthRatio).toInt()
            super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
