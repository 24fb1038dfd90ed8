/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: its players, IJK/Exo
 * engines, gestures and window fullscreen are not rebuilt. The player view plays its URL with the
 * framework MediaPlayer on a TextureView; fullscreen stays in place (no window of its own).
 */
package com.shuyu.gsyvideoplayer.listener;

/** Stands for GSYSampleCallBack: player events, each doing nothing unless overridden. */
public class GSYSampleCallBack {
    /** The video is prepared and starts playing. */
    public void onPrepared(String url, Object... objects) {
    }

    /** The player left fullscreen. */
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
