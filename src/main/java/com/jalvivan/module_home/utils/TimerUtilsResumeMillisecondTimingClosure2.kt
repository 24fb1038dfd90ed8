/*
 * A one-string callback whose invocation has no effect.
 */
package com.jalvivan.module_home.utils

object TimerUtilsResumeMillisecondTimingClosure2 : (String) -> Unit {
    override fun invoke(p1: String) { }
}
