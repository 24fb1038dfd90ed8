package com.jalvivan.module_home.model

import androidx.fragment.app.FragmentActivity
import com.jalvivan.lib_net.common.ErrorCode
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.module_home.TestBackend
import com.wellemex.libdatarepository.bean.CommonResBean
import com.wellemex.libdatarepository.bean.UserInfoBean
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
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
        var user: UserInfoBean? = null
        var resources: List<CommonResBean>? = null
        var errorCode: Int? = null
        override fun getFragmentActivity() = activity
        override fun getLifecycleOwner() = activity
        override fun onRequestError(msg: String) {}
        override fun showError(msg: String?, code: Int) { errorCode = code }
        override fun onRegisterSuccess() { registered = true }
        override fun onLoginSuccess() { loggedIn = true }
        override fun onUserInfoSuccess(userInfo: UserInfoBean) { user = userInfo }
        override fun onResListOfIdSuccess(resId: String, resList: List<CommonResBean>) { resources = resList }
    }

    private fun newPhone() = "139" + (10_000_000 + Random().nextInt(89_999_999))

    @Test
    fun registerThenLoginThenUserInfo() {
        val screen = Screen()
        val model = CommonModel(screen)
        val phone = newPhone()
        model.requestRegister(phone, "secret1")
        TestBackend.waitFor { screen.registered || screen.errorCode != null }
        model.requestLoginOfPhoneV2(phone, "secret1")
        TestBackend.waitFor { screen.loggedIn || screen.errorCode != null }
        model.requestUserInfo()
        TestBackend.waitFor { screen.user != null || screen.errorCode != null }
        assertEquals(phone, screen.user!!.account)
        assertEquals(0, screen.user!!.level)
        assertTrue(UserInfoUtils.getInstance().token.isNotEmpty())
    }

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
        TestBackend.waitFor { screen.loggedIn || screen.errorCode != null }
        assertEquals(null, screen.errorCode)
        TestBackend.backend.expireToken(UserInfoUtils.getInstance().token)
        model.requestUserInfo()
        TestBackend.waitFor { screen.errorCode != null }
        assertEquals(ErrorCode.TOKEN_ERROR, screen.errorCode)
    }

    @Test @Config(qualifiers = "zh-rCN")
    fun resourceListOfOneCategoryWithItsPictures() {
        val screen = Screen()
        CommonModel(screen).requestCommonResList("815", "0")
        TestBackend.waitFor { screen.resources != null || screen.errorCode != null }
        val list = screen.resources!!
        assertTrue(list.isNotEmpty())
        list.forEach {
            OkHttpClient().newCall(Request.Builder().url(it.coverImgUrl).build()).execute().use { response ->
                assertEquals("image/png", response.header("Content-Type"))
            }
        }
    }
}
