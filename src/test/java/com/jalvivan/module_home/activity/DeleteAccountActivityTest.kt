/*
 * Deletes a registered phone account through the app. The app starts logged in as the account,
 * then the test taps Settings' "delete account" row and the confirm dialog's positive button. On
 * the delete page the phone is prefilled; the test types in an SMS code read back from the
 * backend, plus the password. Afterwards the backend must refuse a login with the same
 * credentials, the stored password must be empty, and Settings must show the sign-in prompt again.
 */
package com.jalvivan.module_home.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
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

/** Deleting the account from Settings with phone, SMS code and password; the account is gone from the backend. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() { TestBackend.start() }
    }

    /**
     * Clears both the login and the saved password, so a later test's start-up does not log in
     * with this account.
     */
    @After
    fun loggedOut() {
        UserInfoUtils.getInstance().clearLoginInfo()
        MmkvUtils.save("user_pwd", "")
    }

    @Test
    fun phoneCodeAndPasswordDeleteTheAccount() {
        val phone = AccountSteps.registered(AccountSteps.newPhone(), "secret10")
        AccountSteps.startLoggedInAs(phone, "secret10")
        val settings = Robolectric.buildActivity(SettingActivity::class.java)
            .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        AccountSteps.tap(settings.findViewById(R.id.ll_content)!!, settings.getString(R.string.delete_account))
        var ok: View? = null
        // The confirm dialog's positive button (DialogX's btn_selectPositive) is looked up in the
        // window's views until it is found.
        AppStartup.runUntil { ok = settings.window.decorView.findViewById(com.kongzue.dialogx.R.id.btn_selectPositive); ok != null }
        AccountSteps.tapShown(ok!!)

        // Settings started the delete page by intent; nextStarted hands back that page as an
        // activity.
        val page = AppStartup.nextStarted(settings) as DeleteAccountActivity
        val root = page.findViewById<View>(android.R.id.content)!!
        assertEquals(phone, page.findViewById<EditText>(R.id.etInputPhone)!!.text.toString())
        AccountSteps.tap(root, page.getString(R.string.get_verification_code))
        AppStartup.runUntil { TestBackend.backend.smsCode(phone) != null }
        page.findViewById<EditText>(R.id.etVerifyCode)!!.setText(TestBackend.backend.smsCode(phone))
        page.findViewById<EditText>(R.id.etInputPwd)!!.setText("secret10")
        AccountSteps.tap(root, page.getString(R.string.delete_account))
        AppStartup.runUntil { page.isFinishing }

        // The deleted account must no longer log in with the same credentials.
        assertFalse(AccountSteps.canLogIn(phone, "secret10"))
        // The default "x" gives the check its meaning. startLoggedInAs saved "secret10", so
        // reading "" shows the app overwrote the password with an empty one. A missing key would
        // read "x" instead.
        assertEquals("", MmkvUtils.get("user_pwd", "x"))
        assertEquals(settings.getString(R.string.sing_in_now), settings.findViewById<TextView>(R.id.tv_username)!!.text.toString())
    }
}
