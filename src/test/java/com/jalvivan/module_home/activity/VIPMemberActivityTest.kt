/*
 * Opens VIPMemberActivity the way a user does, from the VIP link on the Settings card, for an
 * account registered at TestBackend with a chosen member level. vipPageOf also makes the package
 * manager resolve the alipays: URI, then waits until the page has a current combo. The tests cover
 * several cases. The three levels are listed, and an Alipay payment ends unpaid with one order
 * recorded. A level-9 user is refused before any order. A non-member pressing back gets a
 * stay-or-leave dialog that can be closed or used to leave.
 */
package com.jalvivan.module_home.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.module_home.AppStartup
import com.jalvivan.module_home.R
import com.jalvivan.module_home.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The VIP page from Settings lists the member levels; Alipay pays through the stand-in, which leaves it unpaid. */
@RunWith(RobolectricTestRunner::class)
class VIPMemberActivityTest {

    companion object {
        /**
         * Starts the backend once for the class; every account and order here lives in it.
         */
        @BeforeClass @JvmStatic
        fun backend() { TestBackend.start() }
    }

    @After
    fun loggedOut() {
        // Clears the login and the saved password so each test logs in afresh.
        UserInfoUtils.getInstance().clearLoginInfo()
        MmkvUtils.save("user_pwd", "")
    }

    /** A phone user of this [level] on a device with Alipay; the VIP page opened from the Settings card. */
    private fun vipPageOf(phone: String, level: Int): VIPMemberActivity {
        // The level is set at the backend before logging in, so the login picks it up.
        AccountSteps.registered(phone, "secret15")
        TestBackend.backend.setUserLevel(phone, level)
        AccountSteps.startLoggedInAs(phone, "secret15")
        // Registers an activity for the alipays: view intent, so the device appears to have an app
        // that handles that scheme.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.eg.android.AlipayGphone"; name = "Pay" } })
        val settings = Robolectric.buildActivity(SettingActivity::class.java)
            .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        // The VIP link is found by the current text of vipOperate inside ll_content, so the tap
        // lands on the view showing that text.
        AccountSteps.tap(settings.findViewById(R.id.ll_content)!!, settings.findViewById<android.widget.TextView>(R.id.vipOperate)!!.text.toString())
        val page = AppStartup.nextStarted(settings) as VIPMemberActivity
        // The tests tap submit only once nowCombo is set.
        AppStartup.runUntil { page.nowCombo != null }
        return page
    }

    @Test
    fun levelsAreListedAndAlipayLeavesTheOrderUnpaid() {
        val phone = AccountSteps.newPhone()
        val page = vipPageOf(phone, 0)
        val levels = listOf(R.string.monthly_membership, R.string.annual_member, R.string.permanent_member).map { page.getString(it) }
        // All three level names must appear in the list; extra entries do not fail the check.
        AppStartup.runUntil { AppStartup.texts(page.findViewById(R.id.list_combo)!!).containsAll(levels) }

        AccountSteps.tapShown(page.findViewById<View>(R.id.ll_alipay)!!)
        AccountSteps.tapShown(page.findViewById<View>(R.id.iv_submit)!!)
        // The payment ends with the failure toast, yet the backend keeps the one order it created.
        AppStartup.runUntil { AccountSteps.toast() == page.getString(R.string.payment_failed) }
        assertEquals(1, TestBackend.backend.orders(phone).size)
        assertEquals(0, UserInfoUtils.getInstance().userInfo.level)
        // A failed payment leaves the local level at 0 and the page open.
        assertTrue(!page.isFinishing)
    }

    @Test
    fun aForeverVipIsNotSoldAnotherLevel() {
        val phone = AccountSteps.newPhone()
        val page = vipPageOf(phone, 9)
        AccountSteps.tapShown(page.findViewById<View>(R.id.iv_submit)!!)
        // The toast is read right after the tap with no wait: level 9 is refused at submit, and no
        // order reaches the backend.
        assertEquals(page.getString(R.string.do_not_need_pay), AccountSteps.toast())
        assertEquals(0, TestBackend.backend.orders(phone).size)
    }

    @Test
    fun aNonVipLeavingIsAskedToStayAndMayGiveUp() {
        val page = vipPageOf(AccountSteps.newPhone(), 0)
        // Looked up afresh on each call, because the dialog's views are added and removed.
        fun exitView(): View? = page.window.decorView.findViewById(R.id.tv_exit)
        fun pressBack() = page.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))

        pressBack()
        // The first back press does not finish the page; it opens the dialog holding tv_exit.
        AppStartup.runUntil { exitView()?.isShown == true }
        val labels = listOf(R.string.enjoy_more_advance, R.string.one_click_beauty, R.string.filter,
            R.string.vip_close_continue, R.string.vip_close_give_up).map { page.getString(it) }
        assertTrue(AppStartup.texts(exitView()!!.parent as View).containsAll(labels))

        // The close button is found two parents above tv_exit; closing dismisses the dialog and
        // leaves the page open.
        AccountSteps.tapShown((exitView()!!.parent.parent as View).findViewById(R.id.iv_close)!!)
        AppStartup.runUntil { exitView() == null }
        assertFalse(page.isFinishing)

        pressBack()
        // A width above zero waits until the reopened dialog is laid out, so tapShown can hit
        // tv_exit.
        AppStartup.runUntil { exitView()?.isShown == true && exitView()!!.width > 0 }
        AccountSteps.tapShown(exitView()!!)
        // Giving up finishes the page.
        AppStartup.runUntil { page.isFinishing }
    }
}
