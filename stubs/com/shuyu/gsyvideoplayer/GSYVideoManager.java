/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: its players, IJK/Exo
 * engines, gestures and window fullscreen are not rebuilt. The player view plays its URL with the
 * framework MediaPlayer on a TextureView; fullscreen stays in place (no window of its own).
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;

/** Stands for GSYVideoManager. */
public final class GSYVideoManager {
    private GSYVideoManager() {
    }

    /**
     * Leaves a window fullscreen player if one is shown and says whether it did. The stand-in never opens
     * a fullscreen window (StandardGSYVideoPlayer.startWindowFullscreen stays in place), so there is none.
     */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
