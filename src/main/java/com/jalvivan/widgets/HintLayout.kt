package com.jalvivan.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * A frame that lays a loading hint over its content: [showProgress] puts a spinner on top,
 * [showMaskLoad] puts the spinner on a dimming mask, [hide] takes the hint away. While the hint
 * shows it swallows touches, so the screen under it can't be used during the load.
 */
class HintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val hintView: FrameLayout by lazy {
        FrameLayout(context).apply {
            isClickable = true
            addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }

    private fun show(maskColor: Int) {
        hintView.setBackgroundColor(maskColor)
        if (hintView.parent == null) addView(hintView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        hintView.visibility = View.VISIBLE
        hintView.bringToFront()
    }

    fun showProgress() = show(Color.TRANSPARENT)

    fun showMaskLoad() = show(MASK_COLOR)

    fun hide() {
        if (hintView.parent != null) hintView.visibility = View.GONE
    }

    private companion object {
        const val MASK_COLOR = 0x66000000
    }
}
