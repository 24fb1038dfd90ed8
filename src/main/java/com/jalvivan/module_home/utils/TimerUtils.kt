/*
 * Runs named coroutine timers and keeps two maps keyed by event name: one with the Job of each
 * launched flow and one with a saved count. Each start method builds a flow, moves its emission to
 * Dispatchers.Default, runs the per-value action on Dispatchers.Main, and launches it in the given
 * scope. The Job is stored under the name, replacing any entry already there. Callers save a count
 * with saveTimer, stop with stopTimer, and later restart from that count with resume or
 * resumeMillisecondTiming.
 */
package com.jalvivan.module_home.utils

import android.os.SystemClock
import com.jalvivan.libbasecoreui.BaseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlin.math.max

object TimerUtils {
    /**
     * Holds the Job of the flow most recently launched under each name; stopTimer, cancel and
     * cancelAll cancel timers through this map.
     */
    private var mTimeList = hashMapOf<String, Job>()

    /**
     * Holds the saved count for each name; resume skips names missing here, while
     * resumeMillisecondTiming starts them from 0.
     */
    private var mStopTimeList = hashMapOf<String, Int>()

    /**
     * 开始 倒计时
     */
    fun countDownCoroutines(
        timeEventName: String,
        total: Int,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit = {},
        scope: CoroutineScope = GlobalScope
    ) {
        // Emits total, total-1, …, 0, which is total+1 values; a total of 3 gives 3, 2, 1, 0.
        // onFinish runs only when the flow ends with a null cause, so a stopTimer or cancel call
        // suppresses it.
        mTimeList[timeEventName] = flow {
            for (i in total downTo 0) {
                emit(i)
            }
        }
            .flowOn(Dispatchers.Default)
            .onCompletion { cause -> if (cause == null) onFinish.invoke() }
            .onEach {
                // The delay comes before each onTick, so the first tick arrives after one second
                // and a run from 3 lasts about four seconds.
                delay(1000)
                onTick.invoke(it)
            }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }

    fun timer(
        timeEventName: String, scope: CoroutineScope = BaseApplication.score, onTick: (Int) -> Unit
    ) {
        mTimeList[timeEventName] = flow(TimerUtilsTimerClosure())
            .flowOn(Dispatchers.Default)
            .onEach(TimerUtilsTimerClosure2(onTick))
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }


    fun millisecondTiming(
        timeEventName: String, scope: CoroutineScope = BaseApplication.score, onTick: (Int) -> Unit,
        millisecondChanger: (String) -> Unit = {},
        secondChanger: (String) -> Unit = {},
        minuteChanger: (String) -> Unit = {},
        hourChanger: (String) -> Unit = {},
        allChanger: (String) -> Unit = {}
    ) {
        var initialDelayMillis: Long
        val interval: Long = 1// 1毫秒

        val startTime: Long = SystemClock.elapsedRealtime() //获取精准的系统时间
        val nextTickRealtime: Long = SystemClock.elapsedRealtime() + interval //获取精准的系统时间
        // The second clock read cannot come before the first, so this difference is at least the 1
        // ms interval, and the max below keeps it unchanged.
        val startDelayMillis = nextTickRealtime - startTime // 消耗时间

        //计算延迟。确保最小值为0
        initialDelayMillis = max(0L, startDelayMillis)

        mTimeList[timeEventName] = flow(TimerUtilsMillisecondTimingClosure6(initialDelayMillis))
            .flowOn(Dispatchers.Default)
            .onEach(TimerUtilsMillisecondTimingClosure7(onTick, millisecondChanger, secondChanger, minuteChanger))
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }


    fun resumeMillisecondTiming(
        timeEventName: String, scope: CoroutineScope = BaseApplication.score, onTick: (Int) -> Unit,
        millisecondChanger: (String) -> Unit = TimerUtilsResumeMillisecondTimingClosure,
        secondChanger: (String) -> Unit = TimerUtilsResumeMillisecondTimingClosure2,
        minuteChanger: (String) -> Unit = TimerUtilsResumeMillisecondTimingClosure3
    ) {
        var initialDelayMillis: Long
        val interval: Long = 1// 1毫秒

        val startTime: Long = SystemClock.elapsedRealtime() //获取精准的系统时间
        // A name with no saved count starts from 0.
        var initialTime = mStopTimeList.get(timeEventName) ?: 0
        val nextTickRealtime: Long = SystemClock.elapsedRealtime() + interval //获取精准的系统时间
        val startDelayMillis = nextTickRealtime - startTime // 消耗时间

        //计算延迟。确保最小值为0
        initialDelayMillis = max(0L, startDelayMillis)

        mTimeList[timeEventName] = flow(
            TimerUtilsResumeMillisecondTimingClosure4(
                initialTime, initialDelayMillis
            )
        )
            .flowOn(Dispatchers.Default)
            .onEach(TimerUtilsResumeMillisecondTimingClosure5(onTick, millisecondChanger, secondChanger, minuteChanger))
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }

    /**
     * Splits milliseconds into whole hours, minutes and seconds, padding single digits to two; 3
     * 723 000 gives hour 1, minute 2, second 3. Hours are not wrapped at 24.
     */
    private fun timeInSecond(time: Int): String {
        val timeToSecond = time / 1000
        val second = timeToSecond % 60
        val minute = timeToSecond % 3600 / 60
        val hour = timeToSecond / 3600

        return "${if (hour < 10) "0$hour" else hour}:" + "${if (minute < 10) "0$minute" else minute}:" + "${if (second < 10) "0$second" else second}." + "${if (time in 11..99) "0$time" else if (time < 10) "00" + "$time" else time}"

    }

    /**
     * 继续计时
     */
    fun resume(
        timeEventName: String,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit = TimerUtilsResumeClosure,
        scope: CoroutineScope = GlobalScope
    ) {
        // After cancel the saved count is 0, so resume emits just 0 and finishes; after cancelAll
        // the entry is gone, so resume does nothing.
        val time = mStopTimeList[timeEventName]
        if (time != null) {
            countDownCoroutines(
                timeEventName,
                time,
                onTick,
                onFinish,
                scope,
            )
        }
    }

    /**
     * 记住计时时间
     */
    fun saveTimer(timeEventName: String, time: Int) {
        // Replaces any earlier count for the name and leaves a running timer untouched.
        mStopTimeList[timeEventName] = time
    }

    /**
     * 停止计时
     */
    fun stopTimer(timeEventName: String) {
        // The saved count is kept, so resume can continue from it.
        mTimeList[timeEventName]?.cancel()
    }

    /**
     * 取消计时 同时将时间记录归零
     */
    fun cancel(timeEventName: String) {
        mTimeList[timeEventName]?.cancel()
        mStopTimeList[timeEventName] = 0
    }

    /**
     * 全部取消计时 同时删除时间记录
     */
    fun cancelAll() {
        // Only the saved counts are removed; the cancelled Jobs stay in mTimeList until they are
        // replaced under the same name.
        mStopTimeList.clear()
        mTimeList.forEach {
            it.value.cancel()
        }
    }

}
