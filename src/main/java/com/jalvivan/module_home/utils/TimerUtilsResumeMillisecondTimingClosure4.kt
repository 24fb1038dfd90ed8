/*
 * Emits a counter starting at times, pausing delayMillis after each value, and stops after
 * emitting Int.MAX_VALUE, so counting can continue from any given start.
 */
package com.jalvivan.module_home.utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class TimerUtilsResumeMillisecondTimingClosure4(private val times: Int, private val delayMillis: Long) :
    suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        var seconds = times
        if (seconds > Int.MAX_VALUE) {
            return
        }
        while (true) {
            collector.emit(seconds)
            delay(delayMillis)
            // The bound is checked before incrementing so the count never wraps.
            if (seconds == Int.MAX_VALUE) break
            seconds++
        }
    }
}
