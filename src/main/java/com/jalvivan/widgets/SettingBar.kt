package com.jalvivan.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** One row of the settings screen: a clickable frame that holds the row's views. */
class SettingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
