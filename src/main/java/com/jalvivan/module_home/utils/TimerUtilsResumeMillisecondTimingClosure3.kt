/*
 * A string callback that discards its argument and does nothing.
 */
package com.jalvivan.module_home.utils

object TimerUtilsResumeMillisecondTimingClosure3 : (String) -> Unit {
    override fun invoke(p1: String) { }
}
