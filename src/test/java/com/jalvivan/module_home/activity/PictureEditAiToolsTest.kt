package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.module_home.AiJobs
import com.jalvivan.module_home.AppStartup
import com.jalvivan.module_home.TestBackend
import com.jalvivan.module_home.TestMediaStore
import com.jalvivan.module_home.TestUser
import com.jalvivan.pictureEdit.R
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
import java.awt.image.BufferedImage
import java.io.File

/**
 * The editor opened from the home Edit tile on a picture of the media store, as a VIP
 * user; each AI tool replaces the editor's picture with the service's result for that picture.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PictureEditAiToolsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() { TestBackend.start() }

        /** Native graphics put this class in a sandbox of its own (see TestBackend). */
        @AfterClass @JvmStatic
        fun reservedPortsAgain() = TestBackend.restore()
    }

    private lateinit var photo: File
    private lateinit var editor: PictureEditActivity

    @Before
    fun editorOnAPictureAsVip() {
        TestMediaStore.install()
        photo = AiJobs.photo()
        // Level 1 makes this the VIP user the class is about.
        TestUser.signIn(level = 1)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        AccountSteps.tapShown(home.binding.ivEdit)
        // pickIn picks the photo in the picker the Edit tile opened, and the editor is the screen
        // that picker starts.
        editor = AppStartup.nextStarted(AiJobs.pickIn(home)) as PictureEditActivity
        // The editor is ready once its picture is in the memory cache and the home panel is shown.
        AppStartup.runUntil { stored() != null && onHome() }
    }

    @After
    fun logout() = UserInfoUtils.getInstance().clearLoginInfo()

    private fun stored(): Bitmap? = CacheMemoryUtils.getInstance().get<Bitmap>(editor.cacheKey)

    /**
     * This is an identity check, not equality: the foot frame must hold the home view's own root.
     */
    private fun onHome() = editor.binding.flFoot.getChildAt(0) === editor.editBuild.editHomeView.root

    private fun panel(): View = editor.binding.flFoot.getChildAt(0)

    /** Scrolls a FunctionTabView, once laid out, to its index-th item and taps it. */
    private fun tapTab(tab: View, index: Int) = AiJobs.tapTab(tab, index)

    private fun idle() = AppStartup.runUntil { editor.binding.flLoad.visibility != View.VISIBLE }

    private fun openTool(index: Int, beautyTab: Boolean = false) {
        if (beautyTab) AccountSteps.tapShown(editor.editBuild.editHomeView.navBar.findViewById(R.id.fl_right)!!)
        tapTab(editor.editBuild.editHomeView.tab, index)
        idle()
    }

    private fun confirm() = AccountSteps.tapShown(panel().findViewById<View>(R.id.titleBar)!!.findViewById(R.id.iv_confirm)!!)

    /** Runs until the editor's picture is [expected], back on the editor's home panel. */
    private fun assertPicture(expected: BufferedImage) {
        // A timeout here is swallowed so that the next line fails with the mismatch text rather
        // than a bare timeout.
        runCatching { AppStartup.runUntil { onHome() && AiJobs.mismatch(expected, stored()) == null } }
        AiJobs.mismatch(expected, stored())?.let { throw AssertionError(it) }
    }

    private fun service(action: String, vararg params: Pair<String, String>) =
        AiJobs.effect(action, mapOf(*params), AiJobs.source(photo))

    @Test
    fun enhancementMagnifiesThePictureFourTimes() {
        // Four times the source width: a picture 100 px wide becomes 400.
        val width = AiJobs.source(photo).width * 4
        openTool(9)
        tapTab(panel().findViewById(R.id.tab)!!, 0)
        AppStartup.runUntil { AiJobs.bitmapOf(editor.binding.ivCover)?.width == width }
        val magnified = panel()
        confirm() // the magnified picture's panel keeps it
        // The next panel has replaced the magnified one and is no longer loading.
        AppStartup.runUntil { panel() !== magnified && editor.binding.flLoad.visibility != View.VISIBLE }
        confirm() // the enhancement panel
        AppStartup.runUntil { onHome() && stored()?.width == width }
        assertPicture(service("MakeSuperResolutionImage", "UpscaleFactor" to "4"))
    }

    /** Each tapped style is sent with the tap's strength of 0.5 and its result shown; confirm keeps the last one. */
    @Test
    fun makeupAppliesTheChosenStyle() {
        openTool(0, beautyTab = true)
        val styles = panel().findViewById<View>(R.id.funList)!!.findViewById<RecyclerView>(R.id.list)!!
        AiJobs.tapItem(styles, 0) // 基础妆
        AiJobs.awaitShows(editor.binding.ivCover, service("FaceMakeup", "ResourceType" to "1", "Strength" to "0.5"))
        AiJobs.tapItem(styles, 1) // 少女妆
        val girl = service("FaceMakeup", "ResourceType" to "2", "Strength" to "0.5")
        AiJobs.awaitShows(editor.binding.ivCover, girl)
        // Any loading left from the last style finishes before confirm.
        idle()
        confirm()
        assertPicture(girl)
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    fun makeupAppliesTheChosenStyleInChinese() = makeupAppliesTheChosenStyle()

    @Test
    fun beautyWhitensThePicture() {
        openTool(2, beautyTab = true)
        tapTab(editor.editBuild.editBeautyView.tab, 2) // whitening
        idle()
        confirm()
        // Only whitening was tapped, so sharpening and smoothing are sent at 0.0 and whitening at
        // 0.5.
        assertPicture(service("FaceBeauty", "Sharp" to "0.0", "Smooth" to "0.0", "White" to "0.5"))
    }

    @Test
    fun oneTouchBeautySmoothsAndWhitens() {
        openTool(3, beautyTab = true)
        // There is no confirm: the one-touch tools go back to the home panel by themselves, which
        // assertPicture waits for.
        assertPicture(service("智能美肤", "retouchDegree" to "1.0", "whiteningDegree" to "1.0"))
    }

    @Test
    fun oneTouchThinSlimsThePicture() {
        openTool(4, beautyTab = true)
        assertPicture(service("智能瘦脸", "slimDegree" to "1.0"))
    }
}
