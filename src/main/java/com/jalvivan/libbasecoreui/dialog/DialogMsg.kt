/*
 * Wraps DialogX's MessageDialog with no title, wiring the caller's optional actions to its two
 * buttons and to its dismissal.
 */
package com.jalvivan.libbasecoreui.dialog

import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback

/**
 * A message with two buttons; each runs its action (if any) and closes the dialog.
 */
object DialogMsg {

    fun show(
        content: String,
        cancelText: String,
        confirmText: String,
        cancelAction: (() -> Unit)?,
        confirmAction: (() -> Unit)?,
        dismissAction: (() -> Unit)? = null
    ) {
        // Arguments go as title (none), content, confirm text, then cancel text, so confirm comes
        // before cancel here, unlike the parameters above.
        MessageDialog.show(null, content, confirmText, cancelText)
            .setOkButton { _, _ ->
                confirmAction?.invoke()
                // Returning false lets the dialog close after the action runs.
                false
            }
            .setCancelButton { _, _ ->
                cancelAction?.invoke()
                false
            }
            .setDialogLifecycleCallback(object : DialogLifecycleCallback<MessageDialog>() {
                override fun onDismiss(dialog: MessageDialog) {
                    // Runs on every dismissal, so after a button tap both that button's action and
                    // dismissAction run.
                    dismissAction?.invoke()
                }
            })
    }
}
