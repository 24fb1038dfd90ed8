// Stand-in for the author's own "com.cysion.other" helper library (no registry serves it): the two
// functions this app calls, written from their call sites.
package com.cysion.other

import android.content.res.Resources
import android.os.SystemClock
import android.view.View

/** Clicks that come within this many milliseconds of the last one handled are ignored. */
const val CLICK_INTERVAL_MS = 500L

/** Sets a click listener that ignores a repeated click within [CLICK_INTERVAL_MS] (double taps). */
fun View._setOnClickListener(listener: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { v ->
        val now = SystemClock.uptimeMillis()
        if (lastClick == 0L || now - lastClick >= CLICK_INTERVAL_MS) {
            lastClick = now
            listener(v)
        }
    }
}

/** [dp] density-independent pixels in pixels of this screen. */
fun dp2px(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
