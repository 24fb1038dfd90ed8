/*
 * Stand-in for the Pangle (CSJ) ad SDK, package com.bytedance.sdk.openadsdk, which no registry serves.
 * It reaches no ad network: every ad is a blank View, and its callbacks are posted on the main Looper.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stands for TTSplashAd: a blank splash View. Once it is attached to a window the listener gets onAdShow, then
 * onAdTimeOver when the countdown (StandInAds.DURATION_MILLIS) ends, or onAdSkip if the view is tapped first.
 */
public class TTSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View splashView;
    private final Runnable timeOver = () -> end(false);
    private AdInteractionListener listener;
    private boolean shown;
    private boolean ended;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context) {
        splashView = new View(context);
        // Any tap counts as a skip and onAdClicked is never called; in Pangle a tap on the ad is a
        // click.
        splashView.setOnClickListener(v -> end(true));
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (shown) {
                    return;
                }
                shown = true;
                if (listener != null) {
                    listener.onAdShow(v, getInteractionType());
                }
                handler.postDelayed(timeOver, StandInAds.DURATION_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                ended = true;
                handler.removeCallbacks(timeOver);
            }
        });
    }

    private void end(boolean skipped) {
        if (!shown || ended) {
            return;
        }
        ended = true;
        handler.removeCallbacks(timeOver);
        if (listener == null) {
            return;
        }
        if (skipped) {
            listener.onAdSkip();
        } else {
            listener.onAdTimeOver();
        }
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        // a blank ad downloads nothing, so the listener is never called
    }
}
