/*
 * Hosts a graffiti toolbar that switches between a pencil and an eraser, keeps a separate stroke
 * size for each, and reports every change through onAttrChanged along with the active type. The
 * slider maps its scale linearly onto a 0–200 size range. So when a tool is tapped, that tool's
 * stored size is converted back into slider progress before the user drags again. Revoke and
 * repeat taps are only forwarded to callbacks; the owner decides whether they are available
 * through setCanRevoke and setCanRepeat. reset restores the defaults and pushes them out so the
 * drawing surface matches the toolbar.
 */
package com.jalvivan.pictureEdit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jalvivan.libbasecoreui.utils.setBackgroundRes
import com.jalvivan.pictureEdit.databinding.WidgetCutoutGraffitiBinding

class CutoutGraffitiView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetCutoutGraffitiBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Receives both sizes on every change, not just the active one, so the listener can apply them
     * whichever tool is selected.
     */
    var onAttrChanged: ((pencilSize: Float, rubberSize: Float, nowType: Int) -> Unit)? = null
    var onRepeatClick: (() -> Unit)? = null
    var onRevokeClick: (() -> Unit)? = null
    var pencilSize = 20f
    var rubberSize = 50f

    /**
     * 0 selects the pencil and 1 the eraser; the slider listener ignores any other value.
     */
    var nowType = 0

    var isRevoke = false
    var isRepeat = false

    init {
        binding.slide.setProgress(pencilSize.toInt())

        binding.ivPencil.setOnClickListener {
            nowType = 0
            // Converts the stored size to progress: with pencilSize 20 and a seek bar max of 100,
            // progress becomes 20 / 200 * 100 = 10.
            binding.slide.setProgress((pencilSize / 200 * binding.slide.getSeekBar().max).toInt())
            binding.ivPencil.setBackgroundRes(R.drawable.shape_graffiti_slider)
            binding.ivRubber.background = null
            binding.tvType.text = context.getString(R.string.paint_brush)
            binding.ivPencil.alpha = 1.0f
            binding.ivRubber.alpha = 0.5f

            onAttrChanged?.invoke(pencilSize, rubberSize, nowType)
        }

        binding.ivRubber.setOnClickListener {
            nowType = 1
            binding.slide.setProgress((rubberSize / 200 * binding.slide.getSeekBar().max).toInt())
            binding.ivRubber.setBackgroundRes(R.drawable.shape_graffiti_slider)
            binding.ivPencil.background = null
            binding.tvType.text = context.getString(R.string.eraser)
            binding.ivRubber.alpha = 1.0f
            binding.ivPencil.alpha = 0.5f

            onAttrChanged?.invoke(pencilSize, rubberSize, nowType)
        }

        binding.slide.onProgressChanged = {
            when (nowType) {
                0 -> {
                    pencilSize = binding.slide.getScale() * 200f
                    // A slider at its start would give a size of 0, so the size is raised to 1.
                    if (pencilSize <= 0) {
                        pencilSize = 1.0f
                    }
                    onAttrChanged?.invoke(pencilSize, rubberSize, nowType)
                }

                1 -> {
                    rubberSize = binding.slide.getScale() * 200f
                    if (rubberSize <= 0) {
                        rubberSize = 1.0f
                    }
                    onAttrChanged?.invoke(pencilSize, rubberSize, nowType)
                }
            }
        }

        binding.ivRepeat.setOnClickListener {
            onRepeatClick?.invoke()
        }

        binding.ivRevoke.setOnClickListener {
            onRevokeClick?.invoke()
        }
    }

    /**
     * Re-sends the current sizes and tool unchanged, for a listener attached after construction.
     */
    fun notifyValue() {
        onAttrChanged?.invoke(pencilSize, rubberSize, nowType)
    }

    fun setCanRepeat(canRepeat: Boolean) {
        isRepeat = canRepeat
        binding.ivRepeat.isEnabled = canRepeat
        binding.ivRepeat.alpha = if (canRepeat) 1.0f else 0.3f
    }

    fun setCanRevoke(canRevoke: Boolean) {
        isRevoke = canRevoke
        binding.ivRevoke.isEnabled = canRevoke
        binding.ivRevoke.alpha = if (canRevoke) 1.0f else 0.3f
    }

    fun reset() {
        pencilSize = 20f
        rubberSize = 50f
        nowType = 0
        binding.slide.setProgress((pencilSize / 200 * binding.slide.getSeekBar().max).toInt())
        binding.ivPencil.setBackgroundRes(R.drawable.shape_graffiti_slider)
        binding.ivRubber.background = null
        binding.tvType.text = context.getString(R.string.paint_brush)
        binding.ivPencil.alpha = 1.0f
        binding.ivRubber.alpha = 0.5f
        binding.ivRevoke.alpha = 0.3f
        binding.ivRepeat.alpha = 0.3f
        binding.ivRevoke.isEnabled = false
        binding.ivRepeat.isEnabled = false

        // Reports the restored defaults so the listener's sizes and tool match the toolbar again.
        onAttrChanged?.invoke(pencilSize, rubberSize, nowType)
    }
}
