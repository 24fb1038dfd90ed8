/*
 * Video player view built on GSY's StandardGSYVideoPlayer that uses its own layout and redraws the
 * start button from the current player state. The button is handled either as an animated
 * ENPlayView or as a plain ImageView, whichever the layout inflates.
 */
package com.jalvivan.module_home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.jalvivan.module_home.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import moe.codeest.enviews.ENPlayView

class VideoViewV2 : StandardGSYVideoPlayer {

    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context) : super(context)

    /**
     * Supplies the module's layout, which decides whether mStartButton is an ENPlayView or an
     * ImageView.
     */
    override fun getLayoutId(): Int {
        return R.layout.layout_view_video_v2
    }

    override fun updateStartImage() {
        if (mStartButton is ENPlayView) {
            val en = mStartButton as ENPlayView
            en.setDuration(500)
            when (mCurrentState) {
                CURRENT_STATE_PLAYING -> { en.play()
                }
                // An error state shows the same paused look as any other non-playing state; only
                // the ImageView branch gives errors their own image.
                CURRENT_STATE_ERROR -> { en.pause()
                }
                else -> { en.pause()
                }
            }
        } else if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            when (mCurrentState) {
                CURRENT_STATE_PLAYING -> {
                    imageView.setImageResource(R.mipmap.lib_video_pause)
                }
                CURRENT_STATE_ERROR -> {
                    imageView.setImageResource(R.drawable.video_click_error_selector)
                }
                else -> {
                    imageView.setImageResource(R.mipmap.lib_video_start)
                }
            }
        }
    }
}
