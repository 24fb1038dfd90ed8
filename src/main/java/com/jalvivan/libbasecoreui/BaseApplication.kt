/*
 * Application subclass that sets up shared libraries in onCreate and leaves the consent-dependent
 * SDKs to initThirdSdk. onCreate stores the instance for getApplication, initializes utilities,
 * storage, dialogs, images and routing, and sets up Retrofit with a header supplier. Umeng is only
 * pre-initialized at that point. initThirdSdk is meant for after the user agrees to the privacy
 * policy. It completes Umeng init, reports the grant to MobSDK and configures ads.
 */
package com.jalvivan.libbasecoreui

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.facebook.drawee.backends.pipeline.Fresco
import com.jalvivan.lib_ad.AdShowUtils
import com.jalvivan.lib_net.core.BaseRetrofitManager
import com.jalvivan.libbasecoreui.constants.AppConfigInfo
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.module_home.common.BackendConfig
import com.kongzue.dialogx.DialogX
import com.mob.MobSDK
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.wellemex.libdatarepository.manager.RepositoryManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * 应用入口: 初始化各模块, 隐私协议同意后再初始化第三方SDK(initThirdSdk)
 */
open class BaseApplication : Application() {

    companion object {
        private const val UMENG_KEY = "umeng-app-key"

        /**
         * Calling getApplication before onCreate has assigned this throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var application: BaseApplication

        /** 应用级协程作用域(计时器等) */
        @JvmField
        val score: CoroutineScope = MainScope()

        @JvmStatic
        fun getApplication(): BaseApplication = application
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before any of the inits below, so code they run can already call
        // getApplication.
        application = this
        Utils.init(this)
        MMKV.initialize(this)
        DialogX.init(this)
        Fresco.initialize(this)
        ARouter.init(this)
        // The lambda reads the current token each time it is invoked, so a login or logout changes
        // the header without setting up Retrofit again.
        BaseRetrofitManager.initRetrofit(BackendConfig.baseUrl(this), 0) {
            mapOf("token" to UserInfoUtils.getInstance().token)
        }
        RepositoryManager.getInstance().init()
        // Only pre-initializes here; full init waits for initThirdSdk.
        UMConfigure.preInit(this, UMENG_KEY, AppConfigInfo.CHANNEL)
    }

    /**
     * 用户同意隐私协议后初始化第三方SDK
     */
    fun initThirdSdk() {
        UMConfigure.init(this, UMENG_KEY, AppConfigInfo.CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "")
        MobSDK.submitPolicyGrantResult(true, null)
        // Only the IDs are set here. Sizes, intervals and switches keep whatever AdConfigBuilder
        // starts with.
        AdShowUtils.getInstance().initAdConfig(
            this, false,
            AdShowUtils.AdConfigBuilder()
                .setAdAppId("csj-app-id").setSplashId("csj-splash-id").setBannerId("csj-banner-id")
                .setInteractionExpressId("csj-interaction-id").setInteractionNewExpressId("csj-interaction-new-id")
                .setFullScreenVideoId("csj-full-screen-id").setRewardVideoId("csj-reward-id")
                .builder()
        )
    }
}
