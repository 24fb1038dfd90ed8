package com.jalvivan.libbasecoreui.utils

import android.os.Looper
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The verification-code buttons and the splash ad count down one step a second to 0, then complete. */
@RunWith(RobolectricTestRunner::class)
class TimerUtilsTest {
    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun countdownEmitsEachSecondDownToZeroThenCompletes() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val seen = TimerUtils.countdown(3).test()

        clock.advanceTimeBy(1500, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(3, 2), seen.values())
        seen.assertNotComplete()

        clock.advanceTimeBy(2, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(3, 2, 1, 0), seen.values())
        seen.assertComplete()
    }
}
