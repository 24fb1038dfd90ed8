/*
 * Exercises SettingActivity's user card under three login states set through UserInfoUtils. These
 * are a tourist of type "2", a phone user of type "1" at level 9, and an account registered and
 * logged in at TestBackend. card builds a fresh activity and reads the name, VIP text and arrow
 * visibility, so each test sets the user before calling it. The logout test taps through the
 * DialogX confirm button and waits until the app has become a tourist again with a different
 * token.
 */
package com.jalvivan.module_home.activity

import android.view.View
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.module_home.AppStartup
import com.jalvivan.module_home.R
import com.jalvivan.module_home.TestBackend
import com.wellemex.libdatarepository.bean.UserInfoBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Settings: the user card follows who is logged in and their member level; logging out. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    companion object {
        /**
         * Starts the backend once for the class; only the logout test talks to it.
         */
        @BeforeClass @JvmStatic
        fun backend() { TestBackend.start() }
    }

    @After
    fun logout() = UserInfoUtils.getInstance().clearLoginInfo()

    /**
     * Returns name text, VIP text and arrow visibility read right after setup, so the card
     * reflects whichever user was set before the call.
     */
    private fun card(): Triple<String, String, Int> {
        val activity = Robolectric.buildActivity(SettingActivity::class.java)
            .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        return Triple(
            activity.findViewById<android.widget.TextView>(R.id.tv_username)!!.text.toString(),
            activity.findViewById<android.widget.TextView>(R.id.vipText)!!.text.toString(),
            activity.findViewById<View>(R.id.iv_arrow)!!.visibility
        )
    }

    @Test
    fun guestIsAskedToSignIn() {
        // Clearing first ensures no login from an earlier test is left before the tourist is set.
        UserInfoUtils.getInstance().clearLoginInfo()
        UserInfoUtils.getInstance().setUserInfo(UserInfoBean().apply { type = "2"; account = "tourist" })
        val (name, vip, arrow) = card()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // A tourist sees the sign-in prompt and the upsell line instead of an account name.
        assertEquals(app.getString(R.string.sing_in_now), name)
        assertEquals(app.getString(R.string.enjoy_more_advance), vip)
        assertEquals(View.VISIBLE, arrow)
    }

    @Test
    fun phoneUserSeesNameAndMembership() {
        UserInfoUtils.getInstance().setUserInfo(UserInfoBean().apply { type = "1"; account = "13912345678"; level = 9 })
        val (name, vip, arrow) = card()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The name is the user label followed by the account's last four digits: 13912345678 gives
        // the label plus 5678.
        assertEquals(app.getString(R.string.user) + "5678", name)
        assertEquals(app.getString(R.string.already_have_member_privilege), vip)
        // At level 9 the arrow is gone.
        assertEquals(View.GONE, arrow)
    }

    @Test
    fun logoutClearsThePhoneUserAndLogsInAsTourist() {
        AccountSteps.startLoggedInAs(AccountSteps.registered(AccountSteps.newPhone(), "secret9"), "secret9")
        // Kept so the test can show that logging out ends with a different token.
        val token = UserInfoUtils.getInstance().token
        val activity = Robolectric.buildActivity(SettingActivity::class.java)
            .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        AccountSteps.tap(activity.window.decorView, activity.getString(R.string.log_out))
        var quit: View? = null
        // The confirm dialog is built asynchronously, so its positive button is looked up again on
        // each pass until it exists.
        AppStartup.runUntil { quit = activity.window.decorView.findViewById(com.kongzue.dialogx.R.id.btn_selectPositive); quit != null }
        AccountSteps.tapShown(quit!!)
        // Logout is complete once the local user has turned into a tourist (type "2").
        AppStartup.runUntil { UserInfoUtils.getInstance().localUserInfo?.type == "2" }
        // The default "x" makes an absent key fail, so the saved password must exist and be empty.
        assertEquals("", MmkvUtils.get("user_pwd", "x"))
        assertNotEquals(token, UserInfoUtils.getInstance().token)
        assertEquals(activity.getString(R.string.sing_in_now), activity.findViewById<android.widget.TextView>(R.id.tv_username)!!.text.toString())
    }
}
