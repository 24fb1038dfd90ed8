/*
 * Moves a (url, error) result onto activity.handle. A non-null error is toasted and hides loading,
 * which then reveals the contrast view. Otherwise onResult gets the url, with null becoming empty.
 */
package com.jalvivan.module_home.activity

import com.blankj.utilcode.util.ToastUtils

class TimeMachineActivityNeedAliImgBitmapClosure1x1(private val activity: TimeMachineActivity, private val onResult: (String) -> Unit) : (String?, String?) -> Unit {

    override fun invoke(url: String?, error: String?) {
        activity.handle.post {
            if (error != null) {
                ToastUtils.showLong(error)
                activity.hideFunctionLoad(NeedAliContrastVisible(activity))
            } else {
                onResult.invoke(url.orEmpty())
            }
        }
    }
}
