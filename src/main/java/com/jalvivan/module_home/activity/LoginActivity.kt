/*
 * Runs a login screen that offers phone-and-password login, WeChat login through ShareSDK, and
 * links to registration and password reset, all blocked until the privacy agreement toggle is on.
 * The layout receives this activity through setView, and its click handlers check the input before
 * asking mModel to send a login request. Results come back through the onLoginSuccess,
 * onUserInfoSuccess and onRequestError overrides. A successful login first fetches user info; only
 * when that arrives is it stored, LOGIN_SUCCESS and UPDATE_USER_INFO posted, and the screen
 * closed. EventBus messages from the other screens either close this one or refill the phone
 * field.
 */
package com.jalvivan.module_home.activity

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import androidx.core.content.ContextCompat
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.CommonUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.module_home.R
import com.jalvivan.module_home.common.CommonActivity
import com.jalvivan.module_home.databinding.ActivityLoginBinding
import com.kongzue.dialogx.dialogs.WaitDialog
import com.mob.MobSDK
import com.wellemex.libdatarepository.bean.UserInfoBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

class LoginActivity : CommonActivity<ActivityLoginBinding>() {

    /**
     * Starts false for every new instance, and every action except the back button checks it
     * first. It is saved on each toggle but is not read back in this class.
     */
    private var privacyStatue = false
    private val KEY_APPLY_PRIVACY = "login_apply_privacy"

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initView() {
        binding.setView(this)
        binding.ivBack.setOnClickListener { finish() }
        // Top padding equal to the status bar height pushes the content below the status bar.
        binding.root.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

        // A transparent highlight keeps the clickable spans from flashing a background when
        // tapped.
        binding.tvPrivacyPolicy.highlightColor = Color.TRANSPARENT
        // Builds one line of text from a plain lead-in, the privacy link, "and", and the
        // user-protocol link. Each setClickSpan applies to the segment appended just before it.
        SpanUtils.with(binding.tvPrivacyPolicy)
            .append(getString(R.string.privacy_policy_text1))
            .setForegroundColor(ContextCompat.getColor(this, R.color.font_third))
            .append(getString(R.string.privacy_policy_text2))
            .setClickSpan(Color.BLACK, false) {
                PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.PRIVACY)
            }
            .append(getString(R.string.and))
            .append(getString(R.string.privacy_policy_text3))
            .setClickSpan(Color.BLACK, false) {
                PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL)
            }.create()

        StatisticsUtil.onActionReport(this, "login_page")
    }

    fun onClickOfRegister() {
        if (!privacyStatue) {
            ToastUtils.showShort(getString(R.string.please_read))
            return
        }
        startActivity(Intent(this, RegisterActivity::class.java))
    }

    fun onClickOfLogin() {
        if (!privacyStatue) {
            ToastUtils.showShort(getString(R.string.please_read))
            return
        }
        val account = binding.etPhone.text.toString().trim()
        val pwd = binding.etPassword.text.toString().trim()
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort(getString(R.string.please_input_phone_num))
            return
        }
        if (!RegexUtils.isMobileSimple(account)) {
            ToastUtils.showShort(getString(R.string.phone_num))
            return
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort(getString(R.string.please_enter_pwd))
            return
        }
        // Short passwords are rejected here with the mismatch message, so for example "12345"
        // never reaches the server.
        if (pwd.length < 6) {
            ToastUtils.showShort(getString(R.string.account_and_pwd_do_not_match))
            return
        }
        // The wait dialog shows at once, but the request is sent 1000 ms later. The dialog is
        // dismissed in onUserInfoSuccess or onRequestError.
        WaitDialog.show("").setMaskColor(Color.parseColor("#4DFFFFFF"))
        binding.root.postDelayed({
            mModel.requestLoginOfPhoneV2(account, pwd)
        }, 1000)
    }

    fun onClickOfPasswordReset() {
        if (!privacyStatue) {
            ToastUtils.showShort(getString(R.string.please_read))
            return
        }
        startActivity(Intent(this, PwdSetActivity::class.java))
    }

    fun onTogglePrivacyAgreementStatus() {
        privacyStatue = !privacyStatue
        if (privacyStatue) {
            binding.ivPrivacyPolicyState.setImageResource(R.drawable.ic_login_action)
        } else {
            binding.ivPrivacyPolicyState.setImageResource(R.drawable.ic_login_normal)
        }
        // Saved under login_apply_privacy.
        MmkvUtils.save(KEY_APPLY_PRIVACY, privacyStatue)
    }

    fun onClickOfQQ() {
        if (!privacyStatue) {
            ToastUtils.showShort(getString(R.string.please_read))
            return
        }
    }

    fun onClickOfWeChat() {
        if (!privacyStatue) {
            ToastUtils.showShort(getString(R.string.please_read))
            return
        }
        if (!CommonUtils.isWeixinAvilible(this)) {
            //没有安装微信
            ToastUtils.showShort(getString(R.string.please_install_wechat))
            return
        }
        binding.hint.showMaskLoad()
        // Reports privacy consent to the Mob SDK just before ShareSDK is used.
        MobSDK.submitPolicyGrantResult(true, null)
        val wechat = ShareSDK.getPlatform(Wechat.NAME)
        ShareSDK.setActivity(this)
        wechat.setPlatformActionListener(object : PlatformActionListener {
            override fun onComplete(
                platform: Platform,
                i: Int,
                hashMap: HashMap<String, Any>
            ) {
                // 8：获取用户信息
                if (i == 8) {
                    // Only action 8 leads to a login. Any other completion leaves the loading mask
                    // showing.
                    val db = platform.db //获取平台数据DB
                    post {
                        mModel.requestLoginOfWechat(db.userId, db.userName, db.userIcon)
                    }
                    StatisticsUtil.onActionReport(
                        ActivityUtils.getTopActivity(),
                        "wechat_register"
                    )
                }
            }

            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                // Error and cancel only hide the mask; no login is attempted.
                binding.hint.hide()
            }

            override fun onCancel(platform: Platform, i: Int) {
                binding.hint.hide()
            }
        })
        // Starts WeChat authorization and a profile fetch. The outcome arrives in the listener
        // above.
        wechat.showUser(null)
    }

    /**
     * 注册成功或重置密码完成
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(eventBusEntity: EventEntity) {
        when (eventBusEntity.code) {
            EventBusConstants.REGISTER_SUCCESS -> {
                finish()
            }

            EventBusConstants.RESET_PASSWORD_SUCCESS -> {
                // The reset screen must send the phone number as a String in data, or this cast
                // throws. The password field is cleared so the new password has to be typed.
                binding.etPhone.setText(eventBusEntity.data as String)
                binding.etPassword.setText(null)
            }
        }
    }

    override fun onLoginSuccess() {
        // Login success alone does not finish the flow; it only fetches the user profile.
        mModel.requestUserInfo()
    }

    override fun onUserInfoSuccess(userInfo: UserInfoBean) {
        // The password is read from the field at this point, so it is saved as currently typed.
        MmkvUtils.save("user_pwd", binding.etPassword.text.toString().trim())
        UserInfoUtils.getInstance().setUserInfo(userInfo)
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfo)
        // After a 1000 ms pause the dialog closes, both events are posted, and the activity
        // finishes, in that order.
        binding.root.postDelayed({
            WaitDialog.dismiss()
            EventBus.getDefault().post(EventEntity(EventBusConstants.LOGIN_SUCCESS))
            EventBus.getDefault().post(EventEntity(EventBusConstants.UPDATE_USER_INFO))
            finish()
        }, 1000)
    }

    override fun onRequestError(error: String) {
        // The server's error text is shown, and the wait dialog from onClickOfLogin is dismissed.
        ToastUtils.showLong(error)
        WaitDialog.dismiss()
    }

    override fun hasEvent(): Boolean {
        return true
    }
}
