/*
 * Settings screen that shows the user's login and membership state and sends each settings entry
 * to its own screen, dialog or WeChat. initView sets up the toolbar, status bar and saved toggle,
 * then draws the user area through updateUserInfoUI. The same redraw runs again when login,
 * logout, account-deletion or user-info events arrive, and after fresh user info is loaded. Logout
 * clears local login data first, asks the model to log out or switch to a tourist session one
 * second later, then loads user info again through onLoginOutSuccess and onUserInfoSuccess, which
 * closes the wait dialog.
 */
package com.jalvivan.module_home.activity

import android.content.Intent
import android.graphics.Color
import android.view.View

import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction
import com.jalvivan.libbasecoreui.dialog.DialogMsg
import com.jalvivan.libbasecoreui.ui.AboutUsActivity
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.module_home.R
import com.jalvivan.module_home.common.CommonActivity
import com.jalvivan.module_home.databinding.ActivitySettingBinding
import com.kongzue.dialogx.dialogs.WaitDialog
import com.wellemex.libdatarepository.bean.UserInfoBean
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 设置界面
 */
class SettingActivity : CommonActivity<ActivitySettingBinding>() {
    fun onClickOfCheckUpdates() {//升级检测
    }

    override fun initView() {
        // Hands this activity to the generated binding, since the public onClickOf methods have no
        // callers inside this class.
        binding!!.setView(this)
        binding!!.toolbar.tvTitle.text = getString(R.string.settings)
        binding!!.toolbar.ivBack.setOnClickListener { v: View? -> finish() }
        binding!!.setVersion.setRightText(AppUtils.getAppVersionName())
        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏，不写默认透明色
            .fitsSystemWindows(false)  //使用该属性,必须指定状态栏颜色
            .autoDarkModeEnable(true)
            .navigationBarColorInt(Color.WHITE)
            .statusBarDarkFont(true, 0.2f)
            .init()
        // The status bar is transparent and fitsSystemWindows is false, so content would draw
        // under it; padding the root by the status-bar height pushes the layout below it.
        binding!!.root.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        //初始化用户状态信息
        updateUserInfoUI()
        // The listener is attached before the saved value is restored, so the setChecked call
        // below also fires it and writes the same value back to the "Style" key.
        binding!!.toggleButtonLingsheng.setOnCheckedChangeListener { _, b ->
            MmkvUtils.save(
                "Style", b
            )
        }
        binding!!.toggleButtonLingsheng.setChecked(MmkvUtils.get("Style", false))
    }

    /**
     * 更新用户 UI
     */
    private fun updateUserInfoUI() {
        // Draws the header in one of two modes. The logged-in mode needs a login, a non-null user
        // and an account type other than "2". Every other case, type "2" included, gets the
        // sign-in prompt.
        val userInfoBean = UserInfoUtils.getInstance().userInfo
        //登录状态
        if (UserInfoUtils.getInstance().isLogin() && userInfoBean != null && userInfoBean.type != "2") {
            binding!!.ivArrow.visibility = View.GONE
            //用户信息
            binding!!.tvUsername.text =
                if (userInfoBean.nickName.isNullOrEmpty()) (getString(R.string.user) + userInfoBean.account.substring(
                    7,
                    11
                )) else userInfoBean.nickName
            //有头像
            val iconUrl = MmkvUtils.get("userIcon", "")
            // With no saved icon URL the avatar is left unchanged rather than reset.
            if (!iconUrl.isNullOrEmpty()) {
                Glide.with(this).asBitmap().circleCrop().load(iconUrl)
                    .into(binding!!.ivAvatar)
            }
            //会员信息
            if (userInfoBean.level <= 0) {
                binding!!.ivVipState.visibility = View.GONE
                binding!!.ordinaryUsers.visibility = View.VISIBLE
                binding!!.vipText.text =
                    getString(R.string.enjoy_more_advance)
                binding!!.vipOperate.text =
                    getString(R.string.open_membership_now)
                binding!!.tvInfo.visibility = View.INVISIBLE
                binding!!.ivVipState.visibility = View.VISIBLE
            } else if (userInfoBean.level == 9) {
                binding!!.ivVipState.visibility = View.VISIBLE
                binding!!.ordinaryUsers.visibility = View.GONE
                binding!!.ivVipState.setImageResource(R.mipmap.ic_setting_vip)
                binding!!.vipText.text =
                    getString(R.string.already_have_member_privilege)
                binding!!.vipOperate.text =
                    getString(R.string.check_interests)
                binding!!.tvInfo.visibility = View.INVISIBLE
                binding!!.ivVipState.visibility = View.VISIBLE
            } else {
                binding!!.ivVipState.visibility = View.VISIBLE
                binding!!.ordinaryUsers.visibility = View.GONE
                binding!!.ivVipState.setImageResource(R.mipmap.ic_setting_vip)
                binding!!.vipText.text =
                    getString(R.string.already_have_member_privilege)
                binding!!.vipOperate.text =
                    getString(R.string.check_interests)
                binding!!.tvInfo.visibility = View.INVISIBLE
                binding!!.ivVipState.visibility = View.VISIBLE
            }
        } else {
            // Logged-out or type "2" view: default avatar, visible info text and arrow, membership
            // rows hidden.
            Glide.with(this)
                .load(R.mipmap.ic_setting_avatar_normal)
                .into(binding!!.ivAvatar)
            //登录
            binding!!.vipText.text =
                getString(R.string.enjoy_more_advance)
            binding!!.vipOperate.text =
                getString(R.string.open_membership_now)
            binding!!.tvInfo.visibility = View.VISIBLE
            binding!!.ivVipState.visibility = View.GONE
            binding!!.ordinaryUsers.visibility = View.GONE
            binding!!.ivArrow.visibility = View.VISIBLE
            binding!!.tvUsername.text = getString(R.string.sing_in_now)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(eventBusEntity: EventEntity) {
        val code = eventBusEntity.code
        // Both groups of event codes do the same redraw, so any of these four codes refreshes the
        // header from UserInfoUtils.
        if (code == EventBusConstants.LOGIN_OUT || code == EventBusConstants.DELETE_USER) {
            updateUserInfoUI()
        } else if (code == EventBusConstants.UPDATE_USER_INFO || code == EventBusConstants.LOGIN_SUCCESS) {
            updateUserInfoUI()
        }
    }

    /**
     * 购买
     */
    fun onClickOfVIP() {
        // Users who are not logged in go to login instead, and no VIP click is reported for them.
        if (!UserInfoUtils.getInstance().isLogin()) {
            ActivityUtils.startActivity(LoginActivity::class.java)
            return
        }
        val intent = Intent(this@SettingActivity, VIPMemberActivity::class.java)
        intent.putExtra("FROM", "VIPpage_setting_success")
        ActivityUtils.startActivity(intent)
        //埋点
        StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(), "VIPpage_setting")
    }

    /**
     * 登录
     */
    fun onClickOfLogin() {
        if (!UserInfoUtils.getInstance().isLogin()) {
            //去登录
            ActivityUtils.startActivity(LoginActivity::class.java)
        }
    }

    /**
     * 退出登录
     */
    fun onClickOfLogout() {
        // Both guards stop before the dialog, so nothing is cleared for a logged-out user or a
        // type "2" account.
        if (!UserInfoUtils.getInstance().isLogin()) {
            ToastUtils.showShort(getString(R.string.no_login_user_name))
            return
        }
        val userInfoBean = UserInfoUtils.getInstance().userInfo
        val accountType = userInfoBean.type
        if ("2" == accountType) {
            ToastUtils.showShort(getString(R.string.no_need_logout))
            return
        }
        DialogMsg.show(getString(R.string.confirm_logout),getString(R.string.quxiao),
            getString(R.string.quit), null, {
                // Only type "3" accounts also drop the stored WeChat authorization and the cached
                // avatar URL, so the next header redraw will not load the old icon.
                if ("3" == userInfoBean.type) {
                    val platform = ShareSDK.getPlatform(Wechat.NAME)
                    platform.removeAccount(true)
                    MmkvUtils.save("userIcon", "")
                    Glide.with(this)
                        .load(R.mipmap.ic_mine_avatar)
                        .into(binding!!.ivAvatar)
                }
                // This wait dialog stays open until onUserInfoSuccess dismisses it after the
                // logout and user-info requests finish.
                WaitDialog.show("")!!.setMaskColor(Color.parseColor("#4DFFFFFF"))
                UserInfoUtils.getInstance().clearLoginInfo()
                UserInfoUtils.getInstance().setToken("")
                //清除自动登陆
                MmkvUtils.save("user_pwd", "")
                // The request runs one second later on the activity's handler. Its success
                // callback is onLoginOutSuccess.
                handler.postDelayed({ mModel.requestLoginOutOrTourist() }, 1000)
            }, null)
    }

    /**
     * 点击客服
     */
    fun onCLickOfService() {
        if (UserInfoUtils.getInstance().isLogin()) {
            //登录
            loadCustomerService()
        } else {
            //未登录
            ActivityUtils.startActivity(LoginActivity::class.java)
        }
    }

    /**
     * 点击意见反馈
     */
    fun onCLickOfFeedback() {
        ActivityUtils.startActivity(FeedbackActivity::class.java)
    }

    /**
     * 点击好评
     */
    fun onClickOfPraise() {
        PublicFunction.goComment(this)
    }

    /**
     * 隐私政策
     */
    fun onClickOfPrivacyPolicy() {
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.PRIVACY)
    }

    /**
     * 用户条款
     */
    fun onClickOfUserAgreement() {
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL)
    }

    /**
     * 关于我们
     */
    fun onClickOfAbout() {
        startActivity(Intent(this, AboutUsActivity::class.java))
    }

    /**
     * 注销账号
     */
    fun onClickOfSoldOut() { //注销账号
        // Deletion needs a login. After confirmation, the current user's phone and id go to the
        // delete screen as extras.
        if (UserInfoUtils.getInstance().isLogin()) {
            //登录
            DialogMsg.show( getString(R.string.logout_will_clear_data),
                getString(R.string.quxiao), getString(R.string.queding), null,
                {
                    val intent = Intent(this@SettingActivity, DeleteAccountActivity::class.java)
                    intent.putExtra("phone", UserInfoUtils.getInstance().userInfo.phone)
                    intent.putExtra("id", UserInfoUtils.getInstance().userInfo.id)
                    startActivity(intent)
                }, null)
        } else {
            ToastUtils.showShort(getString(R.string.no_login_user_name))
        }
    }

    /**
     * 拉取客服界面
     */
    private fun loadCustomerService() {
        // Asks for confirmation before leaving the app. A long toast shows whenever
        // openCustomerService returns false.
        DialogMsg.show(getString(R.string.goto_customer_window), getString(R.string.quxiao),
            getString(R.string.string_continue), null,
            {
                val result = openCustomerService()
                if (!result) {
                    ToastUtils.showLong(getString(R.string.wechat_version_no_support))
                }
            }, null)
    }

    /**
     * Returns false without sending anything when the installed WeChat reports an API level below
     * 671090490. Otherwise it returns whatever sendReq reports for the customer-service chat
     * request.
     */
    fun openCustomerService(): Boolean {
        val wxapi = WXAPIFactory.createWXAPI(
            ActivityUtils.getTopActivity().application,
            "YOUR_WX_APP_ID"
        )
        if (wxapi.wxAppSupportAPI >= 671090490) {
            //跳转微信客服
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = "YOUR_CORP_ID" //企业ID
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID" //客服URL
            return wxapi.sendReq(req)
        }
        return false
    }

    /**
     * After login or logout the header is not redrawn directly. Both reload the user info and
     * leave the redraw to onUserInfoSuccess.
     */
    override fun onLoginSuccess() {
        mModel.requestUserInfo()
    }

    override fun onLoginOutSuccess() {
        mModel.requestUserInfo()
    }

    /**
     * Caches the user in memory and in local storage before redrawing. Posting LOGIN_SUCCESS also
     * reaches this activity's own onBusEvent, which redraws the header a second time.
     */
    override fun onUserInfoSuccess(userInfo: UserInfoBean) {
        UserInfoUtils.getInstance().userInfo = userInfo
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfo)
        EventBus.getDefault().post(EventEntity(EventBusConstants.LOGIN_SUCCESS))
        updateUserInfoUI()
        WaitDialog.dismiss()
    }

    override fun hasEvent(): Boolean {
        return true
    }
}
