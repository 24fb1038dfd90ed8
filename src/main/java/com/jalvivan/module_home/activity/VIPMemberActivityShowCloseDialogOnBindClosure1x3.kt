/*
 * Click handler that closes the VIP page's dialog, clears the activity's dialog flag, runs the
 * exit callback and then reports a "give_up" event.
 */
package com.jalvivan.module_home.activity

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.kongzue.dialogx.dialogs.CustomDialog

class VIPMemberActivityShowCloseDialogOnBindClosure1x3(private val activity: VIPMemberActivity, private val dialog: CustomDialog, private val onExit: () -> Unit) : (View) -> Unit {
    override fun invoke(p1: View) {
        activity.isShowDialog = false
        dialog.dismiss()
        // 结束
        onExit()
        // Runs after onExit, so the event goes to whatever activity is on top at that point, which
        // need not be the passed activity.
        StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(), "give_up")
    }
}
