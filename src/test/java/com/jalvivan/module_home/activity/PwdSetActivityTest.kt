package com.jalvivan.module_home.activity

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.module_home.AppStartup
import com.jalvivan.module_home.R
import com.jalvivan.module_home.TestBackend
import com.jalvivan.module_home.utils.LoginDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job #7: resetting the password with an SMS code, from the login dialog; the new password then logs in. */
@RunWith(RobolectricTestRunner::class)
class PwdSetActivityTest {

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
    fun smsCodeSetsANewPasswordThatLogsIn() {
        val phone = AccountSteps.registered(AccountSteps.newPhone(), "old777")
        val home = AppStartup.nextStarted(AppStartup.launch()) as FragmentActivity
        home.findViewById<View>(R.id.fl_fun_repair)!!.performClick()
        var dialog: LoginDialog? = null
        AppStartup.runUntil { dialog = home.supportFragmentManager.fragments.filterIsInstance<LoginDialog>().firstOrNull(); dialog?.view != null }
        val login = dialog!!.requireView()
        login.findViewById<View>(R.id.tv_reset_pw)!!.performClick()

        val reset = AppStartup.nextStarted(home) as PwdSetActivity
        reset.findViewById<EditText>(R.id.et_phone)!!.setText(phone)
        reset.findViewById<View>(R.id.tv_verify_code)!!.performClick()
        AppStartup.runUntil { TestBackend.backend.smsCode(phone) != null }
        reset.findViewById<EditText>(R.id.et_code)!!.setText(TestBackend.backend.smsCode(phone))
        reset.findViewById<EditText>(R.id.et_password)!!.setText("new777")
        reset.findViewById<View>(R.id.tv_submit)!!.performClick()
        AppStartup.runUntil { reset.isFinishing }
        assertEquals(reset.getString(R.string.operate_finish_please_refresh), AccountSteps.toast())
        assertFalse(AccountSteps.canLogIn(phone, "old777"))

        login.findViewById<View>(R.id.iv_privacy_policy_state)!!.performClick()
        login.findViewById<EditText>(R.id.et_phone)!!.setText(phone)
        login.findViewById<EditText>(R.id.et_password)!!.setText("new777")
        login.findViewById<View>(R.id.iv_login_submit)!!.performClick()
        AppStartup.runUntil { UserInfoUtils.getInstance().localUserInfo?.account == phone }
        assertEquals("new777", MmkvUtils.get("user_pwd", ""))
    }
}
