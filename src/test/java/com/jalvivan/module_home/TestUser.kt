/*
 * Registers and signs in a fresh random phone user by driving the app's own CommonModel through
 * three requests in order: register, phone login, then user info. Each request is sent only after
 * the previous callback has moved `step` or set `user`. TestBackend.start runs first so the
 * backend URL setting is in place before the model sends anything. The level is written on the
 * backend between register and login, so the user info fetched last carries it.
 */
package com.jalvivan.module_home

import androidx.fragment.app.FragmentActivity
import com.jalvivan.module_home.model.CommonModel
import com.wellemex.libdatarepository.bean.UserInfoBean
import org.robolectric.Robolectric
import java.util.Random

/** A phone user registered and signed in through the app's own CommonModel calls; the stand-in gives the level. */
object TestUser {
    fun signIn(level: Int = 0): UserInfoBean {
        val backend = TestBackend.start()
        // "138" followed by 10_000_000 plus a draw below 89_999_999, so the result always has
        // eleven digits. For example, a draw of 0 gives 13810000000.
        val phone = "138" + (10_000_000 + Random().nextInt(89_999_999))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var user: UserInfoBean? = null
        var step = 0
        val model = CommonModel(object : CommonModel.CommonView {
            override fun getFragmentActivity() = activity
            override fun getLifecycleOwner() = activity
            override fun onRequestError(error: String) {}
            override fun onRegisterSuccess() { step = 1 }
            override fun onLoginSuccess() { step = 2 }
            override fun onUserInfoSuccess(userInfo: UserInfoBean) { user = userInfo }
        })
        model.requestRegister(phone, "secret1")
        TestBackend.waitFor { step == 1 }
        backend.setUserLevel(phone, level)
        model.requestLoginOfPhoneV2(phone, "secret1")
        TestBackend.waitFor { step == 2 }
        model.requestUserInfo()
        TestBackend.waitFor { user != null }
        return user!!
    }
}
