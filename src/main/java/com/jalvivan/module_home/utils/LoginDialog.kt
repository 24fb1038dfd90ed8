/*
 * A non-cancellable login dialog that signs a user in by phone and password, registers a new
 * account, or signs in through WeChat via ShareSDK. A MotionLayout switches between the login form
 * at its start state and the other form at its end state, and onTransitionCompleted keeps isLogin
 * in step. WeChat, register and login all refuse to go on until the privacy agreement is toggled
 * on, then show a loading mask and call CommonModel. CommonModel answers through the CommonView
 * callbacks: login or register success triggers a user-info request. When that request succeeds,
 * the dialog stores the password and user info, posts LOGIN_SUCCESS on EventBus and dismisses; any
 * error shows a toast and fades the mask out.
 */
package com.jalvivan.module_home.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.cysion.other._setOnClickListener
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.CommonUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils
import com.jalvivan.libbasecoreui.utils.makeGone
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.module_home.R
import com.jalvivan.module_home.common.Constants
import com.jalvivan.module_home.activity.PwdSetActivity
import com.jalvivan.module_home.databinding.DialogLoginBinding
import com.jalvivan.module_home.model.CommonModel
import com.mob.MobSDK
import com.wellemex.libdatarepository.bean.UserInfoBean
import com.wellemex.libdialogfragment.BaseDialogFragment
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

/**
 * 登录弹窗
 *
 */
class LoginDialog : BaseDialogFragment<DialogLoginBinding>(), CommonModel.CommonView,
    MotionLayout.TransitionListener {

    /**
     * Starts false for every new dialog; this class only writes the MMKV copy and never reads it
     * back, so the agreement must be tapped each time the dialog opens.
     */
    private var privacyStatue: Boolean = false

    /**
     * True while the MotionLayout rests at its start state; it changes only when a transition
     * completes, so a tap during a transition still uses the old value.
     */
    private var isLogin = true

    /**
     * Password of the latest phone login or register attempt, written to MMKV in
     * onUserInfoSuccess; the WeChat path never sets it, so there it still holds "" or an earlier
     * attempt's password.
     */
    private var usedPwd = ""

    companion object {
        /**
         * The cast throws ClassCastException when the top activity is not a FragmentActivity; the
         * new instance is returned so the caller can keep it.
         */
        fun show(): LoginDialog = LoginDialog().apply {
            show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager)
        }
    }

    /**
     * With both outside-touch and back cancelling off, the dialog closes only through ivClose or
     * after user info is fetched successfully.
     */
    override fun getCancelOutside(): Boolean = false

    override fun getCancelable(): Boolean = false

    override fun getLifecycleOwner(): LoginDialog = this

    override fun getLayoutRes(): Int = R.layout.dialog_login

    var mViewModel: CommonModel? = null

    /**
     * The view model is created before initView runs, so every click handler can reach it; calls
     * still go through ?. because the field is nullable.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = CommonModel(this)
    }

    override fun initView(context: Context, mRootView: View) {
        // Exposes this dialog to the layout's binding expressions.
        mBinding.view = this
        mBinding.ivClose._setOnClickListener {
            this.dismiss()
        }
        //添加协议点击效果
        mBinding?.tvPrivacyPolicy?.highlightColor = Color.TRANSPARENT
        // Each setClickSpan styles the text appended just before it, so only the two agreement
        // titles are clickable, drawn in black without underline; the transparent highlight above
        // hides the tap flash.
        SpanUtils.with(mBinding?.tvPrivacyPolicy)
            .append(getString(R.string.privacy_policy_text1))
            .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.font_third))
            .append(getString(R.string.privacy_policy_text2))
            .setClickSpan(Color.parseColor("#FF000000"), false) {
                PrivacyWebActivity.start(
                    requireContext(),
                    PrivacyConstantsUtils.ProtocolType.PRIVACY
                )
            }
            .append(getString(R.string.and))
            .append(getString(R.string.privacy_policy_text3))
            .setClickSpan(Color.parseColor("#FF000000"), false) {
                PrivacyWebActivity.start(
                    requireContext(),
                    PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL
                )
            }
            .create()
        // Registering the listener is what lets onTransitionCompleted update isLogin; a tap on the
        // background hides the keyboard.
        mBinding?.cosRoot?.setTransitionListener(this)
        mBinding?.cosRoot?.setOnClickListener {
            //隐藏键盘
            hideKeyboard()
        }
    }

    override fun initData(context: Context) {

    }

    override fun initEvent(context: Context) {

    }

    /**
     * Checks privacy, then that WeChat is installed, then shows the mask at once without a fade
     * and records the policy grant with MobSDK before ShareSDK is used; showUser(null) asks WeChat
     * for the authorised user's profile.
     */
    fun onClickOfWeChat() {
        if (!privacyStatue) {
            ToastUtils.showShort(getString(R.string.please_read))
            return
        }
        if (!CommonUtils.isWeixinAvilible(context)) {
            ToastUtils.showShort(getString(R.string.please_install_wechat))
            return
        }
        mBinding.flLoadingMask.makeVisible()
        MobSDK.submitPolicyGrantResult(true, null)
        val wechat = ShareSDK.getPlatform(Wechat.NAME)
        ShareSDK.setActivity(ActivityUtils.getTopActivity())
        wechat.setPlatformActionListener(object : PlatformActionListener {
            override fun onComplete(
                platform: Platform,
                action: Int,
                hashMap: HashMap<String, Any>
            ) {
                // Only the user-info action continues; posting to the main looper starts the fade
                // and request on the UI thread whichever thread delivers the callback.
                if (action == Platform.ACTION_USER_INFOR) {
                    val result = platform.db
                    Handler(Looper.getMainLooper()).post {
                        showRequestLoadingAnim {
                            mViewModel?.requestLoginOfWechat(result.userId, result.userName, result.userIcon)
                        }
                    }
                }
            }

            // Error and cancel drop the mask at once, with no fade and no toast.
            override fun onError(platform: Platform, action: Int, throwable: Throwable) {
                mBinding.flLoadingMask.makeGone()
            }

            override fun onCancel(platform: Platform, action: Int) {
                mBinding.flLoadingMask.makeGone()
            }
        })
        wechat.showUser(null)
    }

    /**
     * Moves to whichever form is not showing and hides the keyboard.
     */
    fun onClickOfToggleState() {
        if (isLogin) {
            mBinding?.cosRoot?.transitionToEnd()
        } else {
            mBinding?.cosRoot?.transitionToStart()
        }
        hideKeyboard()
    }

    /**
     * Checks run in order: privacy, empty phone, phone format, empty password, length; both inputs
     * are trimmed, so " 12345 " is rejected as 5 characters.
     */
    fun onClickOfRegister() {
        if (!privacyStatue) {
            ToastUtils.showShort(getString(R.string.please_read))
            return
        }
        val phoneStr = mBinding.etPhoneRegister.text.toString().trim()
        val passwordStr = mBinding.etPasswordRegister.text.toString().trim()
        if (phoneStr.isEmpty()) {
            ToastUtils.showShort(getString(R.string.please_input_phone_num))
            return
        }
        if (!RegexUtils.isMobileSimple(phoneStr)) {
            ToastUtils.showShort(getString(R.string.please_input_correct_phone_num))
            return
        }
        if (passwordStr.isEmpty()) {
            ToastUtils.showShort(getString(R.string.please_enter_pwd))
            return
        }
        if (passwordStr.length < 6) {
            ToastUtils.showShort("请输入至少6位数的密码")
            return
        }
        usedPwd = passwordStr
        showRequestLoadingAnim {
            mViewModel?.requestRegister(phoneStr, passwordStr)
        }
    }

    /**
     * Same checks as registration, but a password under 6 characters is rejected locally with the
     * mismatch message and no request is sent.
     */
    fun onClickOfLogin() {
        if (!privacyStatue) {
            ToastUtils.showShort(getString(R.string.please_read))
            return
        }
        val phoneStr = mBinding?.etPhone?.text.toString().trim()
        val passwordStr = mBinding?.etPassword?.text.toString().trim()
        if (phoneStr.isEmpty()) {
            ToastUtils.showShort(getString(R.string.please_input_phone_num))
            return
        }
        if (!RegexUtils.isMobileSimple(phoneStr)) {
            ToastUtils.showShort(getString(R.string.please_input_correct_phone_num))
            return
        }
        if (passwordStr.isEmpty()) {
            ToastUtils.showShort(getString(R.string.please_enter_pwd))
            return
        }
        if (passwordStr.length < 6) {
            ToastUtils.showShort(getString(R.string.account_and_pwd_do_not_match))
            return
        }
        usedPwd = passwordStr
        showRequestLoadingAnim {
            mViewModel?.requestLoginOfPhoneV2(phoneStr, passwordStr)
        }
    }

    /**
     * Opens the reset screen without a privacy check and leaves this dialog open behind it.
     */
    fun onClickOfPasswordReset() {
        getLifecycleActivity()?.let {
            it.startActivity(Intent(it, PwdSetActivity::class.java))
        }
    }

    /**
     * Flips the flag, swaps the checkbox icon and persists the new value under KEY_APPLY_PRIVACY.
     */
    fun onTogglePrivacyAgreementStatus() {
        privacyStatue = !privacyStatue
        if (privacyStatue) {
            mBinding?.ivPrivacyPolicyState?.setImageResource(R.drawable.ic_login_action)
        } else {
            mBinding?.ivPrivacyPolicyState?.setImageResource(R.drawable.ic_login_normal)
        }
        MmkvUtils.save(Constants.KEY_APPLY_PRIVACY, privacyStatue)
    }

    override fun onTransitionTrigger(
        p0: MotionLayout?,
        p1: Int,
        p2: Boolean,
        p3: Float
    ) {

    }

    override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {

    }

    override fun onTransitionChange(p0: MotionLayout?, p1: Int, p2: Int, p3: Float) {

    }

    /**
     * Completing at the end state makes currentState differ from startState, so isLogin becomes
     * false.
     */
    override fun onTransitionCompleted(p0: MotionLayout?, p1: Int) {
        isLogin = mBinding?.cosRoot?.currentState == mBinding?.cosRoot?.startState
    }

    /**
     * Hides the keyboard for all four inputs, and only while the dialog is attached to an
     * activity.
     */
    private fun hideKeyboard() {
        getLifecycleActivity()?.let {
            KeyboardUtils.hideSoftInput(mBinding.etPhone)
            KeyboardUtils.hideSoftInput(mBinding.etPassword)
            KeyboardUtils.hideSoftInput(mBinding.etPhoneRegister)
            KeyboardUtils.hideSoftInput(mBinding.etPasswordRegister)
        }
    }

    /**
     * Subscribers receive LOGIN_SUCCESS after the user info is stored in memory and locally, and
     * before the dialog dismisses.
     */
    override fun onUserInfoSuccess(userInfo: UserInfoBean) {
        MmkvUtils.save("user_pwd", usedPwd)
        UserInfoUtils.getInstance().setUserInfo(userInfo)
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfo)
        EventBus.getDefault().post(EventEntity(EventBusConstants.LOGIN_SUCCESS))
        dismiss()
    }

    /**
     * The mask stays up; only the hint changes while the user-info request runs, and that
     * request's success or error ends the loading.
     */
    override fun onRegisterSuccess() {
        mViewModel?.requestUserInfo()
        mBinding.tvLoadingHint.text = "正在获取用户信息"
    }

    override fun onLoginSuccess() {
        mViewModel?.requestUserInfo()
        mBinding.tvLoadingHint.text = "正在获取用户信息"
    }

    /**
     * Shows the message for the long duration, then fades the mask out.
     */
    override fun onRequestError(error: String) {
        ToastUtils.showLong(error)
        hideRequestLoadingAnim()
    }

    /**
     * 添加加载中动画代码
     */
    private fun showRequestLoadingAnim(onLoadingShowEnd: (() -> Unit)? = null) {
        // The 300 ms fade makes the mask visible and resets its hint at start; the request runs in
        // onEnd, so it is sent about 300 ms after the tap.
        YoYo.with(Techniques.FadeIn)
            .duration(300)
            .onStart {
                mBinding.tvLoadingHint.text = "正在加载"
                mBinding.flLoadingMask.visibility = View.VISIBLE
            }
            .onEnd { onLoadingShowEnd?.invoke() }
            .playOn(mBinding.flLoadingMask)
    }

    private fun hideRequestLoadingAnim() {
        // Fades only a visible mask, so an error arriving while it is already gone does nothing;
        // the mask becomes GONE when the fade ends.
        if (mBinding.flLoadingMask.visibility == View.VISIBLE) {
            YoYo.with(Techniques.FadeOut)
                .duration(300)
                .onEnd { mBinding.flLoadingMask.visibility = View.GONE }
                .playOn(mBinding.flLoadingMask)
        }
    }

}
