/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: its players, IJK/Exo
 * engines, gestures and window fullscreen are not rebuilt. The player view plays its URL with the
 * framework MediaPlayer on a TextureView; fullscreen stays in place (no window of its own).
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Stands for OrientationUtils: turns the activity to landscape and back for a player. */
public class OrientationUtils {
    private final Activity activity;
    private boolean landscape;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
    }

    /** Whether the device's rotation sensor may turn the screen (the stand-in listens to no sensor). */
    public void setEnable(boolean enable) {
    }

    /** The fullscreen button: landscape, or back to portrait when already turned. */
    public void resolveByClick() {
        landscape = !landscape;
        activity.setRequestedOrientation(landscape
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Back to portrait; returns how long to wait (ms) before leaving fullscreen (0 when not turned). */
    public int backToProtVideo() {
        if (!landscape) {
            return 0;
        }
        landscape = false;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return 500;
    }

    /** Stops listening to the rotation sensor (none here). */
    public void releaseListener() {
    }
}
