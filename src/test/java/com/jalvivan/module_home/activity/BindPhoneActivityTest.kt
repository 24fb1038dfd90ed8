package com.jalvivan.module_home.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.jalvivan.libbasecoreui.user.UserInfoUtils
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
import org.robolectric.RuntimeEnvironment

/** Bind phone: the page names itself and its fields; an SMS code binds the phone to the user on the backend. */
@RunWith(RobolectricTestRunner::class)
class BindPhoneActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() { TestBackend.start() }
    }

    @After
    fun loggedOut() = UserInfoUtils.getInstance().clearLoginInfo()

    @Test
    fun pageShowsItsLabels() {
        val activity = Robolectric.buildActivity(BindPhoneActivity::class.java)
            .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        val labels = listOf(R.string.bind_phone, R.string.phone_num, R.string.verification_code, R.string.get)
            .map { activity.getString(it) }
        assertEquals(labels.toSet(), AppStartup.texts(activity.findViewById(R.id.root)!!).toSet())
        assertEquals(activity.getString(R.string.please_input_phone_num), activity.findViewById<EditText>(R.id.et_phone)!!.hint.toString())
        assertEquals(activity.getString(R.string.please_enter_code), activity.findViewById<EditText>(R.id.et_code)!!.hint.toString())
    }

    @Test
    fun smsCodeBindsThePhoneToTheUser() {
        AppStartup.nextStarted(AppStartup.launch())
        val userId = UserInfoUtils.getInstance().userInfo.id
        val phone = AccountSteps.newPhone()
        val intent = Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity::class.java)
        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java, intent)
            .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        bind.findViewById<EditText>(R.id.et_phone)!!.setText(phone)
        AccountSteps.tapShown(bind.findViewById(R.id.tv_verify_code)!!)
        AppStartup.runUntil { TestBackend.backend.smsCode(phone) != null }
        bind.findViewById<EditText>(R.id.et_code)!!.setText(TestBackend.backend.smsCode(phone))
        AccountSteps.tapShown(bind.findViewById(R.id.iv_submit)!!)
        AppStartup.runUntil { bind.isFinishing }
        val user = UserInfoUtils.getInstance().localUserInfo
        assertEquals(userId, user.id)
        assertEquals(phone, user.phone)
    }
}
