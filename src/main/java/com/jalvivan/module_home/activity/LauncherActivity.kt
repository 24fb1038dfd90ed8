/*
 * Splash screen that runs the startup chain. Privacy consent comes first, then SDK setup and app
 * config, which saves feature switches and chooses a login method. Login leads to a user-info
 * fetch, then to the ad list. An optional image ad with a skip countdown may follow, then an
 * optional SDK splash ad, then the main screen. startTime and disposable are shared: goMain uses
 * startTime to keep the splash up at least three seconds. disposable lets a tap or onDestroy
 * cancel the image-ad countdown.
 */
package com.jalvivan.module_home.activity

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.jalvivan.lib_ad.AdShowUtils
import com.jalvivan.lib_net.observer.CommonObserver
import com.jalvivan.libbasecoreui.BaseApplication
import com.jalvivan.libbasecoreui.constants.AppConfigInfo
import com.jalvivan.libbasecoreui.constants.ConfigConstants
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.libbasecoreui.utils.PrivacyDialogBuilder
import com.jalvivan.libbasecoreui.utils.PrivacyDialogConfig
import com.jalvivan.libbasecoreui.utils.TimerUtils
import com.jalvivan.module_home.R
import com.jalvivan.module_home.common.CommonActivity
import com.jalvivan.module_home.databinding.ActivityLauncherBinding
import com.wellemex.libdatarepository.bean.AdListBean
import com.wellemex.libdatarepository.bean.AppVersionBean
import com.wellemex.libdatarepository.bean.UserInfoBean
import io.reactivex.disposables.Disposable

/**
 * 开屏页
 */
class LauncherActivity : CommonActivity<ActivityLauncherBinding>() {
    /**
     * Set only in initView when this is the task root; goMain dereferences it, so it must be set
     * before any path reaches goMain.
     */
    private var startTime: Long? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_launcher
    }

    override fun initStateBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .fullScreen(true)
            .autoDarkModeEnable(true)
            .navigationBarColorInt(-1)
            .statusBarDarkFont(true, 0.2f)
            .init()
        ScreenUtils.setFullScreen(this)
        BarUtils.setNavBarVisibility(this, false)
    }

    override fun initView() {
        //不是任务栈根Activity时直接结束
        if (!isTaskRoot) {
            finish()
            return
        }

        startTime = System.currentTimeMillis()
        showDialog()
        // Switches are reset after showDialog starts the config request; getSwitchKey rewrites
        // them when that config arrives. KEY_AD_FLAG stays false unless startAdFlag is "CSJ", and
        // key_pay stays false unless ifPay is 1.
        clearSwitch()
    }

    override fun initEvent() {
        super.initEvent()
        // Tapping the ad disposes the countdown, so its onComplete never runs and showAd is
        // skipped; goMain still applies the three-second minimum.
        binding.ivAd.setOnClickListener(View.OnClickListener {
            if (null != disposable && !disposable!!.isDisposed) disposable!!.dispose()
            disposable = null
            goMain()
        })
    }

    /**
     * Holds the image-ad countdown subscription from onAdList so the click handler and onDestroy
     * can cancel it.
     */
    private var disposable: Disposable? = null

    private fun clearSwitch() {
        //每次启动的时候name-value为"KEY_PRIVACY"的字段和广告开关都移除
        MmkvUtils.save("KEY_PRIVACY", "")
        MmkvUtils.save("KEY_AD_FLAG", false)//开关
        MmkvUtils.save("key_pay", false) //支付开关
    }

    override fun onLoginSuccess() {
        mModel.requestUserInfo()
    }

    override fun onAppConfigSuccess(appConfig: AppVersionBean) {
        getSwitchKey(appConfig)
        loginType()
    }

    override fun onUserInfoSuccess(userInfo: UserInfoBean) {
        UserInfoUtils.getInstance().setUserInfo(userInfo)
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfo)
        mModel.requestAdList()
    }

    private fun getSwitchKey(appVersionBean: AppVersionBean) {
        MmkvUtils.save("KEY_KEFU", appVersionBean.ifContact)
        // Stored as a boolean: true only when functionCode is exactly "1".
        MmkvUtils.save("KEY_FUNCTION_CODE", appVersionBean.functionCode == "1")
        //微信号
        MmkvUtils.save(
            "kf_wx",
            if (TextUtils.isEmpty(appVersionBean.wxContact))
                "10000000000"
            else appVersionBean.wxContact
        )

        MmkvUtils.save(
            "kf_qq",
            if (TextUtils.isEmpty(appVersionBean.qqContact))
                "123456789"
            else appVersionBean.qqContact
        )

        //判断渠道
        if (null == appVersionBean.sysAppChannelEntity) {
            MmkvUtils.save("KEY_FREE_TIME", appVersionBean.freenum)
        } else {
            MmkvUtils.save("KEY_FREE_TIME", appVersionBean.sysAppChannelEntity.freenum)
        }
        //开屏广告开关
        if ("CSJ" == appVersionBean.startAdFlag) {
            //判断渠道
            if (null == appVersionBean.sysAppChannelEntity) {
                try {
                    // Ads are on when this build's VERSION_CODE differs from adversionCode. For
                    // example, VERSION_CODE 12 with "12" gives false and with "11" gives true; a
                    // non-numeric value throws, is caught and stores false.
                    MmkvUtils.save(
                        "KEY_AD_FLAG", AppConfigInfo.VERSION_CODE != appVersionBean.adversionCode.toInt()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    MmkvUtils.save("KEY_AD_FLAG", false)
                }
            } else {
                try {
                    MmkvUtils.save(
                        "KEY_AD_FLAG", AppConfigInfo.VERSION_CODE != appVersionBean.sysAppChannelEntity.adversionCode.toInt()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    MmkvUtils.save("KEY_AD_FLAG", false)
                }
            }
        }
        //支付开关
        if (1 == appVersionBean.ifPay) {
            //判断渠道
            if (null == appVersionBean.sysAppChannelEntity) {
                // Same comparison as the ad flag: payment is on unless payCode equals this build's
                // VERSION_CODE.
                MmkvUtils.save("key_pay", AppConfigInfo.VERSION_CODE != appVersionBean.payCode.toInt())
            } else {
                MmkvUtils.save(
                    "key_pay", AppConfigInfo.VERSION_CODE != appVersionBean.sysAppChannelEntity.payCode.toInt()
                )
            }
        } else {
            MmkvUtils.save("key_pay", false) //支付开关
        }
    }

    /**
     * 显示隐私协议弹窗
     */
    private fun showDialog() {
        // 隐私弹窗未显示过时弹出
        if (!MmkvUtils.get(ConfigConstants.MMKVKEY.privacyDialogIsShow.name, false)) {
            // Shown only while the privacyDialogIsShow flag is false; cancelling closes the app's
            // splash. Confirming runs the same SDK init and config request as the else branch, so
            // third-party SDKs start only after consent.
            val dialog = PrivacyDialogBuilder.create(this)
                .setReplayCompanyName(AppConfigInfo.APP_COMPANY)
                .setReplayAppName(AppConfigInfo.APP_NAME)
                .setCustomJump(false)
                .setPrivacyDialogListener(object : PrivacyDialogConfig.PrivacyDialogListener {
                    override fun cancel() {
                        finish()
                    }

                    override fun confirm() {
                        //初始化SDK
                        BaseApplication.getApplication().initThirdSdk()
                        //请求应用配置
                        mModel.requestAppConfig()
                    }

                    override fun clickAgreementText() {
                        //点击用户协议
                    }

                    override fun clickPrivacyText() {
                        //点击隐私政策
                    }
                })
                .build()

// 禁用对话框的背后取消
            dialog.setCancelable(false)
            dialog.show()
        } else {
            //初始化SDK
            BaseApplication.getApplication().initThirdSdk()
            //请求应用配置
            mModel.requestAppConfig()
        }

    }

    /**
     * 登录方式
     */
    private fun loginType() {
        // Login priority is: saved phone account with a stored password (type "0"), then WeChat
        // with a union id (type "3"), then tourist. A type "0" user without a password falls
        // through to the tourist login.
        val localUserInfo = UserInfoUtils.getInstance().localUserInfo
        val pwd: String = MmkvUtils.get("user_pwd", "")
        if (localUserInfo != null) {
            //用户登录
            if ("0" == localUserInfo.type) {
                if (pwd.isNotEmpty()) {
                    val account = localUserInfo.account
                    mModel.requestLoginOfPhoneV2(account, pwd.toString())
                    return
                }
            }
            //微信登录
            if ("3" == localUserInfo.type && !TextUtils.isEmpty(localUserInfo.unionInfo)) {
                mModel.requestLoginOfWechat(localUserInfo.unionInfo, null, null)
                return
            }
        }
        //跳转条件都不满足 直接游客登录
        mModel.requestLoginOutOrTourist()
    }


    //跳转首页
    private fun goMain() {
        //减去耗时
        val elapsed = System.currentTimeMillis() - startTime!!
        // The splash is held for at least three seconds from startTime. For example, elapsed 1200
        // ms reposts goMain after 1800 ms, and that second call finds roughly 3000 ms or more;
        // exactly 3000 also reposts, with zero delay.
        if (elapsed <= 3000L) {
            handler!!.postDelayed(
                { goMain() }, (3000 - elapsed)
            )
        } else {
            ActivityUtils.startActivity(MainActivity::class.java)
            finish()
        }
    }

    override fun onAdList(adList: List<AdListBean>) {
        //是否显示开屏广告位
        if (adList.size > 0) {
            // Only the first ad in the list is shown.
            Glide.with(this)
                .load(adList[0].bgUrl)
                .into(binding.ivAd)
            // Counts are shown with a leading "0", for example 5 becomes "05  跳过". onComplete
            // hides the label and moves on to showAd.
            TimerUtils.countdown(5).subscribe(object : CommonObserver<Int>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposable = d
                }

                override fun onNext(integer: Int) {
                    super.onNext(integer)
                    binding.tvCountDown.visibility = View.VISIBLE
                    binding.tvCountDown.text = "0$integer  跳过"
                }

                override fun onComplete() {
                    super.onComplete()
                    binding.tvCountDown.visibility = View.GONE
                    showAd()
                }
            })
        } else {
            showAd()
        }
    }

    //显示穿山甲开屏广告或者跳转首页
    fun showAd() {
        //是否显示穿山甲开屏广告
        if (MmkvUtils.get("KEY_AD_FLAG", false) && !UserInfoUtils.getInstance().isVip) {
            //加载广告
            AdShowUtils.getInstance().loadSplashAd(this, binding.splashAdContainer) {
                goMain()
            }
        } else {
            goMain()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //停止倒计时
        if (null != disposable && !disposable!!.isDisposed) disposable!!.dispose()
        disposable = null
    }
}
