/*
 * Converts between formatted date strings and epoch-millisecond timestamps, measures how far a
 * timestamp lies from the current clock in minutes, days or weeks, and renders second counts as
 * clock strings. Interval constants count seconds, so millisecond differences are divided by 1000
 * before them.
 */
package com.jalvivan.module_home.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 时间工具类
 */
object DateUtils {

    const val SECOND = 1000L
    /**
     * MINUTE, HOURS and DAY count seconds, not milliseconds, so DAY is 86400, while SECOND alone
     * is in milliseconds.
     */
    const val MINUTE = 60
    const val HOURS = 60 * 60
    const val DAY = HOURS * 24
    const val HOUR_MINUTE = "mm:ss"
    const val YEAR_MONTH_DAY = "yyyy-MM-dd"
    const val YEAR_MONTH_DAY_HOUR_MIN_SECOND = "yyyy-MM-dd HH:mm:ss"


    /**
     * 判断时间是否生效
     * */
    fun judgeTime(time: String) =
        date2TimeStamp(time, YEAR_MONTH_DAY_HOUR_MIN_SECOND) <= System.currentTimeMillis()

    /**
     * 时间戳转时间
     */
    fun timeStamp2Date(
        time: Long, format: String? = YEAR_MONTH_DAY
    ): String {
        val simpleDateFormat = SimpleDateFormat(
            format, Locale.SIMPLIFIED_CHINESE
        )
        return simpleDateFormat.format(Date(time))
    }

    /**
     * 时间戳计算距离
     */
    fun formatDateDifference(
        timestamp: Long,
        prefix: String = "",
        postfix: String = "后",
    ) = String.format(
        prefix + "%s" + "天" + postfix,
        (((timestamp / 1000) - (System.currentTimeMillis() / 1000)) / DAY)
    )

    /**
     * 时间戳计算距离 到分钟
     */
    fun calculateToDayDifference(
        timestamp: Long,
    ) = (((timestamp) - (System.currentTimeMillis())) / 1000 / MINUTE)

    /**
     * 时间戳计算距离
     */
    fun formatDateDifferenceWeek(
        timestamp: Long, postfix: String = "天"
    ) = String.format(
        "%s" + postfix, (((timestamp) - (System.currentTimeMillis())) / 1000 / DAY / 7)
    )

    /**
     * 计算指定事件距离
     * @param time 时间戳（秒）
     */
    fun calculateSpecifyTimeDistance(
        time: Long, postfix: String = "天"
    ): String {
        // time is already in seconds, so only the clock is divided by 1000; integer division
        // truncates toward zero, so 129600 seconds ahead gives 1.
        return String.format(
            "%s" + postfix, ((time - (System.currentTimeMillis() / 1000)) / DAY)
        )
    }


    /**
     * 时间转时间戳
     */
    fun date2TimeStamp(
        date: String?, format: String? = YEAR_MONTH_DAY
    ): Long {
        // Any failure, including a null date or a string not matching the format, is printed and
        // yields 0, so judgeTime treats such a string as already in effect.
        try {
            val simpleDateFormat = SimpleDateFormat(
                format, Locale.SIMPLIFIED_CHINESE
            )
            return simpleDateFormat.parse(date).time
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * @return 将秒转换成时分秒
     * @param time
     */
    fun getTimeInSecond(time: Int): String {
        val hour = time / 3600
        val minute = time % 3600 / 60
        val second = time % 3600 % 60
        // Each field is padded to two digits, so 3725 gives 01:02:05; hours above 99 print in
        // full.
        return "${if (hour < 10) "0" + hour else hour}:${if (minute < 10) "0" + minute else minute}:${if (second < 10) "0" + second else second}"
    }

    /**
     * @return 将秒转换成分秒
     * @param time
     */
    fun getTimeInSecondV2(time: Int): String {
        // Hours are dropped, so 3725 gives 02:05.
        val minute = time % 3600 / 60
        val second = time % 3600 % 60
        return "${if (minute < 10) "0" + minute else minute}:${if (second < 10) "0" + second else second}"
    }

}
