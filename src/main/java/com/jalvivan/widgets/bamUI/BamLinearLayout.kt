package com.jalvivan.widgets.bamUI

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A linear layout used as a button. */
class BamLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
