/*
 * Each function resolves the owner to an activity and hands it to DialogX's WaitDialog or
 * TipDialog. A null message becomes empty text.
 */
package com.jalvivan.libbasecoreui.utils

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

/** The app's loading and tip dialogs (DialogX), shown over the activity of [owner] (an activity or a fragment). */
object AppUtil {

    fun showLoadDialog(owner: LifecycleOwner, msg: String?) {
        WaitDialog.show(activityOf(owner), msg ?: "")
    }

    fun hideLoad(owner: LifecycleOwner) {
        WaitDialog.dismiss(activityOf(owner))
    }

    fun showLoadError(owner: LifecycleOwner, msg: String?) {
        TipDialog.show(activityOf(owner), msg ?: "", WaitDialog.TYPE.ERROR)
    }

    fun showLoadWarning(owner: LifecycleOwner, msg: String?) {
        TipDialog.show(activityOf(owner), msg ?: "", WaitDialog.TYPE.WARNING)
    }

    /**
     * An Activity is used as is and a Fragment gives its host activity, which is null while
     * detached; any other owner also gives null, which is passed on to DialogX.
     */
    private fun activityOf(owner: LifecycleOwner): Activity? =
        owner as? Activity ?: (owner as? Fragment)?.activity
}
