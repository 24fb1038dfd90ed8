/*
 * Stand-in for the Pangle (CSJ) ad SDK, package com.bytedance.sdk.openadsdk, which no registry serves.
 * It reaches no ad network: every ad is a blank View, and its callbacks are posted on the main Looper.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** Not an SDK type: plays a blank full-screen ad in a Dialog for the video ad stand-ins. */
final class StandInAds {
    /** How long a blank ad runs before it is over (the splash countdown, the video length). */
    static final long DURATION_MILLIS = 5000;

    interface Playback {
        void shown();

        void finished();

        void skipped();

        void closed();
    }

    private StandInAds() {
    }

    /** Shown, then finished and closed after DURATION_MILLIS; Back before that skips and closes it. */
    static void play(Activity activity, Playback playback) {
        Handler handler = new Handler(Looper.getMainLooper());
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(new View(activity));
        Runnable finish = () -> {
            playback.finished();
            dialog.dismiss();
        };
        dialog.setOnShowListener(d -> {
            playback.shown();
            handler.postDelayed(finish, DURATION_MILLIS);
        });
        dialog.setOnCancelListener(d -> {
            handler.removeCallbacks(finish);
            playback.skipped();
        });
        dialog.setOnDismissListener(d -> {
            handler.removeCallbacks(finish);
            playback.closed();
        });
        dialog.show();
    }
}
