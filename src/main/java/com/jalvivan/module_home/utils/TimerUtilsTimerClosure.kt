/*
 * Emits 1 up to Int.MAX_VALUE with no delay, so any pacing comes only from how long the collector
 * suspends on each value.
 */
package com.jalvivan.module_home.utils

import kotlinx.coroutines.flow.FlowCollector

class TimerUtilsTimerClosure : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        var seconds = 1
        while (true) {
            collector.emit(seconds)
            if (seconds == Int.MAX_VALUE) break
            seconds++
        }
    }
}
