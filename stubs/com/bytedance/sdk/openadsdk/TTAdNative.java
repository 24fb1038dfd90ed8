/*
 * Stand-in for the Pangle (CSJ) ad SDK, package com.bytedance.sdk.openadsdk, which no registry serves.
 * It reaches no ad network: every ad is a blank View, and its callbacks are posted on the main Looper.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands for TTAdNative: loads ads for a Context. Each load answers on the main Looper: onError when the SDK
 * is not initialised or the request has no code id, otherwise with blank ads.
 */
public class TTAdNative {
    private static final int ERROR_NOT_READY = 40000;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    /**
     * timeOut is ignored and onTimeout is never called in this stub; the real SDK stops waiting
     * after the timeout and reports it through onTimeout.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeOut) {
        handler.post(() -> {
            String error = refusal(slot);
            if (error != null) {
                listener.onError(ERROR_NOT_READY, error);
            } else {
                listener.onSplashAdLoad(new TTSplashAd(context));
            }
        });
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpressAds(slot, listener);
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpressAds(slot, listener);
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        handler.post(() -> {
            String error = refusal(slot);
            if (error != null) {
                listener.onError(ERROR_NOT_READY, error);
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        handler.post(() -> {
            String error = refusal(slot);
            if (error != null) {
                listener.onError(ERROR_NOT_READY, error);
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    private void loadExpressAds(AdSlot slot, NativeExpressAdListener listener) {
        handler.post(() -> {
            String error = refusal(slot);
            if (error != null) {
                listener.onError(ERROR_NOT_READY, error);
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
                ads.add(new TTNativeExpressAd(context, slot));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    private static String refusal(AdSlot slot) {
        if (!TTAdSdk.isInitSuccess()) {
            return "TTAdSdk is not initialised";
        }
        if (slot == null || TextUtils.isEmpty(slot.getCodeId())) {
            return "the ad slot has no code id";
        }
        return null;
    }
}
