package com.jalvivan.lib_net

import android.os.Looper
import com.jalvivan.lib_net.common.ErrorCode
import com.jalvivan.lib_net.core.BaseRetrofitManager
import com.jalvivan.lib_net.observer.AndroidObservable
import com.jalvivan.lib_net.observer.ErrorObserver
import com.jalvivan.module_home.common.BackendConfig
import com.jalvivan.stub.backend.BackendStandIn
import com.wellemex.libdatarepository.api.CommonApiService
import com.wellemex.libdatarepository.manager.CommonApi
import com.wellemex.libdatarepository.manager.RepositoryManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Random

/** The app's network layer (CommonApi / RepositoryManager over RetrofitManager) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendApiTest {

    companion object {
        private val backend: BackendStandIn by lazy { BackendStandIn.start(0) }
        @Volatile private var token: String? = null
        private val api: CommonApiService by lazy {
            System.setProperty(BackendConfig.PROPERTY_BASE_URL, backend.baseUrl())
            BaseRetrofitManager.initRetrofit(BackendConfig.baseUrl(RuntimeEnvironment.getApplication()), 0) {
                token?.let { mapOf("token" to it) } ?: emptyMap()
            }
            CommonApi.instance()
        }
    }

    private class Answer<T>(val data: T?, val code: Int?)

    /** Subscribes as CommonModel does and runs the main looper until the observer is called. */
    private fun <T> answer(observable: AndroidObservable<T>): Answer<T> {
        var result: Answer<T>? = null
        observable.with(null).subscribe(object : ErrorObserver<T>(null) {
            override fun onSuccess(data: T?) { result = Answer(data, null) }
            override fun onFail(message: String?, code: Int) { result = Answer(null, code) }
        })
        val end = System.currentTimeMillis() + 15_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result ?: throw AssertionError("no answer from the backend")
    }

    private fun pack(vararg pairs: Pair<String, Any>): Map<String, Any> = mapOf("param" to mapOf(*pairs))

    private fun newPhone() = "139" + (10_000_000 + Random().nextInt(89_999_999))

    @Test
    fun registerThenLoginThenUserInfo() {
        val phone = newPhone()
        val registered = answer(api.userRegister(pack("account" to phone, "password" to "secret1", "type" to 0)))
        assertTrue(registered.data is String)
        token = answer(api.getAccountLogin(pack("account" to phone, "password" to "secret1", "type" to 0))).data
        val user = answer(api.userInfo).data!!
        assertEquals(phone, user.account)
        assertEquals("0", user.type)
        assertEquals(0, user.level)
        // the older repository path sends the same token and sees the same user
        RepositoryManager.getInstance().init()
        assertEquals(user.id, answer(RepositoryManager.getInstance().userRepository.getUserInfo(null)).data!!.id)
    }

    @Test
    fun wrongPasswordAndBadTokenReachOnFailWithTheirCodes() {
        val phone = newPhone()
        answer(api.userRegister(pack("account" to phone, "password" to "secret1", "type" to 0)))
        val wrong = answer(api.getAccountLogin(pack("account" to phone, "password" to "nope", "type" to 0)))
        assertEquals(ErrorCode.REQUEST_FAILED, wrong.code)

        val good = answer(api.getAccountLogin(pack("account" to phone, "password" to "secret1", "type" to 0))).data!!
        backend.expireToken(good)
        token = good
        assertEquals(ErrorCode.TOKEN_ERROR, answer(api.userInfo).code)
        token = "not-a-token"
        assertEquals(ErrorCode.TOKEN_ERROR, answer(api.userInfo).code)
    }

    @Test
    fun resourceListOfOneCategoryWithItsPictures() {
        val list = answer(api.getCommonResList(pack("type" to "815"))).data!!
        assertTrue(list.isNotEmpty())
        val client = OkHttpClient()
        list.forEach {
            assertEquals("815", it.type)
            client.newCall(Request.Builder().url(it.coverImgUrl).build()).execute().use { response ->
                assertEquals(200, response.code)
                assertEquals("image/png", response.header("Content-Type"))
            }
        }
    }
}
