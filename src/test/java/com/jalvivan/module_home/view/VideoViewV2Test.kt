package com.jalvivan.module_home.view

import android.net.Uri
import android.os.Looper
import android.widget.ImageView
import com.jalvivan.module_home.R
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Job 48 (video tutorials): the tutorial player's start button plays the video and turns to pause. */
@RunWith(RobolectricTestRunner::class)
class VideoViewV2Test {

    @Test
    fun startPlaysTheTutorialAndShowsPause() {
        val context = RuntimeEnvironment.getApplication()
        val url = "https://example.com/tutorial.mp4"
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource(context, Uri.parse(url)), ShadowMediaPlayer.MediaInfo(60_000, 0)
        )
        val player = VideoViewV2(context)
        val start = player.findViewById<ImageView>(R.id.start)!!
        val startIcon = context.getDrawable(R.mipmap.lib_video_start)!!.constantState
        val pauseIcon = context.getDrawable(R.mipmap.lib_video_pause)!!.constantState
        assertNotEquals(startIcon, pauseIcon)
        assertEquals(startIcon, start.drawable.constantState)

        var prepared: String? = null
        GSYVideoOptionBuilder().setUrl(url).setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(p0: String?, vararg p1: Any?) {
                prepared = p0
            }
        }).build(player)
        start.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(url, prepared)
        assertEquals(pauseIcon, start.drawable.constantState)
        start.performClick()
        assertEquals(startIcon, start.drawable.constantState)
        assertTrue(player.currentPlayer === player)
    }
}
