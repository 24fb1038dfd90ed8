/*
 * Reports the "return_edit" action to StatisticsUtil, then finishes the activity, so the report
 * comes before closing.
 */
package com.jalvivan.module_home.activity

import com.jalvivan.libbasecoreui.utils.StatisticsUtil

internal class PictureEditActivityOnKeyDownClosure1x2(private val activity: PictureEditActivity) : Function0<Unit> {
    override fun invoke() {
        StatisticsUtil.onActionReport(activity, "return_edit")
        activity.finish()
    }

}
