/*
 * Grants the phone-state and storage permissions, signs in a level-1 user and builds MainActivity.
 * It then taps the one shown touchable whose texts include the trim label. That tap must write
 * exactly one log entry under the MediaApplication tag and start VideoEditActivity. The test then
 * builds that activity from the recorded intent and checks its title.
 */
package com.jalvivan.module_home.activity

import android.Manifest
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.module_home.AppStartup
import com.jalvivan.module_home.R
import com.jalvivan.module_home.TestUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** For a VIP user the video tile asks the HMS video editor to open, then shows the video screen. */
@RunWith(RobolectricTestRunner::class)
class VideoEditEntryTest {
    /**
     * Shadowed below both to grant permissions and to read the next started activity.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun signOut() = UserInfoUtils.getInstance().clearLoginInfo()

    @Test
    fun vipUserLaunchesTheHmsEditorAndGetsTheVideoScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        TestUser.signIn(level = 1)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the "Trim" video entry that every channel shows (flVideoEdit is the "xiaomi" channel's only)
        val label = home.getString(R.string.home_video_trim)
        // single fails if no shown touchable, or more than one, carries the label, so the tap is
        // unambiguous.
        val entry = home.binding.root.touchables.single { it.isShown && label in AppStartup.texts(it) }
        AccountSteps.tapShown(entry)

        assertEquals(1, ShadowLog.getLogsForTag("MediaApplication").size)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(VideoEditActivity::class.java.name, next.component!!.className)
        // Building from the recorded intent hands the new screen whatever extras the tile put in
        // it.
        val screen = Robolectric.buildActivity(VideoEditActivity::class.java, next).setup().get()
        assertEquals("视频剪辑", screen.binding.layoutToolBar.tvTitle.text.toString())
    }
}
