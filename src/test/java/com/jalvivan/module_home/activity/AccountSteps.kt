package com.jalvivan.module_home.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.module_home.AppStartup
import com.jalvivan.module_home.TestBackend
import com.wellemex.libdatarepository.bean.UserInfoBean
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Random

/** Steps the account tests share: phone accounts on the backend stand-in, a start-up logged in as one, what the user sees. */
object AccountSteps {

    /**
     * The same form as TestUser's numbers but starting "139", so the two never share a number.
     */
    fun newPhone() = "139" + (10_000_000 + Random().nextInt(89_999_999))

    /** Asks the stand-in as the app's request would; true when it answers code 0. */
    fun backendAccepts(path: String, param: String): Boolean {
        // param is inserted as raw JSON, so it must be a JSON value itself.
        val request = Request.Builder().url(TestBackend.backend.baseUrl() + path)
            .post("""{"param":$param}""".toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use {
            // Fails on an answer without a body or without "code".
            JsonParser.parseString(it.body!!.string()).asJsonObject["code"].asInt == 0
        }
    }

    /** A phone account registered on the stand-in (as the register screen leaves it). */
    fun registered(phone: String, password: String): String {
        check(backendAccepts("user/register", """{"account":"$phone","password":"$password","type":0}"""))
        return phone
    }

    fun canLogIn(phone: String, password: String) =
        backendAccepts("user/accountlogin", """{"account":"$phone","password":"$password","type":0}""")

    /** The app started from the launcher with this phone account saved from an earlier login: its home screen. */
    fun startLoggedInAs(phone: String, password: String): Activity {
        // Saved before launch, so start-up finds this account as the last login. type "0" matches
        // the phone login requests.
        UserInfoUtils.getInstance().saveUserInfoToLocal(UserInfoBean().apply { type = "0"; account = phone })
        MmkvUtils.save("user_pwd", password)
        val home = AppStartup.nextStarted(AppStartup.launch())
        // Waits until the app's current user is this account.
        AppStartup.runUntil { UserInfoUtils.getInstance().userInfo?.account == phone }
        return home
    }

    /** The text of the last toast (ToastUtils puts it in the toast's own view). */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { AppStartup.texts(it).firstOrNull() }

    /** Taps the row or button that shows [label] (the clickable view that holds the text). */
    fun tap(root: View, label: String) {
        var view: View? = find(root) { it is TextView && it.text.toString() == label }
        // Climbs from the text to the nearest ancestor with a click listener. Fails when none has
        // one.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        tapShown(checkNotNull(view) { "nothing to tap shows $label" })
    }

    /** [view], checked shown with a size once the screen is laid out, as a user sees it. */
    fun <V : View> shown(view: V): V {
        // Pending layout runs first, so width and height are set before the check.
        shadowOf(Looper.getMainLooper()).idle()
        // isShown needs the view and every ancestor to be visible and attached.
        check(view.isShown && view.width > 0 && view.height > 0) { "the user can't see $view to tap it" }
        return view
    }

    /** Taps [view] as a user can: only when it is shown with a size. */
    fun tapShown(view: View) {
        shown(view).performClick()
    }

    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }
}
