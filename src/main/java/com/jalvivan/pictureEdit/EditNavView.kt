/*
 * Draws a two-tab navigation bar. Tapping either side highlights that side's icon, label and
 * underline, dims the other side, and then fires the matching callback. toggleMenu(0) selects the
 * left tab and toggleMenu(1) the right; other values change nothing.
 */
package com.jalvivan.pictureEdit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cysion.other._setOnClickListener
import com.jalvivan.libbasecoreui.utils.getColorCompat
import com.jalvivan.libbasecoreui.utils.makeInVisible
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.libbasecoreui.utils.setTextColorRes
import com.jalvivan.pictureEdit.databinding.WidgetEditNavBinding

class EditNavView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

	private val binding = WidgetEditNavBinding.inflate(LayoutInflater.from(context), this, true)

	var onClickOfLeft: (() -> Unit)? = null
	var onClickOfRight: (() -> Unit)? = null

	init {
		binding.flLeft._setOnClickListener {
			toggleMenu(0)
		}

		binding.flRight._setOnClickListener {
			toggleMenu(1)
		}
		// Runs while onClickOfLeft is still null, so the left tab starts highlighted without
		// firing the callback.
		toggleMenu(0)
	}

	/**
	 * Callers can also invoke this directly to switch tabs from code; the callback fires even if
	 * the tab was already selected.
	 */
	fun toggleMenu(type: Int) {
		when (type) {
			0 -> {
				binding.icLeft.drawable.setTint(context.getColorCompat(R.color.editAction))
				binding.tvLeft.setTextColorRes(R.color.editAction)
				binding.icRight.drawable.setTint(context.getColorCompat(R.color.font_main))
				binding.tvRight.setTextColorRes(R.color.font_main)
				binding.ivLeftLine.makeVisible()
				binding.ivRightLine.makeInVisible()
				onClickOfLeft?.invoke()
			}

			1 -> {
				binding.icLeft.drawable.setTint(context.getColorCompat(R.color.font_main))
				binding.tvLeft.setTextColorRes(R.color.font_main)
				binding.icRight.drawable.setTint(context.getColorCompat(R.color.editAction))
				binding.tvRight.setTextColorRes(R.color.editAction)
				binding.ivLeftLine.makeInVisible()
				binding.ivRightLine.makeVisible()
				onClickOfRight?.invoke()
			}
		}
	}
}
