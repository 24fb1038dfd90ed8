/*
 * The view side of FeedBackModel, told when feedback goes through.
 */
package com.jalvivan.libbasecoreui.viewmodel

import com.wellemex.libcore.mvvm.view.BaseMVVMView

/**
 * 意见反馈
 */
interface FeedBackView : BaseMVVMView {
    fun returnFeedback()
}
