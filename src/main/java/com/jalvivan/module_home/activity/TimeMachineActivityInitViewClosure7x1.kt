/*
 * Sets mSelectPosition to 4 before showing loading at 1.0, then runs NeedAliImgBitmapCallback.
 */
package com.jalvivan.module_home.activity

class TimeMachineActivityInitViewClosure7x1(private val activity: TimeMachineActivity) : () -> Unit {

    override fun invoke() {
        activity.mSelectPosition = 4
        activity.showFunctionLoad(1.0F, NeedAliImgBitmapCallback(activity))
    }
}
