/*
 * Emits 1, 2, 3 and so on into a flow collector, pausing delayMillis after each value, and ends
 * after emitting Int.MAX_VALUE.
 */
package com.jalvivan.module_home.utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class TimerUtilsMillisecondTimingClosure6(private val delayMillis: Long) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        var seconds = 1
        while (true) {
            collector.emit(seconds)
            delay(delayMillis)
            // Checking before the increment keeps the counter from wrapping to a negative value.
            if (seconds == Int.MAX_VALUE) break
            seconds++
        }
    }
}
