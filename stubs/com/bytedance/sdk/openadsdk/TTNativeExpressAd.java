/*
 * Stand-in for the Pangle (CSJ) ad SDK, package com.bytedance.sdk.openadsdk, which no registry serves.
 * It reaches no ad network: every ad is a blank View, and its callbacks are posted on the main Looper.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stands for TTNativeExpressAd (banner and interstitial template ads): render() answers onRenderSuccess with a
 * blank View of the slot's size; onAdShow when that View is attached; showInteractionExpressAd shows it in a
 * Dialog whose dismissal is onAdDismiss.
 */
public class TTNativeExpressAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AdSlot slot;
    private final View expressView;
    private AdInteractionListener listener;
    private Dialog dialog;
    private boolean shown;

    public interface AdInteractionListener {
        /**
         * Never called, unlike Pangle, which reports taps on the ad.
         */
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);

        void onAdDismiss();
    }

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.slot = slot;
        expressView = new View(context);
        expressView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!shown && listener != null) {
                    shown = true;
                    listener.onAdShow(v, getInteractionType());
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        // a blank ad offers no dislike choice, so the callback is never called
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        // a blank ad downloads nothing, so the listener is never called
    }

    public void setSlideIntervalTime(int intervalMillis) {
        // one blank ad: there is nothing to slide to
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE;
    }

    /**
     * Always succeeds, with the slot's express size; Pangle can answer onRenderFail.
     */
    public void render() {
        handler.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(expressView, slot.getExpressViewWidth(), slot.getExpressViewHeight());
            }
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        if (dialog != null || expressView.getParent() != null) {
            return;
        }
        dialog = new Dialog(activity);
        dialog.setContentView(expressView);
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onAdDismiss();
            }
        });
        dialog.show();
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
