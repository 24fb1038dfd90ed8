/*
 * Wraps the TTAdSdk ad SDK in a lazily created singleton that loads and shows splash, banner,
 * interstitial, full-screen video, reward video and new-template interstitial ads. initAdConfig
 * must run first: it stores the AdConfig, the application context and a preferences file, then
 * builds the SDK config and starts asynchronous SDK init. Until adConfig is set and isInitSuccess
 * is true, most loaders return early. Each ad kind has convenience overloads that take IDs and
 * sizes from AdConfig and delegate to one full overload, which can gate on a switch flag, a VIP
 * flag and a per-tag interval. Interval checks compare the current time with timestamps kept in
 * SharedPreferences under a type prefix plus tag, and loaded banner and interstitial ads stay in
 * per-tag maps until destroyed.
 */
package com.jalvivan.lib_ad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AdShowUtils {
    private static final String TAG = "AdShowUtils";
    /**
     * Set to true by a banner download listener on its first active-download event, and reset to
     * false by loadInteractionAd before each new interstitial is bound, so one flag is shared
     * across banners and interstitials.
     */
    private boolean mHasShowDownloadActive = false;

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile AdShowUtils instance;
    /**
     * Assigned only in initAdConfig and never set to null, because requireNonNull throws before
     * the assignment; the load methods test it for null to tell whether initAdConfig has run.
     */
    private AdConfig adConfig;
    /**
     * Public, so callers can set it back. While it is true, the next gated interstitial load from
     * loadInteractionAd or loadNewInteractionAd skips the interval check and clears it. One flag
     * covers every tag, so only the first such call bypasses the throttle unless a caller resets
     * it.
     */
    public boolean isLauncherLoadChaPinAd = true;
    /**
     * Banner counterpart of the interstitial launch flag: the first gated loadBannerAd call skips
     * canLoadBanner and clears it, for all tags at once.
     */
    public boolean isLauncherLoadBannerAd = true;

    /**
     * Key prefixes. Each throttled tag gets its own preference entry, for example tag "home" gives
     * LOAD_CHAPINhome for interstitials and LOAD_BANNERhome for banners; a null tag becomes the
     * text "null" through string concatenation.
     */
    private static final String LOAD_CHAPIN = "LOAD_CHAPIN";
    private static final String LOAD_BANNER = "LOAD_BANNER";
    /**
     * Static and null until initAdConfig runs. While it is null, canLoadChaPing and canLoadBanner
     * allow every load and the save methods write nothing.
     */
    private static SharedPreferences sharedPreferences;

    /**
     * Holds the Application passed to initAdConfig; it is used to open the preferences and to
     * build toasts, so neither works before that call.
     */
    private Context context;
    /**
     * Each map keeps the latest ad loaded under a caller-chosen tag until destroyBanner or
     * destroyInteractionAd destroys it and removes the entry.
     */
    private final Map<String, TTNativeExpressAd> bannerMap = new HashMap<>();
    private final Map<String, TTNativeExpressAd> interactionAdMap = new HashMap<>();
    /**
     * Built in initAdConfig only when the app ID is present. setDownloadAndClickConfig changes and
     * resubmits this same object, so it does nothing while this is still null.
     */
    private  TTAdConfig ttAdConfig;

    /**
     * Private so getInstance is the only way to obtain the shared instance.
     */
    private AdShowUtils() {
    }

    /**
     * The unlocked null test avoids synchronising on every call once the instance exists; the
     * second test inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static AdShowUtils getInstance() {
        if (instance == null) {
            synchronized (AdShowUtils.class) {
                if (instance == null) {
                    instance = new AdShowUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 广告SDK是否初始化
     *
     * @return
     */
    public boolean isInitSuccess() {
        // Reflects the SDK's own state. It stays false if initAdConfig returned early for an empty
        // app ID or if SDK init failed, and the banner, interstitial, full-screen, reward and
        // new-template loaders all stop when it is false.
        return TTAdSdk.isInitSuccess();
    }

    /**
     * 初始化SharedPreferences
     */
    private void initSharedPreferences() {
        // MODE_PRIVATE keeps the file to this app. The file holds the last-load timestamps written
        // by saveShowBannerTime and saveShowCpTime, and context must already be set when this
        // runs.
        sharedPreferences = context.getSharedPreferences("AD_CONFIG_INFO", Context.MODE_PRIVATE);
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    /**
     * 开启穿山甲广告的下载弹窗和开屏按钮点击合规化并在设置后更新广告SDK配置
     *
     * @param isApplyStandard true：开启合规化；false：关闭合规化
     */
    public void setDownloadAndClickConfig(boolean isApplyStandard) {
        // Both objects exist only after initAdConfig got past the app ID check, so an earlier call
        // changes nothing, not even the flags on adConfig. All three flags receive the same value.
        if (null != adConfig && null != ttAdConfig ) {
            adConfig.setEnableDownloadPopupDialog(isApplyStandard);
            adConfig.setEnablePopDialogWithAd(isApplyStandard);
            adConfig.setEnableSplashClickButton(isApplyStandard);
            // Only the pop-dialog flag maps to an SDK setting here; in this class the other two
            // flags are only stored and logged. The no-argument call lists no network for direct
            // download, while the other branch lists Wi-Fi only, matching the choice made in
            // initAdConfig.
            if (adConfig.isEnablePopDialogWithAd()) {
                ttAdConfig.setDirectDownloadNetworkType();//通知SDK启用下载弹窗
                Log.d(TAG, "------------------------更新广告配置启用下载弹窗-------------------------");
            } else {
                ttAdConfig.setDirectDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI);
                Log.d(TAG, "------------------------更新广告配置在WIFI情况下不起用弹窗-------------------------");
            }

            //更新广告SDK配置
            TTAdSdk.updateAdConfig(ttAdConfig);
            // Logged after updateAdConfig, so the output shows the network types that were just
            // submitted.
            logAdConfig();
        }
    }

    /**
     * Debug logging only: it prints the three compliance flags and the SDK's direct-download
     * network types, and does nothing until both configs exist. Every loader calls it just before
     * sending its request.
     */
    private void logAdConfig() {
        if (null != adConfig && null != ttAdConfig) {
            Log.d(TAG,
                    "当前广告合规化配置：" + "----下载弹窗是否启用：" + adConfig.isEnablePopDialogWithAd() +
                            "  开屏是否合规化点击：" + adConfig.isEnableSplashClickButton() +
                            "  广告下载类型是否合规化：" + adConfig.isEnableDownloadPopupDialog()
            );

            Log.d(TAG, "当前广告合规化配置：" + "----下载弹窗网络适配类型："
                    + Arrays.toString(ttAdConfig.getDirectDownloadNetworkType()));
        }
    }

    /**
     * 初始化穿山甲广告配置
     *
     * @param context  上下文
     * @param isDebug  是否是开发模式，会打印日志
     * @param adConfig 合规化配置项设置
     */
    public void initAdConfig(Application context, Boolean isDebug
            , AdConfig adConfig) {
        // Stored before anything else because initSharedPreferences reads it. This happens even
        // when the app ID later proves empty, so preferences and toasts still work in that case.
        this.context = context;

        // A null adConfig throws NullPointerException with this message. At that point context has
        // already changed, but adConfig and the preferences have not.
        this.adConfig = Objects.requireNonNull(adConfig,
                "adConfig Cannot be empty，please init adConfig");

        initSharedPreferences();

        // With an empty or null app ID the SDK is never initialised and ttAdConfig stays null. As
        // a result isInitSuccess stays false and setDownloadAndClickConfig has no effect, while
        // adConfig and the preferences are kept.
        if (TextUtils.isEmpty(adConfig.getAdAppId())) {
            Log.e(TAG, "------------------------穿山甲广告的APPID参数为空，不进行初始化-------------------------");
            return;
        }

        // Most builder settings are fixed. Only the app ID, the debug flag and the download
        // network type chosen below come from the caller.
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(adConfig.getAdAppId())
                .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(isDebug)  //测试阶段打开，可以通过日志排查问题
                .supportMultiProcess(false)//是否支持多进程，true支持
                .customController(new TTCustomController() {
                    //不允许SDK使用定位
                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }

                    //不允许SDK读取手机状态
                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }
                }); //可选项


        // Same mapping as setDownloadAndClickConfig: a true pop-dialog flag passes no network
        // types and false lists Wi-Fi only. Changing one branch without the other makes a later
        // runtime update disagree with the initial config.
        if (adConfig.isEnablePopDialogWithAd()) {
            builder.directDownloadNetworkType();
            Log.d(TAG, "------------------------广告启用下载弹窗-------------------------");
        } else {
            builder.directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI);
            Log.d(TAG, "------------------------广告在WIFI情况下不起用弹窗-------------------------");
        }

        // Kept in the field so setDownloadAndClickConfig can later change and resubmit the same
        // object.
        ttAdConfig = builder.build();//实例化TTAdConfig
        logAdConfig();
        //初始化广告SDK
        TTAdSdk.init(context, ttAdConfig, new TTAdSdk.InitCallback() {
            // Init is asynchronous and both callbacks only log. Callers learn the result through
            // isInitSuccess, so a gated load started before success simply returns.
            @Override
            public void success() {
                Log.d(TAG, "------------------------广告sdk初始化成功-------------------------");
                Log.d(TAG, "------------------------版本号：" + TTAdSdk.getAdManager().getSDKVersion() + "-------------------------");
            }

            @Override
            public void fail(int code, String message) {
                // A failure is only logged. Nothing here retries it, and isInitSuccess keeps
                // returning false.
                Log.d(TAG, "广告sdk初始化失败：code：" + code + "message：" + message);
            }
        });
    }

    /**
     * 加载开屏广告
     *
     * @param activity           执行加载的Activity，用来做重定向这类事情的判断用的
     * @param mSplashContainer   容纳开屏广告的容器控件
     * @param splashAdId         开屏广告ID
     * @param splashAdListener   事件回调，用来判断当前广告受否加载成功，用于跳转主页面和页面关闭
     */
    public void loadSplashAd(final Activity activity
            , final FrameLayout mSplashContainer
            , String splashAdId
            , final SplashAdListener splashAdListener
    ) {
        logAdConfig();
        //判断一下传递参数
        if (null == activity || null == adConfig) {
            if (null != splashAdListener) {
                splashAdListener.jumpToMainScene();
            }
            return;
        }

        //判断一下广告ID参数
        if (TextUtils.isEmpty(splashAdId)) {
            Log.e(TAG, "------------------------穿山甲开屏广告为ID参数为空，不进行加载-------------------------");
            if (null != splashAdListener) {
                splashAdListener.jumpToMainScene();
            }
            return;
        }


        Log.e(TAG, "广告版本：" + TTAdSdk.getAdManager().getSDKVersion());
        TTAdNative ad = TTAdSdk.getAdManager().createAdNative(activity);
        // The accepted image size for the splash creative is 1080 by 1920. The request timeout
        // comes from adConfig.getSplashAdTimeOut, which is 3000 ms by builder default.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(splashAdId)
                .setImageAcceptedSize(1080, 1920)
                .build();

        // onError and onTimeout hand control straight to the main scene. Once an ad is on screen,
        // onAdSkip and onAdTimeOver do that instead through initSplashAdListener.
        ad.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d(TAG, "<--------------------开屏广告加载失败-------------------->");
                Log.d(TAG, "code------>" + i + "---->message:" + s);

                if (null != splashAdListener) {
                    splashAdListener.jumpToMainScene();
                }
            }

            @Override
            public void onTimeout() {
                Log.d(TAG, "<--------------------开屏广告请求超时-------------------->");
                if (null != splashAdListener) {
                    splashAdListener.jumpToMainScene();
                }
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                Log.d(TAG, "开屏广告请求成功");
                // A null ad in the success callback is treated like a failure.
                if (ttSplashAd == null) {
                    if (splashAdListener != null) {
                        splashAdListener.jumpToMainScene();
                    }
                    return;
                }
                View splashView = ttSplashAd.getSplashView();

                if (activity == null) {
                    if (null != splashAdListener) {
                        splashAdListener.jumpToMainScene();
                    }
                    return;
                }

                // A finishing activity or a missing container gets no ad and moves to the main
                // scene instead. The interaction listener is attached before the view is added, so
                // the skip and countdown callbacks are in place once the ad is visible.
                if (mSplashContainer != null && !activity.isFinishing()) {
                    //监听
                    initSplashAdListener(ttSplashAd, splashAdListener);
                    //清除布局文件中的其它内容，防止多次加载广告后，界面上出现多个广告
                    mSplashContainer.removeAllViews();
                    //将SplashView 添加到ViewGroup中,注意开屏广告view：width >=70%屏幕宽；height >=50%屏幕高
                    mSplashContainer.addView(splashView);
                } else {
                    if (null != splashAdListener) {
                        splashAdListener.jumpToMainScene();
                    }
                }
            }

        }, adConfig.getSplashAdTimeOut());
    }

    /**
     * 使用配置中的开屏广告ID加载开屏广告
     *
     * @param activity           执行加载的Activity
     * @param mSplashContainer   容纳开屏广告的容器控件
     * @param splashAdListener   事件回调
     */
    public void loadSplashAd(Activity activity
            , FrameLayout mSplashContainer
            , SplashAdListener splashAdListener) {
        if (null == adConfig) {
            Log.e(TAG, "--------------------------------------adConfig参数未初始化，不加载广告--------------------------------------");
            if (null != splashAdListener) {
                splashAdListener.jumpToMainScene();
            }
            return;
        }
        // Uses the splash ID from adConfig. An empty ID there still ends in jumpToMainScene
        // through the main overload's ID check.
        loadSplashAd(activity, mSplashContainer, adConfig.getSplashId(), splashAdListener);
    }

    /**
     * 为开屏广告设置监听
     *
     * @param ttSplashAd         开屏广告类
     * @param splashAdListener 事件回调
     */
    private void initSplashAdListener(TTSplashAd ttSplashAd
            , SplashAdListener splashAdListener) {
        // A click or a show calls nothing here; only skip and countdown end lead to
        // jumpToMainScene.
        ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
            }

            @Override
            public void onAdShow(View view, int i) {
            }

            @Override
            public void onAdSkip() {
                if (null != splashAdListener) {
                    splashAdListener.jumpToMainScene();
                }
            }

            @Override
            public void onAdTimeOver() {
                if (null != splashAdListener) {
                    splashAdListener.jumpToMainScene();
                }
            }

        });

        //设置下载监听
        if (ttSplashAd.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }

        ttSplashAd.setDownloadListener(new TTAppDownloadListener() {
            // Local to this one listener, unlike the banner's shared mHasShowDownloadActive field.
            boolean hasShow = false;

            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!hasShow) {
                    hasShow = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        });
    }

    /**
     * Single callback for every way the splash flow ends: bad input, load error, timeout, null ad,
     * finishing activity, skip or countdown end.
     */
    public interface SplashAdListener {
        void jumpToMainScene();
    }

    // ------------------------------------------------------   Banner广告  ------------------------------------------------------

    /**
     * 加载Banner广告
     *
     * @param activity           执行加载的Activity，用来做重定向这类事情的判断用的
     * @param mExpressContainer  容纳Banner广告的容器控件
     */

    public void loadBannerAd(boolean isUseInsideJudge, boolean adSwitchStatus, boolean isVip, Activity activity
            , String bannerTag, FrameLayout mExpressContainer) {
        // Fills the ID and size from adConfig and passes the gating flags through unchanged. The
        // builder defaults the size to 600 by 90 dp.
        if (null == adConfig) {
            Log.e(TAG, "--------------------------------------adConfig参数未初始化，不加载广告--------------------------------------");
            return;
        }
        loadBannerAd(isUseInsideJudge, adSwitchStatus, isVip, activity, bannerTag, adConfig.getBannerId(),
                adConfig.getBannerWidth(), adConfig.getBannerHeight(), mExpressContainer);
    }

    /**
     * 加载Banner广告
     *
     * @param activity           执行加载的Activity，用来做重定向这类事情的判断用的
     * @param mExpressContainer  容纳Banner广告的容器控件
     */

    public void loadBannerAd(boolean isUseInsideJudge, boolean adSwitchStatus, boolean isVip, Activity activity
            , String bannerId, String bannerTag, FrameLayout mExpressContainer) {
        // Here bannerId comes before bannerTag, but the full overload takes bannerTag first; the
        // call below puts them back in that order.
        if (null == adConfig) {
            Log.e(TAG, "--------------------------------------adConfig参数未初始化，不加载广告--------------------------------------");
            return;
        }
        loadBannerAd(isUseInsideJudge, adSwitchStatus, isVip, activity, bannerTag, bannerId,
                adConfig.getBannerWidth(), adConfig.getBannerHeight(), mExpressContainer);
    }

    /**
     * 加载Banner广告
     *
     * @param activity           执行加载的Activity，用来做重定向这类事情的判断用的
     * @param mExpressContainer  容纳Banner广告的容器控件
     */
    public void loadBannerAd(Activity activity
            , String bannerTag, FrameLayout mExpressContainer) {

        // Passes isUseInsideJudge as false, so the switch, VIP and interval checks are all skipped
        // and the banner is requested whenever the SDK is ready.
        if (null == adConfig) {
            Log.e(TAG, "--------------------------------------adConfig参数未初始化，不加载广告--------------------------------------");
            return;
        }
        loadBannerAd(false, false, false, activity, bannerTag, adConfig.getBannerId(),
                adConfig.getBannerWidth(), adConfig.getBannerHeight(), mExpressContainer);
    }

    /**
     * 传递参数，调用穿山甲接口去加载Banner广告
     *
     * @param activity           执行加载的Activity，用来做重定向这类事情的判断用的
     * @param bannerAdId         广告代码位ID
     * @param width              广告期望宽度
     * @param height             广告期望高度
     * @param mExpressContainer  容纳Banner广告的容器控件
     */
    public void loadBannerAd(boolean isUseInsideJudge, boolean adSwitchStatus, boolean isVip, Activity activity
            , String bannerTag, String bannerAdId, float width, float height, final FrameLayout mExpressContainer) {
        //判断一下传递参数
        if (null == activity || TextUtils.isEmpty(bannerAdId)) {
            return;
        }

        if (null == adConfig) {
            Log.e(TAG, "--------------------------------------adConfig参数未初始化，不加载广告--------------------------------------");
            return;
        }

        // These rejections return silently and leave the container as it is: a null activity, an
        // empty ID, a missing config or an uninitialised SDK.
        if (!isInitSuccess())
            return;
        // Gating applies only when isUseInsideJudge is true, and its order matters. A closed
        // switch returns and leaves any shown banner in place, a VIP user gets the container
        // cleared, and only after those is the interval checked.
        if (isUseInsideJudge) {
            if (!adSwitchStatus) {
                Log.d(TAG, "广告开关没有打开------------>不加载Banner广告");
                return;
            }
            if (isVip) {
                Log.d(TAG, "用户是Vip------------>不加载Banner广告");
                if (null != mExpressContainer) {
                    mExpressContainer.removeAllViews();
                }
                return;
            }

            // The first gated banner load skips the interval and clears the flag; later loads need
            // canLoadBanner. Example with bannerIntervalTime 180: a tag last saved 100 s ago gives
            // diff 100, so loading stops, while 180 s or more lets it go ahead.
            if (isLauncherLoadBannerAd) {
                isLauncherLoadBannerAd = false;
            } else {
                boolean canLoadBanner = canLoadBanner(bannerTag);
                if (!canLoadBanner) {
                    Log.d(TAG, "没有达到广告间隔时间------------>不加载Banner广告");
                    return;
                }
            }
        }
        if (TextUtils.isEmpty(bannerAdId)) {
            return;
        }
        if (null == activity || null == mExpressContainer) {
            return;
        }
        logAdConfig();
        // Cleared before the request, so the old banner disappears even if the new load fails;
        // onError clears it again.
        mExpressContainer.removeAllViews();
        // setAdCount(1) asks for a single ad, and only list element 0 is used in the callback.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(bannerAdId)
                .setAdCount(1)
                //模板广告需要设置期望个性化模板广告的大小,单位dp
                .setExpressViewAcceptedSize(width, height)
                .build();

        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.e(TAG, "Banner视频广告加载失败：" + i + "  message:" + s);
                mExpressContainer.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (null == list) {
                    return;
                }

                if (list.size() == 0) {
                    return;
                }

                try {
                    // Checked before any listener, render or timestamp, so a closing screen gets
                    // nothing attached and its interval is not restarted.
                    if (activity.isFinishing()) {
                        return;
                    }
                    TTNativeExpressAd expressAd = list.get(0);
                    // 30 * 1000 = 30000 ms, the slide interval passed to the SDK in milliseconds.
                    expressAd.setSlideIntervalTime(30 * 1000);
                    // Listeners are bound before render() because onRenderSuccess is what puts the
                    // view into the container.
                    bindBannerAdListener(activity, bannerTag, mExpressContainer, expressAd);
                    //调用render开始渲染广告
                    expressAd.render();
                    // The interval clock starts when the ad loads and render is requested, not
                    // when rendering succeeds, so a banner that fails to render still counts. The
                    // ad is then stored under bannerTag, and Map.put replaces any earlier entry
                    // for that tag.
                    saveShowBannerTime(bannerTag);

                    //存入当前广告实例
                    bannerMap.put(bannerTag, expressAd);
                } catch (Exception e) {
                    // Any exception here is logged, and the container stays empty from the earlier
                    // clear.
                    Log.e(TAG, "banner展示异常：" + e.toString());
                }
            }
        });
    }

    /**
     * 为Banner广告添加监听器
     *
     * @param activity           执行加载的Activity，用来做重定向这类事情的判断用的
     * @param bannerTag          为Banner广告指定TAG
     * @param mExpressContainer  容纳Banner广告的容器控件
     * @param expressAd          广告实例
     */
    private void bindBannerAdListener(final Activity activity, String bannerTag, final FrameLayout mExpressContainer, TTNativeExpressAd expressAd) {
        // onRenderSuccess is the only place the rendered banner view enters the container. It
        // clears the container first, so at most one banner view sits there.
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);
            }

            @Override
            public void onAdDismiss() {
            }
        });

        // A dislike shows a thank-you toast, empties the container, and destroys the ad along with
        // its map entry, so the tag is free for the next load. The toast uses the application
        // context from initAdConfig, not this activity.
        expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int i, String s, boolean b) {
                AdShowUtils.this.showShort("\t\t\t\t\t\t\t感谢您的反馈!\t\t\t\t\t\t\n我们将为您带来更优质的广告体验");
                mExpressContainer.removeAllViews();
                destroyBanner(bannerTag);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });

        // Download listener only for download-type ads. Its one effect is raising the shared
        // mHasShowDownloadActive on the first active event.
        if (expressAd.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }

        expressAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        });
    }

    // ------------------------------------------------------   插屏广告  ------------------------------------------------------


    public void loadInteractionAd(boolean isUseInsideJudge, boolean adSwitchStatus, boolean isVip, Activity activity
            , String tag) {
        // Fills the interstitial ID and size from adConfig, 300 by 450 dp by builder default, and
        // passes the gating flags through.
        if (null == adConfig) {
            Log.e(TAG, "--------------------------------------adConfig参数未初始化，不加载广告--------------------------------------");
            return;
        }
        loadInteractionAd(isUseInsideJudge, adSwitchStatus, isVip, activity, adConfig.getInteractionExpressId(), tag,
                adConfig.getInteractionAdWidth(), adConfig.getInteractionAdHeight());

    }

    /**
     * Here tag comes before interactionId, but the full overload takes the ID first; the call
     * below reorders them.
     */
    public void loadInteractionAd(boolean isUseInsideJudge, boolean adSwitchStatus, boolean isVip, Activity activity
            , String tag,String interactionId) {
        if (null == adConfig) {
            Log.e(TAG, "--------------------------------------adConfig参数未初始化，不加载广告--------------------------------------");
            return;
        }
        loadInteractionAd(isUseInsideJudge, adSwitchStatus, isVip, activity,interactionId, tag,
                adConfig.getInteractionAdWidth(), adConfig.getInteractionAdHeight());
    }

    /**
     * 加载插屏广告
     *
     * @param activity 执行加载的Activity
     */
    public void loadInteractionAd(Activity activity
            , String tag) {

        // Ungated: isUseInsideJudge false skips the switch, VIP and interval checks and leaves
        // isLauncherLoadChaPinAd untouched.
        if (null == adConfig) {
            Log.e(TAG, "--------------------------------------adConfig参数未初始化，不加载广告--------------------------------------");
            return;
        }
        loadInteractionAd(false, false, false, activity
                , adConfig.getInteractionExpressId(), tag,
                adConfig.getInteractionAdWidth(), adConfig.getInteractionAdHeight());
    }

    /**
     * Ungated like the overload above but with the caller's ID; this one takes interactionId
     * before tag.
     */
    public void loadInteractionAd(Activity activity
            , String interactionId
            , String tag) {

        if (null == adConfig) {
            Log.e(TAG, "--------------------------------------adConfig参数未初始化，不加载广告--------------------------------------");
            return;
        }
        loadInteractionAd(false, false, false, activity
                , interactionId, tag,
                adConfig.getInteractionAdWidth(), adConfig.getInteractionAdHeight());
    }

    /**
     * 加载插屏广告
     *
     * @param activity            执行加载的Activity
     * @param interactionAdId     插屏广告ID
     * @param width               插屏广告宽度
     * @param height              插屏广告高度
     */
    public void loadInteractionAd(boolean isUseInsideJudge, boolean adSwitchStatus, boolean isVip, Activity activity
            , String interactionAdId, String tag, float width, float height) {
        // Every rejection on this path returns silently, because there is no listener to report
        // to.
        if (null == adConfig) {
            Log.e(TAG, "--------------------------------------adConfig参数未初始化，不加载广告--------------------------------------");
            return;
        }

        //判断一下传递参数
        if (null == activity || TextUtils.isEmpty(interactionAdId)) {
            return;
        }

        if (!isInitSuccess())
            return;

        // A VIP user returns without touching any shown ad, unlike the banner path, which clears
        // its container.
        if (isUseInsideJudge) {
            if (!adSwitchStatus) {
                Log.d(TAG, "广告开关没有打开------------>不加载插屏广告");
                return;
            }
            if (isVip) {
                Log.d(TAG, "用户是Vip------------>不加载插屏广告");
                return;
            }

            // isLauncherLoadChaPinAd is shared with loadNewInteractionAd, so whichever gated
            // interstitial runs first takes the free pass. Later calls need canLoadChaPing: with
            // the default 150 s, a tag last saved 149.9 s ago gives diff 149 after integer
            // division and is refused.
            if (isLauncherLoadChaPinAd) {
                //第一次启动应用立即加载广告
                isLauncherLoadChaPinAd = false;
            } else {
                boolean canLoadChaPing = canLoadChaPing(tag);
                if (!canLoadChaPing) {
                    Log.d(TAG, "没有达到广告间隔时间------------>不加载插屏广告");
                    return;
                }
            }

        }

        logAdConfig();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId(interactionAdId)
                //支持DeepLink
                .setSupportDeepLink(true)
                .setAdCount(1)
                //模板广告需要设置期望个性化模板广告的大小,单位dp
                .setExpressViewAcceptedSize(width, height)
                .build();
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "插屏广告加载失败：" + code + "  message:" + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                try {
                    // The timestamp is saved as soon as an ad arrives, before render, so a render
                    // failure still restarts this tag's interval.
                    saveShowCpTime(tag);

                    TTNativeExpressAd ad = ads.get(0);
                    // Resets the shared download flag that banner download listeners set.
                    mHasShowDownloadActive = false;
                    // Listeners come first because the ad is shown inside onRenderSuccess;
                    // render() alone puts nothing on screen until that callback fires.
                    bindInteractionAdListener(activity, tag, ad);
                    //调用render开始渲染广告
                    ad.render();

                    // Stored under tag so that onAdDismiss or a caller can destroy it through
                    // destroyInteractionAd; an earlier ad under the same tag is replaced in the
                    // map.
                    interactionAdMap.put(tag, ad);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        });
    }

    /**
     * Shows the ad over activity once rendered and destroys it on dismiss, which also removes it
     * from interactionAdMap. A dislike only shows a toast, so the ad stays in the map until
     * dismissed.
     */
    private void bindInteractionAdListener(Activity activity, String tag, TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                destroyInteractionAd(tag);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                ad.showInteractionExpressAd(activity);
            }
        });
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int i, String s, boolean b) {
                AdShowUtils.this.showShort("\t\t\t\t\t\t\t感谢您的反馈!\t\t\t\t\t\t\n我们将为您带来更优质的广告体验");
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });

        // Download listener attached only for download-type ads; all of its callbacks are empty.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }

        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        });

    }

    // ------------------------------------------------------   全屏视频广告  ------------------------------------------------------

    /**
     * 加载全屏视频广告
     *
     * @param activity 执行加载的Activity
     */
    public void loadFullScreenVideoAd(Activity activity) {
        // Uses the configured full-screen ID, vertical orientation and no listener, with all
        // gating skipped.
        if (null == adConfig) {
            Log.e(TAG, "--------------------------------------adConfig参数未初始化，不加载广告--------------------------------------");
            return;
        }

        loadFullScreenVideoAd(false, false, false, activity, adConfig.getFullScreenVideoId(),
                TTAdConstant.VERTICAL, null);
    }

    /**
     * 加载全屏视频广告
     *
     * @param activity 执行加载的Activity
     */
    public void loadFullScreenVideoAd(Activity activity, String fullScreenId) {

        // Same as the overload above but with the caller's full-screen ID.
        if (null == adConfig) {
            Log.e(TAG, "--------------------------------------adConfig参数未初始化，不加载广告--------------------------------------");
            return;
        }

        loadFullScreenVideoAd(false, false, false, activity, fullScreenId,
                TTAdConstant.VERTICAL, null);
    }

    /**
     * Gated variant with the configured ID. A null adConfig returns here without calling the
     * listener, whereas the full overload would report onAdLoadError.
     */
    public void loadFullScreenVideoAd(boolean isUseInsideJudge, boolean adSwitchStatus, boolean isVip, Activity activity,
                                      final FullScreenVideoAdInteractionListener listener) {
        if (null == adConfig) {
            Log.e(TAG, "--------------------------------------adConfig参数未初始化，不加载广告--------------------------------------");
            return;
        }

        loadFullScreenVideoAd(isUseInsideJudge, adSwitchStatus, isVip, activity, adConfig.getFullScreenVideoId(),
                TTAdConstant.VERTICAL, listener);
    }

    /**
     * Has no adConfig check of its own; the full overload reports a missing config through
     * onAdLoadError.
     */
    public void loadFullScreenVideoAd(boolean isUseInsideJudge, boolean adSwitchStatus, boolean isVip, Activity activity,
                                      String fullScreenId,
                                      final FullScreenVideoAdInteractionListener listener) {

        loadFullScreenVideoAd(isUseInsideJudge, adSwitchStatus, isVip, activity, fullScreenId,
                TTAdConstant.VERTICAL, listener);

    }

    /**
     * 加载全屏视频广告
     *
     * @param activity            执行加载的Activity
     * @param fullAdId            全屏视频广告ID
     * @param orientation         广告展示方向
     */
    public void loadFullScreenVideoAd(boolean isUseInsideJudge, boolean adSwitchStatus, boolean isVip, Activity activity
            , String fullAdId
            , int orientation
            , final FullScreenVideoAdInteractionListener listener) {

        // Every early exit reports onAdLoadError to a non-null listener. Full-screen loads have no
        // interval check, save no timestamp and do not touch the launch flags.
        if (null == adConfig) {
            Log.e(TAG, "--------------------------------------adConfig参数未初始化，不加载广告--------------------------------------");
            if (listener != null) {
                listener.onAdLoadError();
            }
            return;
        }
        //判断一下传递参数
        if (null == activity || TextUtils.isEmpty(fullAdId)) {
            if (listener != null) {
                listener.onAdLoadError();
            }
            return;
        }

        if (!isInitSuccess()) {
            if (listener != null) {
                listener.onAdLoadError();
            }
            return;
        }

        if (isUseInsideJudge) {
            if (!adSwitchStatus) {
                Log.d(TAG, "广告开关没有打开------------>不加载全屏视频广告");
                if (listener != null) {
                    listener.onAdLoadError();
                }
                return;
            }
            if (isVip) {
                Log.d(TAG, "用户是Vip------------>不加载全屏视频广告");
                if (listener != null) {
                    listener.onAdLoadError();
                }
                return;
            }

        }

        logAdConfig();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(fullAdId)
                .setSupportDeepLink(true)
                .setOrientation(orientation)
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "全屏视频广告加载失败：" + code + "  message:" + message);
                if (listener != null) {
                    listener.onAdLoadError();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd mttFullVideoAd) {
                if (mttFullVideoAd != null) {
                    // An ad that arrives after the activity began finishing is dropped with no
                    // listener call, so the caller hears neither a show nor an error.
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    // The SDK callbacks are forwarded one to one, and the SDK listener is set
                    // before showFullScreenVideoAd so that onAdShow reaches the caller.
                    mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            if (listener != null) {
                                listener.onAdShow();
                            }
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            if (listener != null) {
                                listener.onAdVideoBarClick();
                            }
                        }

                        @Override
                        public void onAdClose() {
                            if (listener != null) {
                                listener.onAdClose();
                            }
                        }

                        @Override
                        public void onVideoComplete() {
                            if (listener != null) {
                                listener.onVideoComplete();
                            }
                        }

                        @Override
                        public void onSkippedVideo() {
                            if (listener != null) {
                                listener.onSkippedVideo();
                            }
                        }
                    });
                    // Shown as soon as the load callback fires, with the GAME_GIFT_BONUS scene
                    // constant; the cached callbacks below are not waited on.
                    mttFullVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                }
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        });
    }


    // ------------------------------------------------------   激励视频广告  ------------------------------------------------------


    public void loadRewardVideoAd(Activity activity, final RewardAdInteractionListener listener) {
        if (null == adConfig) {
            Log.e(TAG, "--------------------------------------adConfig参数未初始化，不加载广告--------------------------------------");
            if (listener != null) {
                listener.onAdLoadError();
            }
            return;
        }
        // Uses the configured reward ID, vertical orientation, empty user ID, media extra and
        // reward name, and a count of 0.
        loadRewardVideoAd(activity, adConfig.getRewardVideoId(), TTAdConstant.VERTICAL, "", "", "", 0, listener);

    }


    /**
     * Has no adConfig check of its own; the full overload reports a missing config through
     * onAdLoadError.
     */
    public void loadRewardVideoAd(Activity activity, String rewardVideoId, final RewardAdInteractionListener listener) {
        loadRewardVideoAd(activity, rewardVideoId, TTAdConstant.VERTICAL, "", "", "", 0, listener);
    }

    /**
     * 加载激励视频广告
     *
     * @param activity            执行加载的Activity
     * @param rewardAdId          激励视频广告ID
     * @param orientation         广告展示方向
     */
    public void loadRewardVideoAd(final Activity activity, String rewardAdId, int orientation, String userId
            , String media_extra, String rewardName, int count, final RewardAdInteractionListener listener) {

        // Every exit before the request reports onAdLoadError. Reward loads have no switch, VIP or
        // interval gating and take no such flags.
        if (null == adConfig) {
            Log.e(TAG, "--------------------------------------adConfig参数未初始化，不加载广告--------------------------------------");
            if (listener != null) {
                listener.onAdLoadError();
            }
            return;
        }

        //判断一下传递参数
        if (null == activity || TextUtils.isEmpty(rewardAdId)) {
            if (listener != null) {
                listener.onAdLoadError();
            }
            return;
        }

        if (!isInitSuccess()) {
            if (listener != null) {
                listener.onAdLoadError();
            }
            return;
        }

        logAdConfig();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // An empty or null userId becomes "default"; media_extra is passed as given, and it is
        // empty when it comes from the shorter overloads.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(rewardAdId)
                .setUserID(TextUtils.isEmpty(userId) ? "default" : userId)
                //APP如果开启激励下载功能需要传media_extra参数
                .setMediaExtra(media_extra)
                //设置激励视频的广告方向，必须正确设置，否则画面会有问题。
                .setOrientation(orientation)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "激励视频广告加载失败：" + code + "  message:" + message);
                if (listener != null) {
                    listener.onAdLoadError();
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd mttRewardVideoAd) {
                if (mttRewardVideoAd != null) {
                    // The listener is set before the activity check, but a finishing activity
                    // returns before showing, so the caller then gets no callback at all.
                    mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            if (listener != null) {
                                listener.onAdShow();
                            }
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            if (listener != null) {
                                listener.onAdVideoBarClick();
                            }
                        }

                        @Override
                        public void onAdClose() {
                            if (listener != null) {
                                listener.onAdClose();
                            }
                        }

                        /**
                         * 视频播放完成回调
                         */
                        @Override
                        public void onVideoComplete() {
                            if (listener != null) {
                                listener.onVideoComplete();
                            }
                        }

                        /**
                         * 视频播放出错回调
                         */
                        @Override
                        public void onVideoError() {
                            if (listener != null) {
                                listener.onVideoError();
                            }
                        }

                        /**
                         * 视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                         */
                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {

                            // The verification result is forwarded exactly as the SDK delivers it,
                            // including code and msg, so any reward decision rests on rewardVerify
                            // in the caller.
                            if (listener != null) {
                                listener.onRewardVerify(rewardVerify, rewardAmount, rewardName, code, msg);
                            }
                        }

                        @Override
                        public void onSkippedVideo() {
                            if (listener != null) {
                                listener.onSkippedVideo();
                            }
                        }

                        // This reward callback is not forwarded, so callers get reward results
                        // only through onRewardVerify.
                        @Override
                        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

                        }
                    });

                    // When the activity is live, the ad is shown at once with CUSTOMIZE_SCENES and
                    // a fixed scene label.
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }

                    /**
                     * 注意!!! 需要展示广告的activity，如果是锁屏页面，不能是透明的，否则可能造成广告跳转失败！！！
                     * 展示广告，并传入广告展示的场景
                     */
                    mttRewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                } else {
                    // A null ad from the success callback is reported as a load error.
                    if (listener != null) {
                        listener.onAdLoadError();
                    }
                }
            }

            @Override
            public void onRewardVideoCached() {


            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }
        });
    }

    // ------------------------------------------------------   新模板广告  ------------------------------------------------------

    public void loadNewInteractionAd(Activity activity
            , String tag) {
        // Ungated, with the configured new-template ID, vertical orientation and no listener.
        if (null == adConfig) {
            Log.e(TAG, "--------------------------------------adConfig参数未初始化，不加载广告--------------------------------------");
            return;
        }
        loadNewInteractionAd(false, false, false, activity, adConfig.getInteractionNewExpressId(), TTAdConstant.VERTICAL, tag,null);

    }

    /**
     * Has no adConfig check of its own. With no config, the full overload returns without a
     * listener to tell.
     */
    public void loadNewInteractionAd(Activity activity
            , String interactionNewId,String tag) {
        loadNewInteractionAd(false, false, false, activity, interactionNewId, TTAdConstant.VERTICAL, tag,null);

    }


    /**
     * The parameter order differs from the full overload, with tag then activity here. A null
     * adConfig is reported to the listener before delegating.
     */
    public void loadNewInteractionAd(boolean isUseInsideJudge, boolean adSwitchStatus, boolean isVip, String tag
            , Activity activity,  final FullScreenVideoAdInteractionListener listener) {

        if (null == adConfig) {
            Log.e(TAG, "--------------------------------------adConfig参数未初始化，不加载广告--------------------------------------");
            if (listener != null) {
                listener.onAdLoadError();
            }
            return;
        }

        loadNewInteractionAd(isUseInsideJudge, adSwitchStatus, isVip, activity, adConfig.getInteractionNewExpressId(),
                TTAdConstant.VERTICAL, tag,listener);

    }

    /**
     * Takes tag, then ID, then activity; the full overload takes activity, ID, orientation, then
     * tag.
     */
    public void loadNewInteractionAd(boolean isUseInsideJudge, boolean adSwitchStatus, boolean isVip, String tag
            , String interactionNewId, Activity activity,  final FullScreenVideoAdInteractionListener listener) {

        loadNewInteractionAd(isUseInsideJudge, adSwitchStatus, isVip, activity, interactionNewId,
                TTAdConstant.VERTICAL, tag,listener);

    }

    /**
     * 加载新模板的插屏广告
     *
     * @param activity            执行加载的Activity
     * @param fullAdId            全屏视频广告ID
     * @param orientation         广告展示方向
     */
    public void loadNewInteractionAd(boolean isUseInsideJudge, boolean adSwitchStatus, boolean isVip, Activity activity
            , String fullAdId
            , int orientation
            , String tag
            , final FullScreenVideoAdInteractionListener listener) {

        // Same early-exit pattern as the full-screen loader, each exit reporting onAdLoadError,
        // plus the interstitial launch flag and interval gating below.
        if (null == adConfig) {
            Log.e(TAG, "--------------------------------------adConfig参数未初始化，不加载广告--------------------------------------");
            if (listener != null) {
                listener.onAdLoadError();
            }
            return;
        }
        //判断一下传递参数
        if (null == activity || TextUtils.isEmpty(fullAdId)) {
            if (listener != null) listener.onAdLoadError();
            return;
        }

        if (!isInitSuccess()) {
            if (listener != null) listener.onAdLoadError();
            return;
        }

        if (isUseInsideJudge) {
            if (!adSwitchStatus) {
                Log.d(TAG, "广告开关没有打开------------>不加载新模板渲染插屏广告");
                if (listener != null) listener.onAdLoadError();
                return;
            }
            if (isVip) {
                Log.d(TAG, "用户是Vip------------>不加载新模板渲染插屏广告");
                if (listener != null) listener.onAdLoadError();
                return;
            }

            // Shares isLauncherLoadChaPinAd and the LOAD_CHAPIN timestamp with loadInteractionAd,
            // so an old-style and a new-template interstitial under the same tag throttle each
            // other.
            if (isLauncherLoadChaPinAd) {
                //第一次启动应用立即加载广告
                isLauncherLoadChaPinAd = false;
            } else {
                boolean canLoadChaPing = canLoadChaPing(tag);
                if (!canLoadChaPing) {
                    Log.d(TAG, "没有达到广告间隔时间------------>不加载新模板渲染插屏广告");
                    if (listener != null) listener.onAdLoadError();
                    return;
                }
            }

        }

        logAdConfig();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // Loads through the full-screen video API with a fixed 300 by 450 express size rather than
        // the configured interstitial size.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(fullAdId)
                .setExpressViewAcceptedSize(300, 450)
                .setSupportDeepLink(true)
                .setOrientation(orientation)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "新模板渲染插屏广告加载失败：" + code + "  message:" + message);
                if (listener != null) {
                    listener.onAdLoadError();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd mttFullVideoAd) {
                if (mttFullVideoAd != null) {
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            if (listener != null) {
                                listener.onAdShow();
                            }

                        }

                        @Override
                        public void onAdVideoBarClick() {
                            if (listener != null) {
                                listener.onAdVideoBarClick();
                            }
                        }

                        @Override
                        public void onAdClose() {
                            if (listener != null) {
                                listener.onAdClose();
                            }
                        }

                        @Override
                        public void onVideoComplete() {
                            if (listener != null) {
                                listener.onVideoComplete();
                            }
                        }

                        @Override
                        public void onSkippedVideo() {
                            if (listener != null) {
                                listener.onSkippedVideo();
                            }
                        }
                    });
                    mttFullVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);

                    // Saved after the show call, and only when an ad arrived and the activity was
                    // live. Errors and a finishing activity leave the timestamp alone, so the next
                    // gated call may try again at once, unlike loadInteractionAd, which saves on
                    // arrival.
                    saveShowCpTime(tag);
                }
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        });
    }

    /**
     * 销毁Banner广告
     *
     * @param tag Banner广告的TAG
     */
    public void destroyBanner(String tag) {
        // Destroys the SDK ad and then drops the tag; an empty or unknown tag does nothing. It
        // does not touch any container, so the view is cleared by the caller, as the dislike path
        // does.
        try {
            if (TextUtils.isEmpty(tag)) {
                return;
            }
            if (bannerMap.containsKey(tag)) {
                TTNativeExpressAd ad = bannerMap.get(tag);
                if (null != ad) {
                    ad.destroy();
                }
                bannerMap.remove(tag);
                Log.d(TAG, "--------------------移除TAG为" + tag + "的banner广告了--------------------");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 销毁插屏广告
     */
    public void destroyInteractionAd(String tag) {
        // Called by onAdDismiss as well as by callers. A second call for the same tag finds no
        // entry and does nothing.
        try {
            if (TextUtils.isEmpty(tag)) {
                return;
            }
            if (interactionAdMap.containsKey(tag)) {
                TTNativeExpressAd ad = interactionAdMap.get(tag);
                if (null != ad) {
                    ad.destroy();
                }

                interactionAdMap.remove(tag);
                Log.d(TAG, "--------------------移除TAG为" + tag + "的插屏广告了--------------------");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 判断当前时间是否可以显示插屏广告
     *
     * @param tag 指定加载插屏广告的TAG
     * @return 返回 true表示可以显示，false表示不显示
     */
    public boolean canLoadChaPing(String tag) {
        // Null preferences mean initAdConfig has not run, and the answer is yes. Whenever
        // preferences exist, adConfig is non-null too, because initAdConfig assigns adConfig
        // before opening the preferences.
        if (null == sharedPreferences) {
            return true;
        }
        String tagStr = LOAD_CHAPIN + tag;
        // A tag never saved reads 0, so diff is the number of seconds since the epoch, far above
        // the defaults, and the first load is allowed. The division truncates to whole seconds.
        long showCpTime = sharedPreferences.getLong(tagStr, 0);
        long diff = (System.currentTimeMillis() - showCpTime) / 1000;
        // Uses >=, so a gap exactly equal to the interval loads: with the default 150, diff 150
        // passes and 149 does not.
        if (diff >= adConfig.getInteractionIntervalTime()) {
            Log.d(TAG, "当前tag为：" + tagStr + "的时间差值大于" + adConfig.getInteractionIntervalTime() + "秒钟显示广告------》" + diff);
            return true;
        }
        Log.d(TAG, "当前tag为：" + tagStr + "的时间差值小于" + adConfig.getInteractionIntervalTime() + "秒钟不显示广告------》" + diff);
        return false;
    }

    /**
     * Same rule as canLoadChaPing, using the LOAD_BANNER key and bannerIntervalTime, which is 180
     * s by default: diff 179 refuses and 180 loads.
     */
    public boolean canLoadBanner(String tag) {
        if (null == sharedPreferences) {
            return true;
        }
        String tagStr = LOAD_BANNER + tag;
        long showCpTime = sharedPreferences.getLong(tagStr, 0);
        long diff = (System.currentTimeMillis() - showCpTime) / 1000;
        if (diff >= adConfig.getBannerIntervalTime()) {
            Log.d(TAG, "当前tag为：" + tagStr + "的时间差值大于" + adConfig.getBannerIntervalTime() + "秒钟显示Banner广告------》" + diff);
            return true;
        }
        Log.d(TAG, "当前tag为：" + tagStr + "的时间差值小于" + adConfig.getBannerIntervalTime() + "秒钟不显示Banner广告------》" + diff);
        return false;
    }

    /**
     * Records the current time in milliseconds under LOAD_BANNER plus tag. commit() writes
     * synchronously, so the value is stored before the method returns. With no preferences nothing
     * is saved, and canLoadBanner keeps allowing loads.
     */
    public void saveShowBannerTime(String tag) {
        if (null != sharedPreferences) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putLong(LOAD_BANNER + tag, System.currentTimeMillis());
            edit.commit();
        }
    }

    /**
     * Interstitial counterpart of saveShowBannerTime. Because both loadInteractionAd and
     * loadNewInteractionAd write through the LOAD_CHAPIN prefix, they share one interval per tag.
     */
    public void saveShowCpTime(String tag) {
        if (null != sharedPreferences) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putLong(LOAD_CHAPIN + tag, System.currentTimeMillis());
            edit.commit();
        }
    }

    /**
     * 全屏视频&新模板渲染插屏广告事件回调接口
     */
    public interface FullScreenVideoAdInteractionListener {
        /**
         * 广告展示
         */
        void onAdShow();

        /**
         * 广告的下载条被点击
         */
        void onAdVideoBarClick();

        /**
         * 广告关闭
         */
        void onAdClose();

        /**
         * 广告播放完成
         */
        void onVideoComplete();

        /**
         * 广告发生跳过
         */
        void onSkippedVideo();

        /**
         * 广告加载失败
         */
        void onAdLoadError();
    }

    /**
     * 激励视频事件回调接口
     */
    public interface RewardAdInteractionListener {
        /**
         * 激励视频广告展示
         */
        void onAdShow();

        /**
         * 激励视频广告的下载条被点击
         */
        void onAdVideoBarClick();

        /**
         * 激励视频广告关闭
         */
        void onAdClose();

        /**
         * 激励视频播放完成
         */
        void onVideoComplete();

        /**
         * 激励视频播放出错
         */
        void onVideoError();

        /**
         * 激励视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
         *
         * @param rewardVerify 是否成功准确的发放奖励
         * @param rewardAmount 奖励数量
         * @param rewardName   奖励名称
         */
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

        /**
         * 视频广告跳过
         */
        void onSkippedVideo();

        /**
         * 视频广告加载失败
         */
        void onAdLoadError();
    }

    /**
     * 构建广告合规化设置项实例
     */
    public static class AdConfigBuilder {
        //广告Appid
        private String adAppId = "";
        //开屏广告ID
        private String splashId = "";
        //插屏广告ID
        private String interactionExpressId = "";
        //插屏模板渲染广告ID
        private String interactionNewExpressId = "";
        //Banner广告ID
        private String bannerId = "";
        //全屏视频广告ID
        private String fullScreenVideoId = "";
        //激励视频广告ID
        private String rewardVideoId = "";

        //Banner广告显示宽度  默认600
        private float bannerWidth = 600;
        //Banner广告显示高度  默认90
        private float bannerHeight = 90;

        //插屏广告显示宽度
        private float interactionAdWidth = 300;
        //插屏广告显示高度
        private float interactionAdHeight = 450;

        //设定插屏广告显示间隔时间(秒)
        private int interactionIntervalTime = 150;
        //设定Banner广告显示间隔时间(秒),一般为3分钟
        private int bannerIntervalTime = 180;
        //请求超时时间默认3000，支持类型为int，单位毫秒(ms)，最佳实践为3000(ms)，推荐使用3000-5000(ms)范围内
        private int splashAdTimeOut = 3000;

        /**
         * 是否合规化下载弹窗。
         * true：下载之前会弹窗询问，用户同意后下载；
         * false：用户使用wifi网络会直接下载，4G等网络会弹窗
         */
        private boolean enablePopDialogWithAd = true;

        /**
         * 是否合规化开屏点击。
         * true：点击查看详情的按钮，只对开屏广告有效；
         * false：不需要有查看详情等浮标
         */
        private boolean enableSplashClickButton = true;

        /**
         * 是否合规化下载类型。
         * true：不需要强制用户授权下载类型；
         * false：需要强制用户授权下载类型
         */
        private boolean enableDownloadPopupDialog = true;

        /**
         * Each setter stores the value as given and returns this for chaining, with no validation.
         * A null or empty ID passes through, and initAdConfig or the loaders then skip that ad
         * kind.
         */
        public AdConfigBuilder setAdAppId(String adAppId) {
            this.adAppId = adAppId;
            return this;
        }

        public AdConfigBuilder setSplashId(String splashId) {
            this.splashId = splashId;
            return this;
        }

        public AdConfigBuilder setInteractionExpressId(String interactionExpressId) {
            this.interactionExpressId = interactionExpressId;
            return this;
        }

        public AdConfigBuilder setBannerId(String bannerId) {
            this.bannerId = bannerId;
            return this;
        }

        public AdConfigBuilder setFullScreenVideoId(String fullScreenVideoId) {
            this.fullScreenVideoId = fullScreenVideoId;
            return this;
        }

        public AdConfigBuilder setRewardVideoId(String rewardVideoId) {
            this.rewardVideoId = rewardVideoId;
            return this;
        }

        /**
         * Width and height are in dp and reach setExpressViewAcceptedSize through the banner
         * overloads.
         */
        public AdConfigBuilder setBannerHeight(float bannerHeight) {
            this.bannerHeight = bannerHeight;
            return this;
        }

        public AdConfigBuilder setBannerWidth(float bannerWidth) {
            this.bannerWidth = bannerWidth;
            return this;
        }

        /**
         * Used by the interstitial overloads only; loadNewInteractionAd always requests 300 by 450
         * instead.
         */
        public AdConfigBuilder setInteractionAdWidth(float interactionAdWidth) {
            this.interactionAdWidth = interactionAdWidth;
            return this;
        }

        public AdConfigBuilder setInteractionAdHeight(float interactionAdHeight) {
            this.interactionAdHeight = interactionAdHeight;
            return this;
        }

        /**
         * Seconds, compared with the whole-second diff in canLoadChaPing. A value of 0 lets every
         * gated interstitial load, since diff is not negative unless the clock goes back.
         */
        public AdConfigBuilder setInteractionIntervalTime(int interactionIntervalTime) {
            this.interactionIntervalTime = interactionIntervalTime;
            return this;
        }

        /**
         * Seconds, compared with the whole-second diff in canLoadBanner.
         */
        public AdConfigBuilder setBannerIntervalTime(int bannerIntervalTime) {
            this.bannerIntervalTime = bannerIntervalTime;
            return this;
        }

        /**
         * Milliseconds, passed as the timeout argument of the splash load request.
         */
        public AdConfigBuilder setSplashAdTimeOut(int splashAdTimeOut) {
            this.splashAdTimeOut = splashAdTimeOut;
            return this;
        }

        /**
         * The three compliance flags all default to true; setDownloadAndClickConfig later sets all
         * three to one shared value on the built config.
         */
        public AdConfigBuilder setEnablePopDialogWithAd(boolean enablePopDialogWithAd) {
            this.enablePopDialogWithAd = enablePopDialogWithAd;
            return this;
        }

        public AdConfigBuilder setEnableSplashClickButton(boolean enableSplashClickButton) {
            this.enableSplashClickButton = enableSplashClickButton;
            return this;
        }

        public AdConfigBuilder setEnableDownloadPopupDialog(boolean enableDownloadPopupDialog) {
            this.enableDownloadPopupDialog = enableDownloadPopupDialog;
            return this;
        }

        public AdConfigBuilder setInteractionNewExpressId(String interactionNewExpressId) {
            this.interactionNewExpressId = interactionNewExpressId;
            return this;
        }

        /**
         * Passes this builder to the AdConfig constructor, so it should be called after all the
         * setters.
         */
        public AdConfig builder() {
            return new AdConfig(this);
        }

        /**
         * The protected getters are visible to other classes in this package; the three flags and
         * the new-template ID getter are public.
         */
        protected String getAdAppId() {
            return adAppId;
        }

        protected String getSplashId() {
            return splashId;
        }

        protected String getInteractionExpressId() {
            return interactionExpressId;
        }

        protected String getBannerId() {
            return bannerId;
        }

        protected String getFullScreenVideoId() {
            return fullScreenVideoId;
        }

        protected String getRewardVideoId() {
            return rewardVideoId;
        }

        protected float getBannerWidth() {
            return bannerWidth;
        }

        protected float getBannerHeight() {
            return bannerHeight;
        }

        protected float getInteractionAdWidth() {
            return interactionAdWidth;
        }

        protected float getInteractionAdHeight() {
            return interactionAdHeight;
        }

        protected int getInteractionIntervalTime() {
            return interactionIntervalTime;
        }

        protected int getBannerIntervalTime() {
            return bannerIntervalTime;
        }

        protected int getSplashAdTimeOut() {
            return splashAdTimeOut;
        }

        public boolean isEnablePopDialogWithAd() {
            return enablePopDialogWithAd;
        }

        public boolean isEnableSplashClickButton() {
            return enableSplashClickButton;
        }

        public boolean isEnableDownloadPopupDialog() {
            return enableDownloadPopupDialog;
        }

        public String getInteractionNewExpressId() {
            return interactionNewExpressId;
        }
    }

    /**
     * Uses the application context from initAdConfig rather than an activity, so it needs that
     * call to have run.
     */
    private void showShort(String content) {
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }

}
