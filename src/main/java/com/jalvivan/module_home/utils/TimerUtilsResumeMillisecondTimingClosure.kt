/*
 * A callback that accepts one string and ignores it.
 */
package com.jalvivan.module_home.utils

object TimerUtilsResumeMillisecondTimingClosure : (String) -> Unit {
    override fun invoke(p1: String) { }
}
