/*
 * Drives CommonModel through a Screen that records what it is told: it registers a fresh phone,
 * logs in with a wrong and then the right password, then expires the token on the backend and
 * requests user info. Each step waits on a Screen field, which is reset before the next step.
 */
package com.jalvivan.module_home.model

import androidx.fragment.app.FragmentActivity
import com.jalvivan.lib_net.common.ErrorCode
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.module_home.TestBackend
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Random

/** CommonModel, as the screens call it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CommonModelTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() { TestBackend.start() }
    }

    /** A screen as CommonModel sees it: records what it is told. */
    private class Screen : CommonModel.CommonView {
        val activity: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var registered = false
        var loggedIn = false
        var errorCode: Int? = null
        override fun getFragmentActivity() = activity
        override fun getLifecycleOwner() = activity
        override fun onRequestError(msg: String) {}
        override fun showError(msg: String?, code: Int) { errorCode = code }
        override fun onRegisterSuccess() { registered = true }
        override fun onLoginSuccess() { loggedIn = true }
    }

    /**
     * nextInt(89_999_999) gives 0 to 89_999_998, so the suffix runs from 10_000_000 to 99_999_998
     * and is always eight digits: an 11-character number, random so a run is unlikely to hit a
     * phone already registered.
     */
    private fun newPhone() = "139" + (10_000_000 + Random().nextInt(89_999_999))

    @Test
    fun wrongPasswordAndExpiredTokenReachTheScreensErrorWithTheirCodes() {
        val screen = Screen()
        val model = CommonModel(screen)
        val phone = newPhone()
        model.requestRegister(phone, "secret1")
        TestBackend.waitFor { screen.registered }
        model.requestLoginOfPhoneV2(phone, "nope")
        TestBackend.waitFor { screen.errorCode != null }
        assertEquals(ErrorCode.REQUEST_FAILED, screen.errorCode)

        screen.errorCode = null
        model.requestLoginOfPhoneV2(phone, "secret1")
        // Waits for either outcome, so a failed login ends the wait and fails the assert below
        // instead of hanging.
        TestBackend.waitFor { screen.loggedIn || screen.errorCode != null }
        assertEquals(null, screen.errorCode)
        TestBackend.backend.expireToken(UserInfoUtils.getInstance().token)
        model.requestUserInfo()
        TestBackend.waitFor { screen.errorCode != null }
        assertEquals(ErrorCode.TOKEN_ERROR, screen.errorCode)
    }
}
