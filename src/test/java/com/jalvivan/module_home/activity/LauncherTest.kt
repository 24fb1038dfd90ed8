/*
 * Runs LauncherActivity's real start-up twice. The first run must store the privacy flag, log in
 * as a tourist (type "2") with a non-empty token, leave the splash ad container empty and reach
 * MainActivity. The second run uses the backend's start-ad flag set to "CSJ"; the container must
 * get a child before the move to MainActivity.
 */
package com.jalvivan.module_home.activity

import com.jalvivan.libbasecoreui.constants.ConfigConstants
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.module_home.AppStartup
import com.jalvivan.module_home.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the launcher intent through the app's real start-up to the home screen. */
@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() { TestBackend.start() }
    }

    @Test
    fun firstRunAcceptsPrivacyLogsInAsTouristAndGoesHomeWithoutAd() {
        val launcher = AppStartup.launch() as LauncherActivity
        assertTrue(AppStartup.nextStarted(launcher) is MainActivity)
        assertTrue(MmkvUtils.get(ConfigConstants.MMKVKEY.privacyDialogIsShow.name, false))
        assertEquals("2", UserInfoUtils.getInstance().localUserInfo.type)
        assertTrue(UserInfoUtils.getInstance().token.isNotEmpty())
        assertEquals(0, launcher.binding.splashAdContainer.childCount)
    }

    @Test
    fun splashAdIsShownToANonVipUserWhenTheConfigTurnsAdsOn() {
        // The flag stays on the backend object shared by the whole run. The finally block
        // therefore resets it to "", so later tests start without the ad even when an assertion
        // fails.
        TestBackend.backend.setStartAdFlag("CSJ")
        try {
            val launcher = AppStartup.launch() as LauncherActivity
            AppStartup.runUntil { launcher.binding.splashAdContainer.childCount > 0 }
            assertTrue(AppStartup.nextStarted(launcher) is MainActivity)
        } finally {
            TestBackend.backend.setStartAdFlag("")
        }
    }
}
