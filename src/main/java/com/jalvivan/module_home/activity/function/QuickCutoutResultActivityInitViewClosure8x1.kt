/*
 * Shows the page loader, then passes the path to activity.addImage with action SegmentLogo; always
 * returns true.
 */
package com.jalvivan.module_home.activity.function

internal class QuickCutoutResultActivityInitViewClosure8x1(private val activity: QuickCutoutResultActivity): (String) -> Boolean {

    override fun invoke(mPath: String): Boolean {
        activity.showPageLoad()
        activity.addImage(mPath, "SegmentLogo")

        return true
    }
}
