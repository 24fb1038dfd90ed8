/*
 * Wraps activity.finish() as a () -> Unit callback that closes the SelectPhotoActivity.
 */
package com.jalvivan.module_home.activity.deprecated

class SelectPhotoActivityInitDataClosure1x1x1(private val activity: SelectPhotoActivity) :
        () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
