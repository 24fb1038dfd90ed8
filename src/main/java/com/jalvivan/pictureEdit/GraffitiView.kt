/*
 * Control panel for a drawing tool that switches between pencil and rubber, maps a slider to the
 * active tool's size and lets the user pick a pencil color. State lives in the four public fields.
 * Every change, whether from the two tool buttons, the slider, the color picker, notifyValue or
 * reset, sends all four values together through onAttrChanged. Sizes use a 0..200 scale, and a
 * slider move never leaves a size below 1.
 */
package com.jalvivan.pictureEdit

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jalvivan.libbasecoreui.utils.makeInVisible
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.libbasecoreui.utils.setBackgroundRes
import com.jalvivan.pictureEdit.databinding.WidgetGraffitiBinding

class GraffitiView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var onAttrChanged: ((color: Int, pencilSize: Float, rubberSize: Float, nowType: Int) -> Unit)? = null
    var pencilSize = 20f// 画笔大小
    var rubberSize = 50f// 橡皮大小
    var defColor = Color.BLACK// 画笔颜色
    /**
     * 0 means pencil and 1 means rubber; the slider handler ignores any other value.
     */
    var nowType = 0// 当前是橡皮还是画笔

    // <editor-fold desc="其他初始化">

    private val binding = WidgetGraffitiBinding.inflate(LayoutInflater.from(context), this, true)

    //endregion
    // <editor-fold desc="初始化">
    init {
        defColor = binding.colorEdit.nowColor
        binding.slide.setProgress(pencilSize.toInt())
        binding.ivPencil.setOnClickListener {
            nowType = 0
            // Converts the stored size back to slider progress. With a seek bar max of 100,
            // pencilSize 20 gives progress 10, so switching tools restores each tool's last size.
            binding.slide.setProgress((pencilSize / 200f * binding.slide.getSeekBar().max).toInt())
            binding.ivPencil.setBackgroundRes(R.drawable.shape_graffiti_slider)
            binding.ivRubber.background = null
            binding.tvType.text = context.getString(R.string.paint_brush)
            binding.ivPencil.alpha = 1f
            binding.ivRubber.alpha = 0.5f
            binding.colorEdit.makeVisible()
            onAttrChanged?.invoke(defColor, pencilSize, rubberSize, nowType)
        }
        binding.ivRubber.setOnClickListener {
            nowType = 1
            binding.slide.setProgress((rubberSize / 200f * binding.slide.getSeekBar().max).toInt())
            binding.ivRubber.setBackgroundRes(R.drawable.shape_graffiti_slider)
            binding.ivPencil.background = null
            binding.tvType.text = context.getString(R.string.eraser)
            binding.ivRubber.alpha = 1f
            binding.ivPencil.alpha = 0.5f
            binding.colorEdit.makeInVisible()
            onAttrChanged?.invoke(defColor, pencilSize, rubberSize, nowType)
        }
        binding.slide.onProgressChanged = {
            when (nowType) {
                0 -> {
                    // The slider scale times 200 gives the size, so a scale of 0.25 gives 50; a
                    // result of 0 or less becomes 1.
                    pencilSize = binding.slide.getScale() * 200
                    if (pencilSize <= 0) pencilSize = 1f
                    onAttrChanged?.invoke(defColor, pencilSize, rubberSize, nowType)
                }
                1 -> {
                    rubberSize = binding.slide.getScale() * 200
                    if (rubberSize <= 0) rubberSize = 1f
                    onAttrChanged?.invoke(defColor, pencilSize, rubberSize, nowType)
                }
            }
        }
        // Stores the picked color even while the rubber is active, so it is kept for when the
        // pencil is selected again.
        binding.colorEdit.onColorSelectListener = {
            defColor = it
            onAttrChanged?.invoke(defColor, pencilSize, rubberSize, nowType)
        }
    }
    //endregion
    // <editor-fold desc="对外方法">
    fun notifyValue(){
        onAttrChanged?.invoke(defColor, pencilSize, rubberSize, nowType)
    }

    fun reset() {
        pencilSize = 20f
        rubberSize = 50f
        defColor = Color.BLACK
        nowType = 0
        binding.slide.setProgress((pencilSize / 200f * binding.slide.getSeekBar().max).toInt())
        binding.ivPencil.setBackgroundRes(R.drawable.shape_graffiti_slider)
        binding.ivRubber.background = null
        binding.tvType.text = context.getString(R.string.paint_brush)
        binding.ivPencil.alpha = 1f
        binding.ivRubber.alpha = 0.5f
        binding.colorEdit.makeVisible()
        // The callback receives the default values before colorEdit.reset runs.
        onAttrChanged?.invoke(defColor, pencilSize, rubberSize, nowType)
        binding.colorEdit.reset()
    }
    //endregion
}
