/*
 * A callback object that takes no arguments and does nothing when invoked.
 */
package com.jalvivan.module_home.utils

object TimerUtilsResumeClosure : () -> Unit {
    override fun invoke() {
    }
}
