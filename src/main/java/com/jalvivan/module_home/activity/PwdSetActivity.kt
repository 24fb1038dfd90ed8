/*
 * Password reset screen: validates the phone, SMS code and new password typed into the form, then
 * asks mModel to reset, and mModel answers through the overridden callbacks. A successful reset
 * starts a user-info request, whose success toasts, posts RESET_PASSWORD_SUCCESS with the phone on
 * EventBus and closes the screen. Sending a code starts a 60-step countdown that locks the verify
 * button until it completes. The load dialog opened before a reset is closed on reset success or
 * on any request error.
 */
package com.jalvivan.module_home.activity

import android.text.TextUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.lib_net.observer.CommonObserver
import com.jalvivan.libbasecoreui.utils.AppUtil
import com.jalvivan.libbasecoreui.utils.TimerUtils
import com.jalvivan.module_home.R
import com.jalvivan.module_home.common.CommonActivity
import com.jalvivan.module_home.databinding.ActivityPwdBinding
import com.wellemex.libdatarepository.bean.UserInfoBean
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

class PwdSetActivity : CommonActivity<ActivityPwdBinding>() {
    override fun initView() {
        binding.setView(this)
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Top padding equal to the status bar height keeps content from sitting under the bar.
        binding.root.setPadding(0,BarUtils.getStatusBarHeight(),0,0)
    }

    /**
     * 修改密码
     */
    fun onClickOfResetPW() {
        // Trimming every char up to a space strips control characters as well as blanks from both
        // ends.
        val phone = binding.etPhone.text.toString().trim { it <= ' ' }
        val code = binding.etCode.text.toString().trim { it <= ' ' }
        val password = binding.etPassword.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(getString(R.string.please_input_phone_num))
            return
        }
        // Checks run in order and stop at the first failure, so only one toast shows per tap.
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort(getString(R.string.please_input_correct_phone_num))
            return
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(getString(R.string.please_enter_code))
            return
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(getString(R.string.please_enter_pwd))
            return
        }
        // Length is counted after trimming, so " 12345 " has five characters and is rejected.
        if (password.length < 6) {
            ToastUtils.showShort(getString(R.string.pwd_must_greater_than_six))
            return
        }
        // The dialog stays open until onResetPasswordSuccess or onRequestError hides it.
        AppUtil.showLoadDialog(this, "")
        mModel.requestResetPassword(phone,password,code)
    }

    fun onClickOfSendSMS() {
        val phone = binding.etPhone.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(getString(R.string.please_input_phone_num))
            return
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort(getString(R.string.please_input_correct_phone_num))
            return
        }
        // No dialog is shown for sending a code; success only starts the countdown.
        mModel.requestSendCode(phone)
    }

    override fun onResetPasswordSuccess() {
        // The reset success is confirmed by fetching user info; the screen closes only when that
        // fetch succeeds.
        mModel.requestUserInfo()
        AppUtil.hideLoad(this)
    }

    override fun onUserInfoSuccess(userInfo: UserInfoBean) {
        ToastUtils.showShort(getString(R.string.operate_finish_please_refresh))
        // The phone is read again from the field at this moment, not kept from the reset call.
        val phone = binding.etPhone.text.toString().trim { it <= ' ' }
        EventBus.getDefault().post(EventEntity(EventBusConstants.RESET_PASSWORD_SUCCESS, phone))
        finish()
    }
    override fun onSendCodeSuccess() {
        startCountDownTime()
    }

    override fun onRequestError(error: String) {
        ToastUtils.showLong(error)
        AppUtil.hideLoad(this)
    }

    /**
     * 开始倒计时
     */
    private fun startCountDownTime() {
        // Each emitted value is written into tvVerifyCode as the remaining count.
        TimerUtils.countdown(60)
            .subscribe(object : CommonObserver<Int>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Disabling the button as soon as the countdown subscribes blocks repeat code
                    // requests.
                    binding.tvVerifyCode.isEnabled = false
                    binding.tvVerifyCode.setBackgroundResource(R.drawable.shape_button_nomal)
                }

                override fun onNext(integer: Int) {
                    super.onNext(integer)
                    binding.tvVerifyCode.text = integer.toString()
                }

                override fun onComplete() {
                    super.onComplete()
                    // On completion the button is enabled again, restyled, and its label reset to
                    // the "get" string.
                    binding.tvVerifyCode.isEnabled = true
                    binding.tvVerifyCode.setBackgroundResource(R.drawable.shape_button_action)
                    binding.tvVerifyCode.text = getString(R.string.get)
                }
            })
    }
}
