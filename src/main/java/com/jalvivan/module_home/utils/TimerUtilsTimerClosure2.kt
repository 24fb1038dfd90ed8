/*
 * Waits one second, then passes each received value to onTick, pacing a fast upstream flow.
 */
package com.jalvivan.module_home.utils

import kotlinx.coroutines.delay

class TimerUtilsTimerClosure2(private val onTick: (Int) -> Unit) : suspend (Int) -> Unit {
    override suspend fun invoke(seconds: Int) {
        delay(1000)
        onTick(seconds)
    }
}
