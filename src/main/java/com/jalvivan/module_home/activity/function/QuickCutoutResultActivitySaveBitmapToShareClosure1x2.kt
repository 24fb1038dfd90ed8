/*
 * Only finishes the activity when invoked.
 */
package com.jalvivan.module_home.activity.function

internal class QuickCutoutResultActivitySaveBitmapToShareClosure1x2(private val activity: QuickCutoutResultActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
