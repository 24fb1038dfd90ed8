/*
 * Plane geometry for touch points given as [x, y] arrays: a point's angle around a center in
 * degrees, from -180 to 180, and the straight distance between two points.
 */
package com.jalvivan.module_home.widget

import kotlin.math.atan2
import kotlin.math.hypot

object PointUtil {

    /** 点 p 相对中心 center 的角度(度) */
    fun calculateAngleBetweenPoints(p: FloatArray, center: FloatArray): Double =
        Math.toDegrees(atan2((p[1] - center[1]).toDouble(), (p[0] - center[0]).toDouble()))

    /** 两点距离 */
    fun calculatePointDistance(a: FloatArray, b: FloatArray): Float = hypot(a[0] - b[0], a[1] - b[1])
}
