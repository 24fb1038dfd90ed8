/*
 * Registration screen. initView builds the tappable privacy and user agreement text and restores
 * the saved agreement flag. onClickOfRegister checks the input and asks mModel to register. The
 * base-class callbacks then chain a user info request, store the user and post success events
 * before the screen closes. privacyStatue is shared by initView, the toggle and the register
 * check, and each toggle writes it to MMKV.
 */
package com.jalvivan.module_home.activity

import android.graphics.Color
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.module_home.R
import com.jalvivan.module_home.common.CommonActivity
import com.jalvivan.module_home.databinding.ActivityRegisterBinding
import com.jalvivan.module_home.common.Constants
import com.kongzue.dialogx.dialogs.WaitDialog
import com.wellemex.libdatarepository.bean.UserInfoBean

import org.greenrobot.eventbus.EventBus

class RegisterActivity : CommonActivity<ActivityRegisterBinding>() {

    /**
     * 隐私政策同意状态
     */
    private var privacyStatue = false

    override fun initView() {
        // Gives this activity to the data binding as its view variable.
        binding.view = this
        binding.ivBack.setOnClickListener { finish() }

        // Pads the root by the status bar height so the content starts below the status bar.
        binding.root.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

        //点击协议
        binding.tvPrivacyPolicy.highlightColor = Color.TRANSPARENT
        // Builds one text from a grey lead-in and two black, non-underlined click spans, each
        // opening PrivacyWebActivity with its own protocol type. The transparent highlight set
        // above hides the tap highlight on these spans.
        SpanUtils.with(binding.tvPrivacyPolicy)
            .append("登录注册即说明您已同意")
            .setForegroundColor(ContextCompat.getColor(this, R.color.font_third))
            .append("《隐私政策》")
            .setClickSpan(Color.BLACK, false) {
                PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.PRIVACY)
            }
            .append("和")
            .append("《用户协议》")
            .setClickSpan(Color.BLACK, false) {
                PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL)
            }.create()

        //读取隐私政策的状态
        privacyStatue = MmkvUtils.get(Constants.KEY_APPLY_PRIVACY, false)
        // The flag defaults to false when the key was never saved, so a first visit shows the
        // unchecked icon.
        if (privacyStatue) {
            binding.ivPrivacyPolicyState.setImageResource(R.drawable.ic_login_action)
        } else {
            binding.ivPrivacyPolicyState.setImageResource(R.drawable.ic_login_normal)
        }

        //统计
        StatisticsUtil.onActionReport(this, "register_page")
    }


    /**
     * 隐私政策状态
     */
    fun onTogglePrivacyAgreementStatus() {
        // Flips the flag, updates the icon and saves the flag at once, so the choice is restored
        // the next time the screen opens.
        privacyStatue = !privacyStatue
        if (privacyStatue) {
            binding.ivPrivacyPolicyState.setImageResource(R.drawable.ic_login_action)
        } else {
            binding.ivPrivacyPolicyState.setImageResource(R.drawable.ic_login_normal)
        }
        //保存隐私政策的状态
        MmkvUtils.save(Constants.KEY_APPLY_PRIVACY, privacyStatue)
    }


    /**
     * 注册
     */
    fun onClickOfRegister() {
        // The agreement is checked before any input, so nothing else is validated until it is
        // accepted.
        if (!privacyStatue) {
            ToastUtils.showShort(getString(R.string.please_read))
            return
        }
        // trim { it <= ' ' } strips spaces and ASCII control characters at both ends.
        val phone = binding.etPhone.text.toString().trim { it <= ' ' }
        val pwd = binding.etPassword.text.toString().trim { it <= ' ' }
        // A phone number passes only with exactly 11 characters starting with 1. For example,
        // 13800000000 passes, while 1380000000 (10 characters) or 23800000000 fails.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(getString(R.string.please_input_phone_num))
        } else if (phone.startsWith("1") && phone.length == 11) {
            // The password must be non-empty and at least 6 characters long after trimming.
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.showShort(getString(R.string.please_enter_pwd))
            } else if (pwd.length < 6) {
                ToastUtils.showShort("请输入至少6位数的密码")
            } else {
                // Shows a wait dialog with a translucent white mask. onRequestError is the only
                // method here that dismisses it.
                WaitDialog.show("").setMaskColor(Color.parseColor("#4DFFFFFF"))
                // Sends the register request one second after the dialog appears, using the phone
                // and pwd values captured at click time.
                binding.root.postDelayed({ mModel.requestRegister(phone, pwd) }, 1000)
            }
        } else {
            ToastUtils.showShort(getString(R.string.please_input_correct_phone_num))
        }
    }


    fun onClickOfBack() {
        finish()
    }

    /**
     * A successful registration does not close the screen. It reports two statistics events
     * against the top activity, then requests user info, whose result arrives in onUserInfoSuccess
     * or onRequestError.
     */
    override fun onRegisterSuccess() {
        //注册点击按钮的连续统计
        StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(), "button_register")
        //注册提交的连续统计
        StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(), "setting_register")

        mModel.requestUserInfo() //数据获取成功后再跳转
    }

    /**
     * Shared error path for both requests: shows the message and closes the wait dialog, leaving
     * the screen open for another try.
     */
    override fun onRequestError(error: String) {
        ToastUtils.showLong(error)
        WaitDialog.dismiss()
    }

    override fun onUserInfoSuccess(userInfo: UserInfoBean) {
        // Reads the password field again at this point, so the stored value is the field's current
        // text.
        MmkvUtils.save(
            "user_pwd",
            binding.etPassword.text.toString().trim { it <= ' ' })
        //保存登录用户的信息
        UserInfoUtils.getInstance().setUserInfo(userInfo)
        //保存到本地
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfo)
        //0.5秒后通知注册、登录成功并关闭页面
        binding.root.postDelayed({
            // Posts register success before login success, then finishes. The 500 ms delay covers
            // both events and the finish.
            EventBus.getDefault().post(EventEntity(EventBusConstants.REGISTER_SUCCESS))
            EventBus.getDefault().post(EventEntity(EventBusConstants.LOGIN_SUCCESS))
            finish()
        }, 500)
    }

}
