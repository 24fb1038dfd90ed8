/*
 * Callback holding a PictureEditActivity that closes it by calling finish when invoked.
 */
package com.jalvivan.module_home.activity

internal class PictureEditActivityInitViewClosure1x2(private val activity: PictureEditActivity) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
