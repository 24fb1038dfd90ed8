/*
 * Calls needAliImgBitmap and hands the resulting text to WomanRequestCallback.
 */
package com.jalvivan.module_home.activity

class NeedAliImgBitmapCallback(private val activity: TimeMachineActivity) : () -> Unit {
    override fun invoke() {
        activity.needAliImgBitmap(WomanRequestCallback(activity))
    }
}
