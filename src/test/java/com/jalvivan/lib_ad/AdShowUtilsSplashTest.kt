package com.jalvivan.lib_ad

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The splash ad as LauncherActivity shows it: the ad view fills the container, and the app goes on once it is over. */
@RunWith(RobolectricTestRunner::class)
class AdShowUtilsSplashTest {
    @Test
    fun splashAdIsShownInTheContainerAndGoesOnToMainOnceOver() {
        AdShowUtils.getInstance().initAdConfig(
            RuntimeEnvironment.getApplication(), false,
            AdShowUtils.AdConfigBuilder().setAdAppId("app-id").setSplashId("splash-id").builder()
        )
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        val placeholder = View(activity)
        container.addView(placeholder)
        activity.setContentView(container)
        var jumps = 0

        AdShowUtils.getInstance().loadSplashAd(activity, container) { jumps++ }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, container.childCount)
        assertNotSame(placeholder, container.getChildAt(0))
        assertEquals(0, jumps)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(1, jumps)
    }
}
