/*
 * Holds ad settings copied once from an AdShowUtils.AdConfigBuilder: app and slot IDs, banner and
 * interaction sizes, interval and timeout values, and three switches. The constructor reads each
 * value through the builder's getters, so changing the builder afterwards does not alter an
 * existing AdConfig. IDs, sizes and times are final. Only the three switches have setters, and
 * these change the shared object in place for every holder of it.
 */
package com.jalvivan.lib_ad;

/**
 * 广告配置项：由 {@link AdShowUtils.AdConfigBuilder#builder()} 构建，
 * 广告ID、尺寸、间隔时间在构建后固定，合规化开关可在运行中更新
 */
public class AdConfig {
    /**
     * The app ID and slot IDs are copied as given, with no null or empty check.
     */
    private final String adAppId;
    private final String splashId;
    private final String interactionExpressId;
    private final String interactionNewExpressId;
    private final String bannerId;
    private final String fullScreenVideoId;
    private final String rewardVideoId;
    /**
     * Sizes are kept as the builder's float values, with no conversion.
     */
    private final float bannerWidth;
    private final float bannerHeight;
    private final float interactionAdWidth;
    private final float interactionAdHeight;
    /**
     * Interval and timeout values are copied unchanged. No range is enforced here, so zero or
     * negative values pass through.
     */
    private final int interactionIntervalTime;
    private final int bannerIntervalTime;
    private final int splashAdTimeOut;
    /**
     * These are the only mutable fields. Reads and writes are plain, so a change made on one
     * thread is not guaranteed to be seen at once on another.
     */
    private boolean enablePopDialogWithAd;
    private boolean enableSplashClickButton;
    private boolean enableDownloadPopupDialog;

    /**
     * The builder must not be null, and each field is set from exactly one getter.
     */
    public AdConfig(AdShowUtils.AdConfigBuilder builder) {
        adAppId = builder.getAdAppId();
        splashId = builder.getSplashId();
        interactionExpressId = builder.getInteractionExpressId();
        interactionNewExpressId = builder.getInteractionNewExpressId();
        bannerId = builder.getBannerId();
        fullScreenVideoId = builder.getFullScreenVideoId();
        rewardVideoId = builder.getRewardVideoId();
        bannerWidth = builder.getBannerWidth();
        bannerHeight = builder.getBannerHeight();
        interactionAdWidth = builder.getInteractionAdWidth();
        interactionAdHeight = builder.getInteractionAdHeight();
        interactionIntervalTime = builder.getInteractionIntervalTime();
        bannerIntervalTime = builder.getBannerIntervalTime();
        splashAdTimeOut = builder.getSplashAdTimeOut();
        enablePopDialogWithAd = builder.isEnablePopDialogWithAd();
        enableSplashClickButton = builder.isEnableSplashClickButton();
        enableDownloadPopupDialog = builder.isEnableDownloadPopupDialog();
    }

    public String getAdAppId() {
        return adAppId;
    }

    public String getSplashId() {
        return splashId;
    }

    public String getInteractionExpressId() {
        return interactionExpressId;
    }

    public String getInteractionNewExpressId() {
        return interactionNewExpressId;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getFullScreenVideoId() {
        return fullScreenVideoId;
    }

    public String getRewardVideoId() {
        return rewardVideoId;
    }

    public float getBannerWidth() {
        return bannerWidth;
    }

    public float getBannerHeight() {
        return bannerHeight;
    }

    public float getInteractionAdWidth() {
        return interactionAdWidth;
    }

    public float getInteractionAdHeight() {
        return interactionAdHeight;
    }

    public int getInteractionIntervalTime() {
        return interactionIntervalTime;
    }

    public int getBannerIntervalTime() {
        return bannerIntervalTime;
    }

    public int getSplashAdTimeOut() {
        return splashAdTimeOut;
    }

    public boolean isEnablePopDialogWithAd() {
        return enablePopDialogWithAd;
    }

    /**
     * Changes the flag for every holder of this config from the next read on.
     */
    public void setEnablePopDialogWithAd(boolean enablePopDialogWithAd) {
        this.enablePopDialogWithAd = enablePopDialogWithAd;
    }

    public boolean isEnableSplashClickButton() {
        return enableSplashClickButton;
    }

    public void setEnableSplashClickButton(boolean enableSplashClickButton) {
        this.enableSplashClickButton = enableSplashClickButton;
    }

    public boolean isEnableDownloadPopupDialog() {
        return enableDownloadPopupDialog;
    }

    public void setEnableDownloadPopupDialog(boolean enableDownloadPopupDialog) {
        this.enableDownloadPopupDialog = enableDownloadPopupDialog;
    }
}
