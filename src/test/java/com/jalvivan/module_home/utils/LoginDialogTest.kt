/*
 * Opens the login dialog from the home screen and signs in there, by WeChat or by registering,
 * then runs a second start-up and checks which user it logged in. WeChat sign-in goes through the
 * Platform that ShareSDK.getPlatform keeps, so giveUser decides whether showUser answers
 * onComplete or onError. @After takes that user away and clears the login, so each test starts
 * logged out.
 */
package com.jalvivan.module_home.utils

import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.module_home.AppStartup
import com.jalvivan.module_home.R
import com.jalvivan.module_home.TestBackend
import com.jalvivan.module_home.activity.AccountSteps.tapShown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** WeChat sign-in and registering in the login dialog, and the next start-up's auto-login. */
@RunWith(RobolectricTestRunner::class)
class LoginDialogTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() { TestBackend.start() }
    }

    /**
     * getPlatform keeps one Wechat per name, so this is the same instance the dialog signs in
     * with.
     */
    private val weChat get() = ShareSDK.getPlatform(Wechat.NAME)

    @After
    fun loggedOutWithoutWeChatUser() {
        weChat.giveUser(null, null, null)
        UserInfoUtils.getInstance().clearLoginInfo()
        MmkvUtils.save("user_pwd", "")
    }

    private fun user() = UserInfoUtils.getInstance().localUserInfo

    /** From the launcher to home as a tourist; a tile that needs a login opens the login dialog. */
    private fun loginDialog(): View {
        val home = AppStartup.nextStarted(AppStartup.launch()) as FragmentActivity
        tapShown(home.findViewById(R.id.fl_fun_repair)!!)
        var dialog: LoginDialog? = null
        AppStartup.runUntil { dialog = home.supportFragmentManager.fragments.filterIsInstance<LoginDialog>().firstOrNull(); dialog?.view != null }
        return dialog!!.requireView().also { tapShown(it.findViewById(R.id.iv_privacy_policy_state)!!) }
    }

    /** Lets the panel switch (a MotionLayout, which moves as it is drawn) run to its end. */
    private fun settle(dialog: View) {
        // Each of ten rounds lets 50 ms pass on the main Looper and on the wall clock, then draws
        // the whole window into a 1×1 bitmap so the transition can step: 500 ms of each in all.
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            dialog.rootView.draw(frame)
            Thread.sleep(50)
        }
    }

    /** The next start-up, from the launcher to home; the user it logged in. */
    private fun restart() = AppStartup.nextStarted(AppStartup.launch()).let { user() }

    @Test
    fun weChatSignInLogsInAsType3AndTheNextStartUpAgain() {
        val app = RuntimeEnvironment.getApplication()
        // com.tencent.mm is the package Wechat names as its client, so isClientValid is true and
        // showUser can answer.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature("00")) })
        val dialog = loginDialog()
        val mask = dialog.findViewById<View>(R.id.fl_loading_mask)!!
        tapShown(dialog.findViewById(R.id.iv_wechat)!!)
        AppStartup.runUntil { mask.visibility == View.GONE }
        // With no user given, showUser answers onError; the mask hides and the user keeps type
        // "2".
        assertEquals("2", user().type)

        weChat.giveUser("wx-open-5", "Wei", TestBackend.backend.baseUrl() + "img/wei.png")
        tapShown(dialog.findViewById(R.id.iv_wechat)!!)
        AppStartup.runUntil { user().type == "3" }
        val account = user().account
        val token = UserInfoUtils.getInstance().token
        // With the user taken away, the next start-up cannot sign in through WeChat again, so its
        // type-3 login must come from what this login saved; the new token shows that it logged in
        // afresh.
        weChat.giveUser(null, null, null)

        val again = restart()
        assertEquals("3", again.type)
        assertEquals(account, again.account)
        assertNotEquals(token, UserInfoUtils.getInstance().token)
    }

    @Test
    fun registeringInTheDialogSurvivesARestart() {
        val dialog = loginDialog()
        tapShown(dialog.findViewById(R.id.tv_title_sub)!!)
        // Lets the panel switch to the register form finish before its fields are filled.
        settle(dialog)
        dialog.findViewById<EditText>(R.id.et_phone_register)!!.setText("13700006006")
        dialog.findViewById<EditText>(R.id.et_password_register)!!.setText("secret6")
        tapShown(dialog.findViewById(R.id.iv_register_submit)!!)
        AppStartup.runUntil { user().account == "13700006006" }

        val again = restart()
        assertEquals("0", again.type)
        assertEquals("13700006006", again.account)
    }
}
