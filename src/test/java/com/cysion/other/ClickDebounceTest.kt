package com.cysion.other

import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The screens' buttons act once on a double tap (no second screen, no second purchase request). */
@RunWith(RobolectricTestRunner::class)
class ClickDebounceTest {
    @Test
    fun repeatedClickWithinTheIntervalIsIgnored() {
        val button = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        button._setOnClickListener { clicks++ }

        button.performClick()
        button.performClick()
        assertEquals(1, clicks)

        shadowOf(Looper.getMainLooper()).idleFor(CLICK_INTERVAL_MS - 100, TimeUnit.MILLISECONDS)
        button.performClick()
        assertEquals(1, clicks)

        shadowOf(Looper.getMainLooper()).idleFor(CLICK_INTERVAL_MS, TimeUnit.MILLISECONDS)
        button.performClick()
        assertEquals(2, clicks)
    }
}
