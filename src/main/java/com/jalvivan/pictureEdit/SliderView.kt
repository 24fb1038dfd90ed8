/*
 * A FrameLayout that inflates a seek bar layout and forwards its events to two optional callbacks:
 * onProgressChanged on each progress change, and onChangedStop with the final value when a drag
 * ends. Callers can also set, read and scale the progress directly.
 */
package com.jalvivan.pictureEdit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import com.blankj.utilcode.util.ConvertUtils
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.pictureEdit.databinding.WidgetEditSlideViewBinding

class SliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), SeekBar.OnSeekBarChangeListener {

    private val binding: WidgetEditSlideViewBinding =
        WidgetEditSlideViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Routing the bar's events to this view makes the overrides below the only path to the
        // callbacks.
        binding.seekbar.setOnSeekBarChangeListener(this)
    }

    //进度条的三个回调方法
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // fromUser is ignored, so programmatic setProgress calls fire this too.
        onProgressChanged?.invoke(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        onChangedStop?.invoke(binding.seekbar.progress)
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
        // Adds 10dp of horizontal padding, converted to pixels, only once a title is shown.
        binding.root.setPadding(ConvertUtils.dp2px(10f), 0, ConvertUtils.dp2px(10f), 0)
        binding.tvTitle.makeVisible()
    }

    var onProgressChanged: ((Int) -> Unit)? = null
    var onChangedStop: ((Int) -> Unit)? =  null

    fun setProgress(progress: Int) {
        // Values outside 0..1000 are dropped without notice, whatever the bar's own max is.
        if (progress in 0..1000) {
            binding.seekbar.setProgress(progress)
        }
    }

    fun getProgress(): Int = binding.seekbar.progress

    fun getSeekBar(): SeekBar = binding.seekbar

    /**
     * Float division keeps fractions: progress 250 with max 1000 gives 0.25, where integer
     * division would give 0.
     */
    fun getScale(): Float = binding.seekbar.progress.toFloat() / binding.seekbar.max

}
