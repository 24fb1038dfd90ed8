/*
 * Follow-up action that makes the contrast image view visible once loading hides.
 */
package com.jalvivan.module_home.activity

import com.jalvivan.libbasecoreui.utils.makeVisible

class NeedAliContrastVisible(private val activity: TimeMachineActivity) : () -> Unit {

    override fun invoke() {
        activity.binding.ivContrast.makeVisible()
    }
}
