package com.jalvivan.module_home.activity

import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvivan.module_home.AppStartup
import com.jalvivan.module_home.R
import com.jalvivan.module_home.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The video tutorials (resource 4929) come a page at a time; a tapped one opens in the player with its own data, and
 * the player's start button plays it and turns to pause.
 */
@RunWith(RobolectricTestRunner::class)
class VideoEditActivityTest {

    /**
     * The backend starts once for the class and serves the tutorial pages and their pictures.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun backend() { TestBackend.start() }
    }

    /** On a screen that holds the first page with room to spare, the next page comes without scrolling. */
    @Test @Config(qualifiers = "zh-rCN-w360dp-h1600dp")
    fun tutorialsArePagedAndATappedOneOpensInThePlayer() {
        AppStartup.nextStarted(AppStartup.launch())
        val screen = Robolectric.buildActivity(VideoEditActivity::class.java)
            .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_video)!!
        // The first ten tutorials must be listed before one of them is tapped.
        AppStartup.runUntil { AppStartup.texts(list).containsAll((1..10).map { "教程$it" }) }
        AccountSteps.tap(list, "教程9")

        val player = AppStartup.nextStarted(screen) as VideoActivity
        AppStartup.runUntil { player.findViewById<TextView>(R.id.tv_video_title)!!.text.toString() == "教程9" }
        // Tutorial 9 of resource 4929 carries the id 492909, that is, 4929 followed by 09.
        assertEquals("492909", player.videoID)
        val more = player.findViewById<RecyclerView>(R.id.recycler_course)!!
        // The player shows its own list of ten tutorials, with their play counts.
        AppStartup.runUntil { more.adapter?.itemCount == 10 }
        assertTrue(AppStartup.texts(more).containsAll(listOf("教程1", "100次播放")))

        val video = TestBackend.backend.baseUrl() + "img/res_492909.png" // the tutorial's content link
        // Declares the link a 60-second video. Without an entry for this data source, the media
        // player cannot play it and the button never changes.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(player, Uri.parse(video)), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val start = player.findViewById<ImageView>(R.id.start)!!
        // Drawables are compared by constant state: two loads of the same resource share a
        // constant state but are different objects.
        val pause = player.getDrawable(R.mipmap.lib_video_pause)!!.constantState
        AccountSteps.tapShown(start)
        AppStartup.runUntil { start.drawable.constantState == pause }
    }
}
