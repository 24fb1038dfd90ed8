/*
 * Error path of the effect request: hides loading with a no-op follow-up, then toasts the error
 * and position.
 */
package com.jalvivan.module_home.activity

import com.blankj.utilcode.util.ToastUtils

class RequestErrorCallback(private val activity: TimeMachineActivity) :
    (String?, Int?) -> Unit {

    override fun invoke(error: String?, position: Int?) {
        activity.hideFunctionLoad(ErrorHideCallback)
        // A null error or position appears as the text null.
        ToastUtils.showShort("发生错误:${error},${position}")
    }
}
