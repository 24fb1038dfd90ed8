/*
 * Logs a registered phone user in from Settings. The app starts from the launcher, then the test
 * opens Settings' login entry and types the phone and password into LoginActivity. The first
 * submit, with the privacy box unticked, must only toast please_read. After the box is ticked,
 * submit must close the page and store the account as type "0", with the password under user_pwd.
 * Settings must then come to show the user label with the phone's last four digits.
 */
package com.jalvivan.module_home.activity

import android.view.View
import android.widget.EditText
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.module_home.AppStartup
import com.jalvivan.module_home.R
import com.jalvivan.module_home.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Phone login from Settings; the privacy box must be ticked first. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() { TestBackend.start() }
    }

    @After
    fun loggedOut() {
        UserInfoUtils.getInstance().clearLoginInfo()
        MmkvUtils.save("user_pwd", "")
    }

    @Test
    fun phoneLoginFromSettingsStoresTheUserAndThePassword() {
        val phone = AccountSteps.registered(AccountSteps.newPhone(), "secret4")
        AppStartup.nextStarted(AppStartup.launch())
        val settings = Robolectric.buildActivity(SettingActivity::class.java)
            .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        // cos_login is tapped only once Settings is laid out and shown, as a user would tap it.
        AccountSteps.tapShown(settings.findViewById(R.id.cos_login)!!)
        val login = AppStartup.nextStarted(settings) as LoginActivity
        login.findViewById<EditText>(R.id.et_phone)!!.setText(phone)
        login.findViewById<EditText>(R.id.et_password)!!.setText("secret4")

        AccountSteps.tapShown(login.findViewById(R.id.iv_submit)!!)
        // The toast is the only visible result of the refused submit; the page stays open and
        // nothing is stored.
        assertEquals(login.getString(R.string.please_read), AccountSteps.toast())

        AccountSteps.tapShown(login.findViewById(R.id.iv_privacy_policy_state)!!)
        AccountSteps.tapShown(login.findViewById(R.id.iv_submit)!!)
        AppStartup.runUntil { login.isFinishing }
        val user = UserInfoUtils.getInstance().localUserInfo
        assertEquals(phone, user.account)
        assertEquals("0", user.type)
        assertEquals("secret4", MmkvUtils.get("user_pwd", ""))
        // substring(7) of an eleven-digit phone is its last four digits; for example, 13912345678
        // gives "5678". The row's texts are polled until that label appears.
        AppStartup.runUntil { AppStartup.texts(settings.findViewById(R.id.ll_content)!!).contains(settings.getString(R.string.user) + phone.substring(7)) }
    }
}
