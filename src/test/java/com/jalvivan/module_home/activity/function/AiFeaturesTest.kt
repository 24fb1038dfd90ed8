package com.jalvivan.module_home.activity.function

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.huantansheng.easyphotos.ui.EasyPhotosActivity
import com.jalvivan.module_home.utils.FileUtils
import com.jalvivan.stub.ai.Pictures
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.module_home.AiJobs
import com.jalvivan.module_home.AppStartup
import com.jalvivan.module_home.R
import com.jalvivan.module_home.TestBackend
import com.jalvivan.module_home.activity.MainActivity
import com.jalvivan.module_home.activity.TimeMachineActivity
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.File

/**
 * Jobs #38-#45: from the home tile, as a logged-in VIP user with a picture in the media store, each AI feature runs
 * through the app's picker and the AI stand-in to its result screen, which shows the service's effect of that picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "zh-rCN")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AiFeaturesTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() { TestBackend.start() }
    }

    private lateinit var photo: File
    private lateinit var home: MainActivity

    @Before
    fun vipUserWithAPicture() {
        AiJobs.mediaStore()
        photo = AiJobs.photo()
        AiJobs.login(level = 1)
        home = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
    }

    @After
    fun logout() = UserInfoUtils.getInstance().clearLoginInfo()

    private fun press(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    /** Home tile -> intro screen -> its next button -> the picker -> the result screen. */
    private fun resultScreen(tile: View): Activity {
        tile.performClick()
        val intro = AppStartup.nextStarted(home)
        intro.findViewById<View>(R.id.btn_next)!!.performClick()
        return AppStartup.nextStarted(AiJobs.pickIn(intro))
    }

    /** Taps each style tab of a result screen in turn; each shows its own effect of the picture. */
    private fun eachStyle(result: Activity, action: String, param: String, styles: List<String>) {
        val tabs = checkNotNull(result.findViewById<RecyclerView>(R.id.tabList)) { "no tabs on ${result.javaClass.name}" }
        AppStartup.runUntil { tabs.adapter!!.itemCount == styles.size }
        styles.forEachIndexed { i, style ->
            AiJobs.tapItem(tabs, i)
            AiJobs.awaitShows(result.findViewById(R.id.iv_img)!!, AiJobs.effect(action, mapOf(param to style), AiJobs.source(photo)))
        }
    }

    @Test
    fun timeMachineMakesThePictureYoungOldMaleAndFemaleInTurn() {
        home.binding.flVideoEdit2.performClick()
        val screen = AppStartup.nextStarted(AiJobs.pickIn(home)) as TimeMachineActivity
        val cover = screen.findViewById<ImageView>(R.id.iv_cover)!!
        var expected = AiJobs.source(photo)
        AiJobs.awaitShows(cover, expected)
        for ((button, action) in listOf(R.id.iv_to_young to "TO_KID", R.id.iv_to_old to "TO_OLD", R.id.iv_to_man to "TO_MALE", R.id.iv_to_woman to "TO_FEMALE")) {
            screen.findViewById<View>(button)!!.performClick()
            expected = AiJobs.effect("人脸属性编辑", mapOf("actionType" to action), expected)
            AiJobs.awaitShows(cover, expected)
        }
    }

    @Test
    fun comicFaceShowsEachStyle() = eachStyle(
        resultScreen(home.binding.flFunComics), "GenerateHumanAnimeStyle", "AlgoType",
        listOf("anime", "3d", "artstyle", "sketch", "handdrawn")
    )

    @Test
    fun sketchShowsTheHeadAndTheWholePicture() = eachStyle(
        resultScreen(home.binding.flFunSketch), "GenerateHumanSketchStyle", "ReturnType", listOf("head", "full", "head")
    )

    @Test
    fun oilPaintingShowsEachStyle() = eachStyle(
        resultScreen(home.binding.flFunPainting), "style_trans", "option",
        listOf("scream", "gothic", "mononoke", "wave", "warm", "lavender")
    )

    @Test
    fun photoRepairShowsTheEnhancedPicture() {
        val result = resultScreen(home.binding.flFunRepair)
        AppStartup.runUntil { AiJobs.loaded(result.findViewById(R.id.hint)!!) }
        press(result.findViewById(R.id.tv_right)!!)
        AiJobs.awaitShows(result.findViewById(R.id.iv_img)!!, AiJobs.effect("EnhanceFace", source = AiJobs.source(photo)))
    }

    @Test
    fun faceChangeMergesThePictureIntoATemplateAndIntoOneTheUserAdds() {
        val result = resultScreen(home.binding.flAiFaceChange)
        val tabs = result.findViewById<RecyclerView>(R.id.list_tag)!!
        val items = result.findViewById<View>(R.id.tabView)!!.findViewById<RecyclerView>(R.id.list)!!
        AppStartup.runUntil { tabs.adapter?.itemCount == 3 }
        AiJobs.tapItem(tabs, 1)
        AppStartup.runUntil { items.adapter?.itemCount == 3 }
        AiJobs.tapItem(items, 0)
        val cover = result.findViewById<ImageView>(R.id.iv_cover)!!
        val template = Pictures.fetch(TestBackend.backend.baseUrl() + "img/res_309901.png")
        AiJobs.awaitShows(cover, Pictures.merge(template, AiJobs.source(photo)))

        val added = AiJobs.photo(background = Color.rgb(90, 200, 90), square = Color.rgb(230, 230, 60))
        AiJobs.tapItem(tabs, 0)
        AppStartup.runUntil { (items.adapter?.itemCount ?: 0) > 0 }
        AiJobs.tapItem(items, 0)
        AiJobs.pickIn(result)
        AiJobs.awaitShows(cover, Pictures.merge(AiJobs.source(added), AiJobs.source(photo)))
    }

    @Test
    fun puzzleStacksTheTwoPhotosTickedInTheAlbum() {
        val second = AiJobs.photo(background = Color.rgb(90, 200, 90), square = Color.rgb(230, 230, 60))
        (home.binding.javaClass.getDeclaredField("mboundView7").apply { isAccessible = true }.get(home.binding) as View).performClick()
        val intro = AppStartup.nextStarted(home) as PuzzlePreviewActivity
        AppStartup.runUntil { intro.findViewById<ViewGroup>(R.id.ll_tab)!!.childCount == 3 }
        intro.findViewById<View>(R.id.btn_next)!!.performClick()
        val album = AppStartup.nextStarted(intro) as EasyPhotosActivity
        val list = AiJobs.find(album.window.decorView) { it is ListView } as ListView
        for (i in 0 until 2) list.performItemClick(list.adapter.getView(i, null, list), i, i.toLong())
        (AiJobs.find(album.window.decorView) { it is TextView && it.text.startsWith("完成") } as TextView).performClick()
        var puzzle: BufferedImage? = null
        AppStartup.runUntil {
            puzzle = FileUtils.getPicturePath().listFiles()?.singleOrNull()?.let { runCatching { Pictures.decode(it.readBytes()) }.getOrNull() }
            puzzle != null
        }
        val stacked = AiJobs.bitmap(puzzle!!)
        // newest first in the album: the second photo on top, the first below it, each at the puzzle's width
        AiJobs.mismatch(AiJobs.source(second), Bitmap.createBitmap(stacked, 0, 0, stacked.width, stacked.height / 2))?.let { throw AssertionError(it) }
        AiJobs.mismatch(AiJobs.source(photo), Bitmap.createBitmap(stacked, 0, stacked.height / 2, stacked.width, stacked.height / 2))?.let { throw AssertionError(it) }
    }
}
