/*
 * Lets the user bind a phone number to their account. Tapping send-code validates the phone and
 * asks the model for an SMS; on success the verify button locks for a countdown. Tapping bind
 * validates phone and code, and on success the model fetches fresh user info. That info is stored,
 * login and update events are broadcast, and the screen closes.
 */
package com.jalvivan.module_home.activity

import android.text.TextUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.lib_net.observer.CommonObserver
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.TimerUtils
import com.jalvivan.module_home.R
import com.jalvivan.module_home.common.CommonActivity
import com.jalvivan.module_home.databinding.ActivityBindPhoneBinding
import com.wellemex.libdatarepository.bean.UserInfoBean
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

/**
 * description: 绑定手机号页面
 */
class BindPhoneActivity : CommonActivity<ActivityBindPhoneBinding>() {

    override fun initView() {
        // Gives the layout binding a reference to this activity, so the layout can use it in its
        // bindings.
        binding.setView(this)
        binding.ivBack.setOnClickListener { finish() }
        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .autoDarkModeEnable(true)
            .navigationBarColorInt(-1)
            .statusBarDarkFont(true, 0.2f)
            .init()
        // The status bar is transparent and the window doesn't fit system windows, so the root is
        // padded by the bar height to keep content below it.
        binding.root.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
    }


    fun onClickOfBindPhone(){
        // The trim removes every character up to and including a space at both ends, so pasted
        // surrounding whitespace or control characters never reach validation.
        val phone = binding.etPhone.text.toString().trim { it <= ' ' }
        val code = binding.etCode.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(getString(R.string.please_input_phone_num));
            return;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort(getString(R.string.please_input_correct_phone_num))
            return;
        }
        // The code is only checked for emptiness; whether it is correct is left to the bind
        // request.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(getString(R.string.please_enter_code));
            return;
        }

        mModel.requestBindPhone(phone,code)
    }



    fun onClickOfSendSMS(){
        val phone = binding.etPhone.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(getString(R.string.please_input_phone_num));
            return;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort(getString(R.string.please_input_correct_phone_num))
            return;
        }
        mModel.requestSendCode(phone)
    }

    override fun onSendCodeSuccess() {
        // The countdown starts only after the model confirms the SMS was sent, so a failed send
        // leaves the button usable.
        startCountDownTime();
    }

    override fun onUserInfoSuccess(userInfo: UserInfoBean) {
        UserInfoUtils.getInstance().setUserInfo(userInfo)
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfo)
        // Both events are posted after the user info is saved in memory and locally, so
        // subscribers reading UserInfoUtils see the new data.
        EventBus.getDefault().post(EventEntity(EventBusConstants.LOGIN_SUCCESS))
        EventBus.getDefault().post(EventEntity(EventBusConstants.UPDATE_USER_INFO))


        finish()
    }

    /**
     * The binding result carries no user data, hence the second request; finishing waits for
     * onUserInfoSuccess.
     */
    override fun onBindPhoneSuccess() {
        //绑定手机号成功后，需要获取用户信息
        mModel.requestUserInfo()
    }


    /**
     * 倒计时
     */
    private fun startCountDownTime() {
        TimerUtils.countdown(60)
            .subscribe(object : CommonObserver<Int>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // The button stays disabled for the whole countdown, so a new code can't be
                    // requested until onComplete re-enables it.
                    binding.tvVerifyCode.setEnabled(false)
                    binding.tvVerifyCode.setBackgroundResource(R.drawable.shape_button_nomal)
                }

                override fun onNext(integer: Int) {
                    super.onNext(integer)
                    // Each emitted count replaces the button label.
                    binding.tvVerifyCode.setText(integer.toString())
                }

                override fun onComplete() {
                    super.onComplete()
                    binding.tvVerifyCode.setEnabled(true)
                    binding.tvVerifyCode.setBackgroundResource(R.drawable.shape_button_action)
                    binding.tvVerifyCode.text = "获取"
                }
            })
    }


}
