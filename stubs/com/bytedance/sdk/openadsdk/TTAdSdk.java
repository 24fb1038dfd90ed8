/*
 * Stand-in for the Pangle (CSJ) ad SDK, package com.bytedance.sdk.openadsdk, which no registry serves.
 * It reaches no ad network: every ad is a blank View, and its callbacks are posted on the main Looper.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stands for TTAdSdk: init keeps the config and reports success; ads load only after init. */
public final class TTAdSdk {
    private static volatile TTAdConfig config;
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    /**
     * Always answers success, at once and on the caller's thread; Pangle may answer fail.
     */
    public static void init(Context context, TTAdConfig adConfig, InitCallback callback) {
        config = adConfig;
        if (callback != null) {
            callback.success();
        }
    }

    public static boolean isInitSuccess() {
        return config != null;
    }

    public static void updateAdConfig(TTAdConfig adConfig) {
        if (config != null) {
            config = adConfig;
        }
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
