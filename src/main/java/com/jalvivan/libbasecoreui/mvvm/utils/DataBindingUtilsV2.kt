package com.jalvivan.libbasecoreui.mvvm.utils

import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.jalvivan.libbasecoreui.utils.load

/** Binding adapters of the list items (video tutorials). */
object DataBindingUtilsV2 {

    /** A cover cropped to the view with 10dp round corners. */
    @JvmStatic
    fun setRoundImager10(iv: ImageView, url: String?) = iv.load(url, ConvertUtils.dp2px(10f))
}
