/*
 * A text-entry widget that combines an input field, a clear icon, a submit icon and a color
 * picker, and reports text together with the picker's current color. Each edit of the field runs
 * onTextChanged, which fades the clear icon in or out, switches the submit background and calls
 * onTextChangeListener. Picking a color also calls onTextChangeListener. Submit sends non-empty
 * text to onTextConfirmListener and then empties the field. setNowTextAndColor raises lampUp while
 * it writes, so its own text change skips all of this.
 */
package com.jalvivan.pictureEdit

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cysion.other._setOnClickListener
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.jalvivan.libbasecoreui.utils.isShow
import com.jalvivan.libbasecoreui.utils.makeInVisible
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.libbasecoreui.utils.setBackgroundRes
import com.jalvivan.pictureEdit.databinding.WidgetTextEditBinding

class EditOfInputView : FrameLayout, TextWatcher {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    )


    // 为 true 时忽略文字变化，不触发回调
    private var lampUp = false

    /**
     * Called with the typed text and the picker's nowColor when submit is tapped on non-empty
     * input.
     */
    var onTextConfirmListener: ((String, Int) -> Unit)? = null
    var onTextChangeListener: ((String, Int) -> Unit)? = null

    private val binding =
        WidgetTextEditBinding.inflate(LayoutInflater.from(context), this, true).apply {
            etInput.addTextChangedListener(this@EditOfInputView)
            ivSubmit._setOnClickListener {
                // Empty input is ignored, so the confirm listener never receives an empty string.
                if (etInput.text.isEmpty()) return@_setOnClickListener
                onTextConfirmListener?.invoke(etInput.text.toString(), colorEdit.nowColor)
                // Emptying the field runs onTextChanged, which hides the clear icon and reports an
                // empty string.
                etInput.text = null
            }

            colorEdit.onColorSelectListener = { color ->
                onTextChangeListener?.invoke(etInput.text.toString(), color)
            }
            ivClear._setOnClickListener {
                etInput.text.clear()
                onTextChangeListener?.invoke("", colorEdit.nowColor)
            }
        }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Returns early for text written by setNowTextAndColor, so no animation runs and no
        // listener is called.
        if (lampUp) return

        if (binding.etInput.text.isNotEmpty()) {
            // The isShow check stops every further keystroke from replaying the fade-in.
            if (!binding.ivClear.isShow()) {
                binding.ivClear.makeVisible()
                YoYo.with(Techniques.FadeIn)
                    .duration(300)
                    .playOn(binding.ivClear)
            }
            binding.ivSubmit.setBackgroundRes(R.drawable.shape_edit_submit)
        } else {
            if (binding.ivClear.isShow()) {
                YoYo.with(Techniques.FadeOut)
                    .duration(300)
                    .onEnd {
                        // 输入框的内容清空，隐藏 icon
                        binding.ivClear.makeInVisible()
                    }
                    .playOn(binding.ivClear)
                // This reset is inside the visibility check, so the background only changes back
                // when the clear icon was showing.
                binding.ivSubmit.setBackgroundRes(R.drawable.shape_edit_submit_normal)
            }
        }
        // Reached for both empty and non-empty text.
        onTextChangeListener?.invoke(binding.etInput.text.toString(), binding.colorEdit.nowColor)
    }

    override fun afterTextChanged(s: Editable?) {
    }

    fun reset() {
        // lampUp is false here, so this runs onTextChanged and reports empty text.
        binding.etInput.text = null
        binding.colorEdit.reset()
    }

    fun setNowTextAndColor(text: String, color: Int) {
        lampUp = true
        binding.etInput.setText(text)
        binding.colorEdit.setNowSelectColor(color)
        // Must be cleared afterward, or onTextChanged would ignore all later typing.
        lampUp = false
    }
}
