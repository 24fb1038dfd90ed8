/*
 * Opens the VIP popup from a blocked action on PhotoRepairActivity and pays in it, on a device
 * where both the Alipay and WeChat clients are present. Each payment is counted as a new order on
 * TestBackend. The WeChat answer is built as a PayResp bundle and delivered by starting
 * WXPayEntryActivity. The result is read from the loading mask, the latest toast, the user's VIP
 * state and the SelectPhotoResultActivity starts of the screen, and @After drops the account back
 * to level 0 and clears the login.
 */
package com.jalvivan.module_home.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.module_home.AppStartup
import com.jalvivan.module_home.R
import com.jalvivan.module_home.TestBackend
import com.jalvivan.module_home.activity.AccountSteps.tapShown
import com.jalvivan.module_home.activity.SelectPhotoResultActivity
import com.jalvivan.module_home.activity.function.PhotoRepairActivity
import com.jalvivan.module_home.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A non-VIP user pays in the VIP popup; WeChat's answer comes back through WXPayEntryActivity. */
@RunWith(RobolectricTestRunner::class)
class VipPayTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() { TestBackend.start() }
    }

    /** The tourist of this device is not VIP for the tests that follow. */
    @After
    fun notVipAgain() {
        UserInfoUtils.getInstance().userInfo?.account?.let { TestBackend.backend.setUserLevel(it, 0) }
        UserInfoUtils.getInstance().clearLoginInfo()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** A device with the WeChat and Alipay clients, and a user (the tourist of the start-up) who is not VIP. */
    private fun nonVipUserWithPayApps() {
        AppStartup.nextStarted(AppStartup.launch())
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature("00")) })
        // Registers an activity for an ACTION_VIEW of this alipays URI, so a query for that intent
        // resolves.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.eg.android.AlipayGphone"; name = "Pay" } })
    }

    /** The WeChat client's answer to the pay request, sent to the app's callback screen as the client sends it. */
    private fun weChatAnswers(errCode: Int) {
        val bundle = Bundle()
        // The PayResp fields and the token entry go into one bundle, which send delivers to the
        // class named below.
        PayResp().apply { this.errCode = errCode }.toBundle(bundle)
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = "${app.packageName}.wxapi.WXPayEntryActivity"
            this.bundle = bundle
        })
        // Under Robolectric the start is recorded, not run: the test takes the recorded intent,
        // checks its target and builds WXPayEntryActivity with it so the answer is handled.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WXPayEntryActivity::class.java.name, intent.component!!.className)
        Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).setup()
    }

    private fun vipPopup(screen: FragmentActivity): VIPDialog {
        var dialog: VIPDialog? = null
        AppStartup.runUntil {
            dialog = screen.supportFragmentManager.fragments.filterIsInstance<VIPDialog>().firstOrNull()
            // Waits until the VIPDialog is added and its nowCombo is set, not just until the
            // fragment exists.
            dialog?.nowCombo != null
        }
        return dialog!!
    }

    /** Picks the way to pay, taps the pay button and waits for the order; its number. */
    private fun pay(dialog: VIPDialog, way: Int): String {
        val account = UserInfoUtils.getInstance().userInfo.account
        // Counting orders before the taps lets the wait end only on an order this payment created,
        // taken as the last in the list.
        val before = TestBackend.backend.orders(account).size
        tapShown(dialog.requireView().findViewById(way)!!)
        tapShown(dialog.requireView().findViewById(R.id.iv_submit)!!)
        AppStartup.runUntil { TestBackend.backend.orders(account).size > before }
        return TestBackend.backend.orders(account).last()
    }

    /** The text of the last toast (ToastUtils puts it in the toast's own view). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { AppStartup.texts(it).firstOrNull() }

    /**
     * Drains every activity start recorded for the screen and counts those of
     * SelectPhotoResultActivity; nextStartedActivity gives null when none are left, which ends the
     * sequence. Because it drains, a second call counts only the starts made after the first.
     */
    private fun startedRepairs(screen: Activity): Int =
        generateSequence { shadowOf(screen).nextStartedActivity }.count { it.component?.className == SelectPhotoResultActivity::class.java.name }

    @Test
    fun blockedActionRunsOnceAfterWeChatPaysAndNotAfterAlipayRefuses() {
        nonVipUserWithPayApps()
        val screen = Robolectric.buildActivity(PhotoRepairActivity::class.java).setup().get()
        tapShown(screen.findViewById(R.id.btn_next)!!)
        val dialog = vipPopup(screen)

        // PayTask.payV2 answers resultStatus "4000" for every order, so this payment fails with
        // the failed-payment toast and starts no repair.
        pay(dialog, R.id.ll_alipay)
        AppStartup.runUntil { toast() == app.getString(R.string.payment_failed) }
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.fl_loading_mask)!!.visibility)
        assertEquals(0, startedRepairs(screen))

        // The order is marked paid on the backend before WeChat answers ERR_OK.
        TestBackend.backend.markOrderPaid(pay(dialog, R.id.ll_wechat))
        weChatAnswers(BaseResp.ErrCode.ERR_OK)
        AppStartup.runUntil { UserInfoUtils.getInstance().isVip() && !dialog.isAdded }
        // Three more seconds of Looper time run any delayed work, so a second start would be
        // counted below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(1, startedRepairs(screen))
    }

    @Test
    fun weChatPayCancelClosesTheWaitAndSaysSo() {
        nonVipUserWithPayApps()
        val screen = Robolectric.buildActivity(PhotoRepairActivity::class.java).setup().get()
        tapShown(screen.findViewById(R.id.btn_next)!!)
        val dialog = vipPopup(screen)
        pay(dialog, R.id.ll_wechat)
        val mask = dialog.requireView().findViewById<View>(R.id.fl_loading_mask)!!
        // The mask stays up while the WeChat answer is awaited; ERR_USER_CANCEL must take it down.
        assertEquals(View.VISIBLE, mask.visibility)

        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL)
        AppStartup.runUntil { mask.visibility == View.GONE }
        assertEquals(app.getString(R.string.payment_cancelled), toast())
        assertEquals(0, startedRepairs(screen))
    }
}
