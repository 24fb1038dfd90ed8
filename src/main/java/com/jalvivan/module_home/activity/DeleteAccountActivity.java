/*
 * Lets a signed-in user close their account using phone, verification code and password. initView
 * reads the phone and user id from the launching intent and pre-fills the phone field. Sending a
 * code runs getVerCode, then the view model's getVCode, and returnVCode starts a 60-step countdown
 * on the code button. Deleting runs onDeleteAccount, then logoff. returnLogoff wipes the saved
 * login and requests a fresh login. returnLogin stores the new token, posts two EventBus events
 * and closes the screen, so each return callback continues the request made by the step before it.
 */
package com.jalvivan.module_home.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_net.observer.CommonObserver;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.CommonUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.TimerUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityDeleteAccountBinding;
import com.jalvivan.module_home.model.DeleteAccountModel;
import com.jalvivan.module_home.view.DeleteAccountView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：注销账号页面
 */
@CreateViewModel(DeleteAccountModel.class)
public class DeleteAccountActivity extends BaseMVVMActivity<DeleteAccountModel, ActivityDeleteAccountBinding> implements DeleteAccountView {

    /**
     * Both come from intent extras in initView and stay null when the extra is absent; userId is
     * sent unchanged in the logoff request.
     */
    String phone;
    String userId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_delete_account;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        phone = getIntent().getStringExtra("phone");
        userId = getIntent().getStringExtra("id");
        mBinding.etInputPhone.setText(phone);
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns without sending
     * anything, so an empty phone is reported before a missing code or password.
     */
    public void onDeleteAccount(){
        String phoneNum = mBinding.etInputPhone.getText().toString().trim();
        String verifyCode = mBinding.etVerifyCode.getText().toString().trim();
        String pwd = mBinding.etInputPwd.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showShort(getString(R.string.please_input_phone_num));
            return;
        }
        // Accepts only 11 characters starting with "1": "13800138000" passes, while "1380013800"
        // (10 characters) or "23800138000" is rejected.
        if (!phoneNum.startsWith("1") || phoneNum.length() != 11) {
            ToastUtils.showShort(getString(R.string.please_input_correct_phone_num));
            return;
        }
        if(TextUtils.isEmpty(verifyCode)){
            ToastUtils.showShort(getString(R.string.please_enter_code));
            return;
        }
        if(TextUtils.isEmpty(pwd)){
            ToastUtils.showShort(getString(R.string.please_enter_pwd));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phoneNum);
        map.put("password", pwd);
        map.put("verifyCode", verifyCode);
        map.put("appId", CommonUtils.getAppId(this));
        map.put("userId", userId);
        mViewModel.logoff(map);
    }

    public void getVerCode() {
        String phoneNum = mBinding.etInputPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showShort(getString(R.string.please_input_phone_num));
            return;
        }
        if (!phoneNum.startsWith("1") || phoneNum.length() != 11) {
            ToastUtils.showShort(getString(R.string.please_input_correct_phone_num));
            return;
        }
        mViewModel.getVCode(phoneNum);
    }

    @Override
    public void returnVCode(Object obj) {
        // The countdown starts from this callback rather than in getVerCode, so it begins only
        // once the view model reports back on the code request.
        startCountDownTime();
    }

    @Override
    public void returnLogoff(Object obj) {
        // Login info, token and saved password are all cleared before the new login is requested,
        // so none of the closed account's credentials remain stored.
        UserInfoUtils.getInstance().clearLoginInfo();
        UserInfoUtils.getInstance().setToken("");
        MmkvUtils.save("user_pwd","");
        Map<String, Object> map = new HashMap<>();
        map.put("appId", CommonUtils.getAppId(this));
        // The follow-up login uses type "2" and sends the same device id as both unionInfo and
        // unionId; its token arrives in returnLogin.
        map.put("type", "2");
        map.put("unionInfo", AppConfigInfo.UNIQUE_ID);
        map.put("unionId", AppConfigInfo.UNIQUE_ID);
        map.put("channel", ChannelUtils.getLoginChannel());
        mViewModel.getUserLogin(map);
    }

    @Override
    public void returnLogin(String token) {
        UserInfoUtils.getInstance().setToken(token);
        // Posts the raw event code 1008 and then DELETE_USER before finish, so subscribers are
        // told while this screen still exists.
        EventBus.getDefault().post(new EventEntity(1008));
        EventBus.getDefault().post(new EventEntity(EventBusConstants.DELETE_USER));
        finish();
    }

    private void startCountDownTime() {
        // The button is disabled as soon as the subscription starts, and each emitted number
        // replaces its text. On completion it is re-enabled with its original label, so a second
        // countdown cannot be started mid-way.
        TimerUtils.countdown(60).subscribe(new CommonObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                mBinding.tvVerifyCode.setEnabled(false);
            }

            @Override
            public void onNext(Integer integer) {
                super.onNext(integer);
                mBinding.tvVerifyCode.setText(String.valueOf(integer));
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mBinding.tvVerifyCode.setEnabled(true);
                mBinding.tvVerifyCode.setText(getString(R.string.get_verification_code));
            }
        });
    }
}
