/*
 * Drives a password reset end to end against TestBackend. A phone is registered with one password,
 * and the login screen opens the reset screen. The SMS code the backend recorded is typed in with
 * a new password, and the reset screen finishes. The login activity stays alive throughout, so the
 * test can then check that the phone came back into its field and that logging in stores the new
 * password.
 */
package com.jalvivan.module_home.activity

import android.widget.EditText
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.module_home.AppStartup
import com.jalvivan.module_home.R
import com.jalvivan.module_home.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Resetting the password with an SMS code, from the login screen; the new password then logs in. */
@RunWith(RobolectricTestRunner::class)
class PwdSetActivityTest {

    companion object {
        /**
         * Starts the backend once for the class; every AccountSteps call below goes to it.
         */
        @BeforeClass @JvmStatic
        fun backend() { TestBackend.start() }
    }

    @After
    fun loggedOut() {
        // Clears the login and the saved password so the next test does not start logged in.
        UserInfoUtils.getInstance().clearLoginInfo()
        MmkvUtils.save("user_pwd", "")
    }

    @Test
    fun smsCodeSetsANewPasswordThatLogsIn() {
        val phone = AccountSteps.registered(AccountSteps.newPhone(), "old777")
        AppStartup.nextStarted(AppStartup.launch())
        val login = Robolectric.buildActivity(LoginActivity::class.java)
            .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        // The privacy-policy box is ticked before anything else on the login screen is tapped.
        AccountSteps.tapShown(login.findViewById(R.id.iv_privacy_policy_state)!!)
        AccountSteps.tapShown(login.findViewById(R.id.tv_reset_pw)!!)

        val reset = AppStartup.nextStarted(login) as PwdSetActivity
        reset.findViewById<EditText>(R.id.et_phone)!!.setText(phone)
        AccountSteps.tapShown(reset.findViewById(R.id.tv_verify_code)!!)
        // The code is requested asynchronously, so the loop waits until the backend holds one for
        // this phone; the next line reads that same value back.
        AppStartup.runUntil { TestBackend.backend.smsCode(phone) != null }
        reset.findViewById<EditText>(R.id.et_code)!!.setText(TestBackend.backend.smsCode(phone))
        reset.findViewById<EditText>(R.id.et_password)!!.setText("new777")
        AccountSteps.tapShown(reset.findViewById(R.id.tv_submit)!!)
        // The reset screen finishing is the sign that the backend accepted the new password.
        AppStartup.runUntil { reset.isFinishing }
        assertEquals(reset.getString(R.string.operate_finish_please_refresh), AccountSteps.toast())
        // The old password must now be refused by the backend.
        assertFalse(AccountSteps.canLogIn(phone, "old777"))

        // The reset carried the phone back into the login screen, so only the password is typed
        // here.
        assertEquals(phone, login.findViewById<EditText>(R.id.et_phone)!!.text.toString())
        login.findViewById<EditText>(R.id.et_password)!!.setText("new777")
        AccountSteps.tapShown(login.findViewById(R.id.iv_submit)!!)
        AppStartup.runUntil { login.isFinishing }
        assertEquals(phone, UserInfoUtils.getInstance().localUserInfo.account)
        // A successful login saves the password it used under user_pwd, which the After step
        // clears.
        assertEquals("new777", MmkvUtils.get("user_pwd", ""))
    }
}
