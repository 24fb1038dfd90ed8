/*
 * Stand-in for the Pangle (CSJ) ad SDK, package com.bytedance.sdk.openadsdk, which no registry serves.
 * It reaches no ad network: every ad is a blank View, and its callbacks are posted on the main Looper.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stands for TTRewardVideoAd: a blank full-screen "video" played by StandInAds; watched to the end it is
 * not rewarded (no ad network grants a reward).
 */
public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        /**
         * Never called, as a blank ad cannot fail to play.
         */
        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String message);

        void onSkippedVideo();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    TTRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        StandInAds.play(activity, new StandInAds.Playback() {
            @Override
            public void shown() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void finished() {
                if (listener != null) {
                    listener.onVideoComplete();
                    listener.onRewardVerify(false, 0, "", 0, "");
                    listener.onRewardArrived(false, 0, new Bundle());
                }
            }

            @Override
            public void skipped() {
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void closed() {
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        });
    }
}
