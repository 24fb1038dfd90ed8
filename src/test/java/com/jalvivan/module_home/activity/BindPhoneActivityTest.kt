/*
 * Binds a new phone end to end. The app is first started from the launcher so that a user is
 * logged in. Then BindPhoneActivity is opened with a fresh phone typed in. Its "get" button makes
 * the backend record an SMS code, which the test reads back and types in. Submitting must close
 * the screen and leave the locally stored user with the same id and the new phone.
 */
package com.jalvivan.module_home.activity

import android.content.Intent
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

/** Bind phone: an SMS code binds the phone to the user on the backend. */
@RunWith(RobolectricTestRunner::class)
class BindPhoneActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() { TestBackend.start() }
    }

    /**
     * Clears the login this test leaves behind, so a later start-up in this sandbox does not begin
     * already logged in.
     */
    @After
    fun loggedOut() = UserInfoUtils.getInstance().clearLoginInfo()

    @Test
    fun smsCodeBindsThePhoneToTheUser() {
        AppStartup.nextStarted(AppStartup.launch())
        // The id of the user that start-up logged in. Binding must keep this id, so the phone
        // lands on the same account.
        val userId = UserInfoUtils.getInstance().userInfo.id
        val phone = AccountSteps.newPhone()
        val intent = Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity::class.java)
        // The AppCompat theme is set on the activity before setup creates its views.
        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java, intent)
            .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        bind.findViewById<EditText>(R.id.et_phone)!!.setText(phone)
        AccountSteps.tap(bind.findViewById(R.id.root)!!, bind.getString(R.string.get))
        AppStartup.runUntil { TestBackend.backend.smsCode(phone) != null }
        bind.findViewById<EditText>(R.id.et_code)!!.setText(TestBackend.backend.smsCode(phone))
        AccountSteps.tapShown(bind.findViewById(R.id.iv_submit)!!)
        AppStartup.runUntil { bind.isFinishing }
        val user = UserInfoUtils.getInstance().localUserInfo
        assertEquals(userId, user.id)
        assertEquals(phone, user.phone)
    }
}
