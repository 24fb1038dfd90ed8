package com.jalvivan.module_home.utils

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.module_home.TestBackend
import com.wellemex.libdatarepository.bean.UserInfoBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The VIP gate the editor and the AI features pass through (vipNext): a VIP-only action needs a VIP user. */
@RunWith(RobolectricTestRunner::class)
class VipNextTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() { TestBackend.start() }
    }

    private fun user(level: Int) = UserInfoUtils.getInstance().setUserInfo(UserInfoBean().apply { this.level = level })

    @After
    fun nonVipAgain() = user(0)

    @Test
    fun nonVipUserGetsTheVipDialogForAVipItemAndTheActionWaits() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        user(0)
        var ran = 0
        vipNext("VIPpopup_filter", true) { ran++ }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, ran)
        assertTrue(screen.supportFragmentManager.fragments.any { it is VIPDialog })

        vipNext("VIPpopup_filter", false) { ran++ }
        assertEquals(1, ran)
    }

    @Test
    fun vipUserRunsTheActionWithoutDialog() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        user(1)
        var ran = false
        vipNext("VIPpopup_filter", true) { ran = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ran)
        assertFalse(screen.supportFragmentManager.fragments.any { it is VIPDialog })
    }
}
