/*
 * Passes the raw count to onTick, then splits it as milliseconds into zero-padded millisecond,
 * second and minute strings for the three changers.
 */
package com.jalvivan.module_home.utils

class TimerUtilsMillisecondTimingClosure7(
    private val onTick: (Int) -> Unit,
    private val millisecondChanger: (String) -> Unit,
    private val secondChanger: (String) -> Unit,
    private val minuteChanger: (String) -> Unit
) : suspend (Int) -> Unit {
    override suspend fun invoke(seconds: Int) {
        onTick(seconds)
        // For example, 61234 gives "234" here, (61234 / 1000) % 60 = 1 gives "01" below, and 61234
        // / 60000 = 1 gives "01".
        val millisecond = seconds % 1000
        millisecondChanger(
            when {
                millisecond in 10..99 -> "0$millisecond"
                millisecond < 10 -> "00$millisecond"
                else -> "$millisecond"
            }
        )

        val second = (seconds / 1000) % 60
        secondChanger(if (second < 10) "0$second" else "$second")

        val minute = seconds / 60000
        // Minutes are not wrapped at 60, so 100 or more produce three digits.
        minuteChanger(if (minute < 10) "0$minute" else "$minute")
    }
}
