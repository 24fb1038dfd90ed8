/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: its players, IJK/Exo
 * engines, gestures and window fullscreen are not rebuilt. The player view plays its URL with the
 * framework MediaPlayer on a TextureView; fullscreen stays in place (no window of its own).
 */
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * Stands for StandardGSYVideoPlayer. The constructor inflates getLayoutId() into the view and finds the
 * GSY ids in it (start, surface_container, thumb, back, fullscreen); the start button plays and pauses.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected View mStartButton;
    protected ViewGroup mTextureViewContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;

    private String url;
    private GSYSampleCallBack callBack;
    private MediaPlayer mediaPlayer;
    private Surface surface;

    /**
     * fullFlag is ignored here; in GSYVideoPlayer it marks a player built as the fullscreen copy.
     */
    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    /** The layout of the player's controls; 0 (the stand-in's own default) inflates nothing. */
    public int getLayoutId() {
        return 0;
    }

    private void init(Context context) {
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
        }
        mStartButton = find("start");
        mTextureViewContainer = find("surface_container");
        mThumbImageViewLayout = find("thumb");
        mBackButton = find("back");
        mFullscreenButton = find("fullscreen");
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStart());
        }
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(v -> clickStart());
        }
        updateStartImage();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    /** Shows the start button for mCurrentState (subclasses draw their own). */
    protected void updateStartImage() {
    }

    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout == null) {
            return;
        }
        mThumbImageViewLayout.removeAllViews();
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            mThumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.callBack = callBack;
    }

    /** The URL to play; stops what played before and shows the cover again. */
    public void setUp(String url) {
        release();
        this.url = url;
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /** The real player moves to a fullscreen window; the stand-in stays where it is. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        return this;
    }

    /** The real player enters or leaves window fullscreen on rotation; the stand-in has none. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
    }

    private void clickStart() {
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume(false);
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            default:
                startPlay();
        }
    }

    private void startPlay() {
        if (url == null || url.isEmpty() || mTextureViewContainer == null) {
            setState(CURRENT_STATE_ERROR);
            return;
        }
        release();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        setState(CURRENT_STATE_PREPAREING);
        player.setOnPreparedListener(mp -> {
            if (mediaPlayer != mp) {
                return;
            }
            mp.start();
            setState(CURRENT_STATE_PLAYING);
            if (callBack != null) {
                // onPrepared is the only callback this stub fires; GSYVideoPlayer also reports
                // through the same callback object, for example onStartPrepared, onAutoComplete
                // and onPlayError.
                callBack.onPrepared(url);
            }
        });
        // Completion only changes the state; the real player also calls the callback's
        // onAutoComplete here.
        player.setOnCompletionListener(mp -> setState(CURRENT_STATE_AUTO_COMPLETE));
        // An error only frees the player and shows the cover; the real player also reports it
        // through the callback's onPlayError.
        player.setOnErrorListener((mp, what, extra) -> {
            release();
            setState(CURRENT_STATE_ERROR);
            return true;
        });
        TextureView textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(null);
                }
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        mTextureViewContainer.removeAllViews();
        mTextureViewContainer.addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        try {
            player.setDataSource(getContext(), Uri.parse(url));
            player.prepareAsync();
        } catch (Exception e) {
            release();
            setState(CURRENT_STATE_ERROR);
        }
    }

    private void setState(int state) {
        mCurrentState = state;
        if (mThumbImageViewLayout != null) {
            boolean showCover = state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_PREPAREING
                    || state == CURRENT_STATE_ERROR || state == CURRENT_STATE_AUTO_COMPLETE;
            mThumbImageViewLayout.setVisibility(showCover ? VISIBLE : INVISIBLE);
        }
        updateStartImage();
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING && mediaPlayer != null) {
            mediaPlayer.pause();
            setState(CURRENT_STATE_PAUSE);
        }
    }

    /** Plays on after onVideoPause (the argument, seek to the paused position, needs nothing here). */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE && mediaPlayer != null) {
            mediaPlayer.start();
            setState(CURRENT_STATE_PLAYING);
        }
    }

    /** Stops and frees the MediaPlayer; the cover shows again. */
    public void release() {
        if (mediaPlayer != null) {
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            player.release();
        }
        if (mTextureViewContainer != null) {
            mTextureViewContainer.removeAllViews();
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (mCurrentState != CURRENT_STATE_NORMAL) {
            setState(CURRENT_STATE_NORMAL);
        }
    }
}
