/*
 * Runs each AI feature from its home tile, with native graphics and the zh-rCN locale. Before each
 * test, Glide is torn down, TestMediaStore is installed, AiJobs.photo adds a picture, a VIP user
 * signs in and MainActivity is built visible. resultScreen walks tile, intro, next button and
 * picker. eachStyle taps the style tabs and waits until the image equals AiJobs.effect of the
 * source picture, so every expected image is computed from the photo the app picked. Further tests
 * cover the time machine, face change, puzzle, saving and sharing, VIP gates, refused credentials
 * and cutout.
 */
package com.jalvivan.module_home.activity.function

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.graphics.Bitmap
import android.graphics.Color
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.bumptech.glide.Glide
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
import com.jalvivan.module_home.TestMediaStore
import com.jalvivan.module_home.TestUser
import com.jalvivan.module_home.activity.AccountSteps
import com.jalvivan.module_home.activity.AccountSteps.shown
import com.jalvivan.module_home.activity.AccountSteps.tapShown as tap
import com.jalvivan.module_home.activity.MainActivity
import com.jalvivan.module_home.activity.ShareResultActivity
import com.jalvivan.module_home.common.ServiceConfig
import com.jalvivan.module_home.utils.VIPDialog
import com.jalvivan.module_home.widget.cutout.CutoutAdjustView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import com.jalvivan.module_home.activity.TimeMachineActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.awt.image.BufferedImage
import java.io.File

/**
 * From the home tile, as a logged-in VIP user with a picture in the media store, each AI feature runs
 * through the app's picker and the AI stand-in to its result screen, which shows the service's effect of that picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "zh-rCN")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AiFeaturesTest {

    companion object {
        /**
         * Starts the backend once for the class; the AI requests and template pictures come from
         * it.
         */
        @BeforeClass @JvmStatic
        fun backend() { TestBackend.start() }

        /** Native graphics put this class in a sandbox of its own (see TestBackend). */
        @AfterClass @JvmStatic
        fun reservedPortsAgain() = TestBackend.restore()
    }

    /**
     * Reassigned by greyContrastPhoto, so a test that calls it before resultScreen compares
     * against that newer picture.
     */
    private lateinit var photo: File
    private lateinit var home: MainActivity

    @Before
    fun vipUserWithAPicture() {
        Glide.tearDown() // a fresh app: no pictures in memory from an earlier test
        TestMediaStore.install()
        // The picture is stored before any screen is built, so the picker can list it.
        photo = AiJobs.photo()
        TestUser.signIn(level = 1)
        home = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
    }

    @After
    fun logout() = UserInfoUtils.getInstance().clearLoginInfo()

    /**
     * Sends a raw down and, 50 ms later, an up at (1, 1), for views that act on touch events
     * rather than clicks; the view is passed through shown first.
     */
    private fun press(view: View) {
        shown(view)
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    /** Home tile -> intro screen -> its next button -> the picker -> the result screen. */
    private fun resultScreen(tile: View): Activity {
        tap(tile)
        val intro = AppStartup.nextStarted(home)
        AppStartup.runUntil { AiJobs.loaded(intro.findViewById(R.id.hint)!!) } // its styles are listed
        tap(intro.findViewById(R.id.btn_next)!!)
        // pickIn picks the picture in the picker opened from the intro and returns the activity to
        // wait on; the result screen is the next one started from it.
        return AppStartup.nextStarted(AiJobs.pickIn(intro))
    }

    /** Taps each style tab of a result screen in turn; each shows its own effect of the picture. */
    private fun eachStyle(result: Activity, action: String, param: String, styles: List<String>, listed: Int = styles.size) {
        // listed can exceed the styles checked: the English test taps two oil styles while the tab
        // list holds six.
        val tabs = checkNotNull(result.findViewById<RecyclerView>(R.id.tabList)) { "no tabs on ${result.javaClass.name}" }
        // Waiting for the full count before tapping keeps index i on the intended tab.
        AppStartup.runUntil { tabs.adapter!!.itemCount == listed }
        styles.forEachIndexed { i, style ->
            AiJobs.tapItem(tabs, i)
            // Each expected image applies only that style to the original picture, not to the
            // previous style's result.
            AiJobs.awaitShows(result.findViewById(R.id.iv_img)!!, AiJobs.effect(action, mapOf(param to style), AiJobs.source(photo)))
        }
    }

    @Test
    fun timeMachineMakesThePictureYoungOldMaleAndFemaleInTurn() {
        tap(home.binding.flVideoEdit2)
        // The time-machine tile goes straight to the picker, with no intro screen.
        val screen = AppStartup.nextStarted(AiJobs.pickIn(home)) as TimeMachineActivity
        val cover = screen.findViewById<ImageView>(R.id.iv_cover)!!
        var expected = AiJobs.source(photo)
        AiJobs.awaitShows(cover, expected)
        for ((button, action) in listOf(R.id.iv_to_young to "TO_KID", R.id.iv_to_old to "TO_OLD", R.id.iv_to_man to "TO_MALE", R.id.iv_to_woman to "TO_FEMALE")) {
            tap(screen.findViewById(button)!!)
            // Unlike the styles, these edits chain: each expected image is the previous one with
            // the next actionType applied, so TO_OLD is applied to the TO_KID result.
            expected = AiJobs.effect("人脸属性编辑", mapOf("actionType" to action), expected)
            AiJobs.awaitShows(cover, expected)
        }
    }

    @Test
    fun comicFaceShowsEachStyle() = eachStyle(
        resultScreen(home.binding.flFunComics), "GenerateHumanAnimeStyle", "AlgoType",
        listOf("anime", "3d", "artstyle", "sketch", "handdrawn")
    )

    /**
     * A newer picture whose background and middle differ in grey as well: the head sketch (the grey middle) and the
     * full one then differ where the default picture's greys are too close to tell them apart.
     */
    private fun greyContrastPhoto() {
        // Adds another picture to the media store and makes it the expected source; the feature is
        // opened only afterwards, so its picker sees it.
        photo = AiJobs.photo(background = Color.rgb(230, 230, 230), square = Color.rgb(40, 40, 160))
    }

    @Test
    fun sketchShowsTheHeadAndTheWholePicture() {
        greyContrastPhoto()
        eachStyle(resultScreen(home.binding.flFunSketch), "GenerateHumanSketchStyle", "ReturnType", listOf("head", "full"))
    }

    @Test
    fun oilPaintingShowsEachStyle() = eachStyle(
        resultScreen(home.binding.flFunPainting), "style_trans", "option",
        listOf("scream", "gothic", "mononoke", "wave", "warm", "lavender")
    )

    /** Back on the intro a second time, the list and its pictures come before the intro is laid out; all six still show. */
    @Test
    fun theOilPaintingIntroListsEveryStyleOnASecondVisit() {
        repeat(2) {
            tap(home.binding.flFunPainting)
            val intro = AppStartup.nextStarted(home)
            AppStartup.runUntil { AiJobs.loaded(intro.findViewById(R.id.hint)!!) }
            // All six styles must be listed on every visit, not only the first.
            assertEquals(6, intro.findViewById<ViewGroup>(R.id.ll_tab)!!.childCount)
            intro.onBackPressed()
        }
        // A logged "/ by zero" fails the test, whether it was logged as a throwable or as a
        // message.
        assertNull(ShadowLog.getLogs().firstOrNull { "/ by zero" in (it.throwable?.toString() ?: it.msg) })
    }

    /** On an English system the app asks for the English style lists; each style still sends its own. */
    @Test
    @Config(qualifiers = "en")
    fun inEnglishTheSketchAndOilStylesEachSendTheirOwnStyle() {
        greyContrastPhoto()
        eachStyle(resultScreen(home.binding.flFunSketch), "GenerateHumanSketchStyle", "ReturnType", listOf("head", "full"))
        // The painting tab list still holds six entries in English; only the first two are tapped.
        eachStyle(resultScreen(home.binding.flFunPainting), "style_trans", "option", listOf("scream", "gothic"), listed = 6)
    }

    @Test
    fun photoRepairShowsTheEnhancedPicture() {
        val result = resultScreen(home.binding.flFunRepair)
        AppStartup.runUntil { AiJobs.loaded(result.findViewById(R.id.hint)!!) }
        // Repair starts on a raw touch of tv_right, once the hint shows the screen has loaded.
        press(result.findViewById(R.id.tv_right)!!)
        // EnhanceFace takes no style parameter, only the source picture.
        AiJobs.awaitShows(result.findViewById(R.id.iv_img)!!, AiJobs.effect("EnhanceFace", source = AiJobs.source(photo)))
    }

    @Test
    fun faceChangeMergesThePictureIntoATemplateAndIntoOneTheUserAdds() {
        val result = resultScreen(home.binding.flAiFaceChange)
        val tabs = result.findViewById<RecyclerView>(R.id.list_tag)!!
        val items = result.findViewById<View>(R.id.tabView)!!.findViewById<RecyclerView>(R.id.list)!!
        AppStartup.runUntil { tabs.adapter?.itemCount == 3 }
        AiJobs.tapItem(tabs, 1)
        // Tab 1 holds three templates; the first is chosen.
        AppStartup.runUntil { items.adapter?.itemCount == 3 }
        AiJobs.tapItem(items, 0)
        val cover = result.findViewById<ImageView>(R.id.iv_cover)!!
        // The template's picture is fetched from the backend, so the expected merge uses the same
        // image the app loaded.
        val template = Pictures.fetch(TestBackend.backend.baseUrl() + "img/res_309901.png")
        // merge takes the template first and the picked face second.
        AiJobs.awaitShows(cover, Pictures.merge(template, AiJobs.source(photo)))

        // Created before the add item is tapped, so the picker that item opens offers this
        // picture, which then serves as the template.
        val added = AiJobs.photo(background = Color.rgb(90, 200, 90), square = Color.rgb(230, 230, 60))
        AiJobs.tapItem(tabs, 0)
        // Tab 0's count is not fixed; the test only needs its first item, the add entry.
        AppStartup.runUntil { (items.adapter?.itemCount ?: 0) > 0 }
        AiJobs.tapItem(items, 0)
        AiJobs.pickIn(result)
        AiJobs.awaitShows(cover, Pictures.merge(AiJobs.source(added), AiJobs.source(photo)))
    }

    @Test
    fun puzzleStacksTheTwoPhotosTickedInTheAlbum() {
        val second = AiJobs.photo(background = Color.rgb(90, 200, 90), square = Color.rgb(230, 230, 60))
        // The puzzle tile has no id in the binding, so its generated private field mboundView7 is
        // read by reflection.
        tap(home.binding.javaClass.getDeclaredField("mboundView7").apply { isAccessible = true }.get(home.binding) as View)
        val intro = AppStartup.nextStarted(home) as PuzzlePreviewActivity
        // Three style rows on the intro mean it is ready for its next button.
        AppStartup.runUntil { intro.findViewById<ViewGroup>(R.id.ll_tab)!!.childCount == 3 }
        tap(intro.findViewById(R.id.btn_next)!!)
        val album = AppStartup.nextStarted(intro) as EasyPhotosActivity
        val list = AiJobs.find(album.window.decorView) { it is ListView } as ListView
        // Ticks the first two album rows by item click.
        for (i in 0 until 2) list.performItemClick(shown(list.getChildAt(i)), i, list.getItemIdAtPosition(i))
        tap(AiJobs.find(album.window.decorView) { it is TextView && it.text.startsWith("完成") }!!)
        var puzzle: BufferedImage? = null
        AppStartup.runUntil {
            // Waits for exactly one file in the picture folder that decodes; a partly written file
            // fails to decode, and the loop tries again.
            puzzle = FileUtils.getPicturePath().listFiles()?.singleOrNull()?.let { runCatching { Pictures.decode(it.readBytes()) }.getOrNull() }
            puzzle != null
        }
        val stacked = AiJobs.bitmap(puzzle!!)
        // newest first in the album: the second photo on top, the first below it, each at the puzzle's width
        AiJobs.mismatch(AiJobs.source(second), Bitmap.createBitmap(stacked, 0, 0, stacked.width, stacked.height / 2))?.let { throw AssertionError(it) }
        // height / 2 splits the puzzle in the middle: for a height of 200, the first compare
        // covers rows 0–99 and this one rows 100–199; an odd height leaves the last row unchecked.
        AiJobs.mismatch(AiJobs.source(photo), Bitmap.createBitmap(stacked, 0, stacked.height / 2, stacked.width, stacked.height / 2))?.let { throw AssertionError(it) }
    }

    @Test
    fun aResultIsSavedToTheAlbumAndShared() {
        val result = resultScreen(home.binding.flFunRepair)
        AppStartup.runUntil { AiJobs.loaded(result.findViewById(R.id.hint)!!) }
        tap(result.findViewById(R.id.btn_next)!!)
        val share = AppStartup.nextStarted(result) as ShareResultActivity
        var saved: BufferedImage? = null
        AppStartup.runUntil {
            saved = FileUtils.getPicturePath().listFiles()?.singleOrNull()?.let { runCatching { Pictures.decode(it.readBytes()) }.getOrNull() }
            // Both the saved file and the share screen's loaded hint are needed before comparing.
            saved != null && AiJobs.loaded(share.findViewById(R.id.hint)!!)
        }
        // The saved file must equal the repaired effect, not the source picture.
        AiJobs.mismatch(AiJobs.effect("EnhanceFace", source = AiJobs.source(photo)), AiJobs.bitmap(saved!!))?.let { throw AssertionError(it) }
        tap(share.findViewById(R.id.iv_share_wechat)!!)
        val intent = shadowOf(share).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, intent.action)
        // Sharing to that chat app sends an ACTION_SEND intent aimed at its package.
        assertEquals("com.tencent.mm", intent.component!!.packageName)
    }

    @Test
    fun aNonVipUserMeetsTheVipGatesAsCoded() {
        // Replaces the level-1 user from the Before step with a non-member.
        TestUser.signIn(level = 0)
        // photo repair asks for VIP before its picker
        tap(home.binding.flFunRepair)
        val repair = AppStartup.nextStarted(home) as PhotoRepairActivity
        tap(repair.findViewById(R.id.btn_next)!!)
        AppStartup.runUntil { repair.supportFragmentManager.fragments.any { it is VIPDialog } }
        // No activity starts, so the picker is never reached.
        assertNull(shadowOf(repair).nextStartedActivity)
        // Finishing the repair screen returns to home, so the comic tile can be tapped next.
        repair.finish()

        // comic face: a free style runs, a VIP style shows the VIP dialog and keeps the picture
        val comic = resultScreen(home.binding.flFunComics) as ComicFaceResultActivity
        val shown = comic.findViewById<ImageView>(R.id.iv_img)!!
        val anime = AiJobs.effect("GenerateHumanAnimeStyle", mapOf("AlgoType" to "anime"), AiJobs.source(photo))
        AiJobs.awaitShows(shown, anime)
        AiJobs.tapItem(comic.findViewById(R.id.tabList)!!, 4) // 手绘风, VIP
        AppStartup.runUntil { comic.supportFragmentManager.fragments.any { it is VIPDialog } }
        // The image still shows the anime result: the VIP style left it unchanged.
        assertNull(AiJobs.mismatch(anime, AiJobs.bitmapOf(shown)))
    }

    @Test
    fun aRefusedRequestShowsTheServicesMessage() {
        // The current credential properties are kept and put back in the finally block, so later
        // tests get them again.
        val secret = System.getProperty(ServiceConfig.ALIYUN_ACCESS_KEY_SECRET)
        val token = System.getProperty(ServiceConfig.BAIDU_ACCESS_TOKEN)
        System.setProperty(ServiceConfig.ALIYUN_ACCESS_KEY_SECRET, "not-the-secret")
        System.setProperty(ServiceConfig.BAIDU_ACCESS_TOKEN, "not-the-token")
        try {
            val result = resultScreen(home.binding.flFunRepair)
            AppStartup.runUntil {
                // The repair screen shows the service's refusal text in a view, while the painting
                // screen shows its refusal as a toast.
                AppStartup.texts(result.window.decorView).any { it.contains("Specified signature is not matched") }
            }
            // Back to home before the painting tile is tapped.
            result.onBackPressed()
            resultScreen(home.binding.flFunPainting)
            AppStartup.runUntil { AccountSteps.toast() == "Access token invalid or no longer valid" }
        } finally {
            System.setProperty(ServiceConfig.ALIYUN_ACCESS_KEY_SECRET, secret)
            System.setProperty(ServiceConfig.BAIDU_ACCESS_TOKEN, token)
        }
    }

    @Test
    fun cutoutCutsThePictureOutAndChangesItsBackground() {
        val result = resultScreen(home.binding.flCutout)
        val layers = result.findViewById<CutoutAdjustView>(R.id.customView)!!
        val cutout = AiJobs.effect("SegmentCommonImage", source = AiJobs.source(photo))
        var layer: Bitmap? = null
        // getBitmapByTag returns the layer through a callback, so the loop keeps asking until it
        // matches. runCatching absorbs a timeout so that the line below reports the actual
        // mismatch.
        runCatching { AppStartup.runUntil { layers.getBitmapByTag("tag1000.0") { layer = it }; AiJobs.mismatch(cutout, layer) == null } }
        AiJobs.mismatch(cutout, layer)?.let { throw AssertionError(it) }

        // The first entry of the function tab opens the background list.
        tap(result.findViewById<View>(R.id.funTab)!!.findViewById<ViewGroup>(R.id.ll_content)!!.getChildAt(0))
        val backgrounds = result.findViewById<View>(R.id.funBg)!!.findViewById<RecyclerView>(R.id.list)!!
        // Four entries, the first of them the add button.
        AppStartup.runUntil { backgrounds.adapter?.itemCount == 4 }
        AiJobs.tapItem(backgrounds, 1) // 白色, after the add button
        // The chosen background is fetched from the backend, so the expected image is the same one
        // the app loaded.
        AiJobs.awaitShows(result.findViewById(R.id.iv_bg)!!, Pictures.fetch(TestBackend.backend.baseUrl() + "img/res_309001.png"))
    }
}
