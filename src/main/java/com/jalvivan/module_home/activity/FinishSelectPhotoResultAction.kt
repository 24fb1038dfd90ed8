/*
 * Wraps a SelectPhotoResultActivity as a no-argument function whose call just finishes that
 * activity.
 */
package com.jalvivan.module_home.activity

/**
 * 关闭选图结果页面的回调
 */
internal class FinishSelectPhotoResultAction(private val activity: SelectPhotoResultActivity) :
    () -> Unit {

    override fun invoke() {
        finishActivity()
    }

    private fun finishActivity() {
        activity.finish()
    }

}
