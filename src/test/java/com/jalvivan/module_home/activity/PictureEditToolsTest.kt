/*
 * Drives the picture editor through its tools on a generated 120x80 PNG of four coloured quadrants
 * and checks the bitmap the editor keeps in CacheMemoryUtils under its cacheKey. openEditor must
 * run first: it writes the PNG, captures the intent PictureEditActivity.start issues, builds the
 * editor from it and waits for the cached picture and the home panel. openTool then taps an index
 * of the home tool tab and waits for the flLoad overlay to hide, and confirm taps the title bar's
 * confirm button and waits until the home panel is back. The user level set through UserInfoUtils
 * decides the VIP gating: 1 passes it, 0 meets the VIPDialog, and every test ends at level 0.
 * Colour checks allow 12 per RGB channel and ignore alpha.
 */
package com.jalvivan.module_home.activity

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.module_home.AiJobs
import com.jalvivan.module_home.AppStartup
import com.jalvivan.module_home.TestBackend
import com.jalvivan.module_home.activity.deprecated.EffectShareActivity
import com.jalvivan.module_home.utils.VIPDialog
import com.jalvivan.pictureEdit.R
import com.jalvivan.pictureEdit.SliderView
import com.jalvivan.stub.ai.Pictures
import com.wellemex.libdatarepository.bean.UserInfoBean
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.wysaid.view.ImageGLSurfaceView
import java.io.File
import java.time.Duration

/**
 * The picture editor opened as the album picker opens it, each tool tapped on its tab,
 * set and confirmed; the stored picture (a 120x80 picture of four coloured quadrants) changes as the tool says
 * and keeps its size unless the tool changes it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PictureEditToolsTest {

    companion object {
        /** Native graphics (real pixels) put this class in a Robolectric sandbox of its own (see TestBackend). */
        @BeforeClass @JvmStatic
        fun backend() { TestBackend.start() }

        /**
         * Paired with backend(): runs once after all tests of this class to undo what
         * TestBackend.start() set up.
         */
        @AfterClass @JvmStatic
        fun reservedPortsAgain() = TestBackend.restore()

        /**
         * Indices into the home panel's tool tab, as openTool taps them; index 9 has no constant
         * here, so DEFORM is 10.
         */
        private const val TEMPLATE = 0
        private const val FILTER = 1
        private const val STICKER = 2
        private const val TEXT = 3
        private const val GRAFFITI = 4
        private const val ADJUST = 5
        private const val CROP = 6
        private const val ROTATE = 7
        private const val BLUR = 8
        private const val DEFORM = 10
    }

    /**
     * Assigned only by openEditor; any helper that reads editor before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var editor: PictureEditActivity

    /**
     * Replaces the stored user info with a fresh bean whose only set field is level; the tests use
     * 1 as VIP and 0 as non-VIP.
     */
    private fun user(level: Int) = UserInfoUtils.getInstance().setUserInfo(UserInfoBean().apply { this.level = level })

    /**
     * Resets to level 0 so a test that called user(1) does not carry VIP access into the next
     * test.
     */
    @After
    fun nonVipAgain() = user(0)

    /**
     * idleFor advances the paused main looper's clock by 100 ms and runs the tasks that fall due;
     * the 10 ms sleep gives background threads real time between rounds.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }

    /** Lets [ms] of real time pass for the network and Glide, running the main looper. */
    private fun settle(ms: Long) {
        // Each round lasts at least 10 ms of wall time, so settle(300) makes at most about 30
        // idle() rounds and moves the looper clock by up to about 3 s.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) idle()
    }

    private fun until(done: () -> Boolean) = AppStartup.runUntil(done = done)

    /** Red, green / blue, yellow quadrants. */
    private fun quadrants(): Bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).also {
        // i % 2 picks the column (x 0 or 60) and i / 2 the row (y 0 or 40); for example i = 3
        // draws yellow from (60,40) to (120,80). Red is top left, green top right, blue bottom
        // left and yellow bottom right.
        val canvas = Canvas(it)
        val paint = Paint()
        listOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW).forEachIndexed { i, colour ->
            paint.color = colour
            canvas.drawRect(i % 2 * 60f, i / 2 * 40f, i % 2 * 60f + 60f, i / 2 * 40f + 40f, paint)
        }
    }

    /** The editor as SelectPhotoActivity starts it, with its picture loaded and the home panel shown. */
    private fun openEditor(): PictureEditActivity {
        // PNG at quality 100 is lossless, so the editor loads exactly the quadrant pixels that the
        // colour checks rely on.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "quadrants.png")
        file.outputStream().use { quadrants().compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The host is only a sender: start() puts its intent on the host's shadow, and
        // nextStartedActivity hands that intent to the editor's controller.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        PictureEditActivity.start(host, "TYPE_PICTURE_EDIT", file.path)
        val controller = Robolectric.buildActivity(PictureEditActivity::class.java, shadowOf(host).nextStartedActivity)
        // The theme is set before setup() runs onCreate, so the editor inflates under an AppCompat
        // theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        editor = controller.setup().visible().get()
        // Both conditions are needed, because the picture can be cached before the home panel is
        // the foot frame's first child.
        until { stored() != null && onHome() }
        return editor
    }

    /**
     * Null until the editor has decoded and cached its picture; tools replace this entry when they
     * are confirmed.
     */
    private fun stored(): Bitmap? = CacheMemoryUtils.getInstance().get<Bitmap>(editor.cacheKey)

    /**
     * An identity check: the first child of flFoot must be the home view's own root instance, not
     * just an equal view.
     */
    private fun onHome() = editor.binding.flFoot.getChildAt(0) === editor.editBuild.editHomeView.root

    private fun panel(): View = editor.binding.flFoot.getChildAt(0)

    /** Scrolls a FunctionTabView (the home tools, a panel's options), once laid out, to its index-th item and taps it. */
    private fun tapTab(tab: View, index: Int) = AiJobs.tapTab(tab, index)

    /**
     * Both lookups use !!, so calling this while the home panel, which is not expected to have a
     * titleBar, is showing throws NullPointerException.
     */
    private fun titleBarButton(id: Int) = panel().findViewById<View>(R.id.titleBar)!!.findViewById<View>(id)!!

    private fun openTool(index: Int) {
        tapTab(editor.editBuild.editHomeView.tab, index)
        // Settling first gives the tap's work time to start, so the wait below is not met before
        // the loading overlay has appeared.
        settle(300)
        until { editor.binding.flLoad.visibility != View.VISIBLE }
    }

    private fun confirm() {
        AccountSteps.tapShown(titleBarButton(R.id.iv_confirm))
        // The cover must be visible again as well, since the panel and the overlay can change
        // before the result is shown.
        until { onHome() && editor.binding.flLoad.visibility != View.VISIBLE && editor.binding.ivCover.visibility == View.VISIBLE }
    }

    /**
     * Searches only the panel now in the foot frame and throws if that panel lacks the id.
     */
    private fun list(id: Int): RecyclerView = panel().findViewById(id)!!

    private fun stroke(view: View) {
        // One horizontal drag at half height: down at 20% of the width, five moves in steps of 10%
        // to 70%, each 20 ms apart, and up at 200 ms. On a 100 px wide view x goes 20, 30, …, 70.
        val t = SystemClock.uptimeMillis()
        val w = view.width.toFloat()
        val h = view.height.toFloat()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.2f, h * 0.5f, 0))
        idle()
        for (i in 1..5) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, w * (0.2f + i * 0.1f), h * 0.5f, 0))
            idle()
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, w * 0.7f, h * 0.5f, 0))
        idle()
    }

    /**
     * Bitmap.sameAs compares size, config and every pixel, so a single changed pixel makes it
     * false.
     */
    private fun sameSizeButChanged(before: Bitmap) {
        val after = stored()!!
        assertEquals(before.width to before.height, after.width to after.height)
        assertFalse(before.sameAs(after))
    }

    /** The colour of a picture the backend stand-in serves. */
    private fun served(name: String) = Pictures.fetch(TestBackend.backend.baseUrl() + "img/$name.png").getRGB(0, 0)

    /**
     * Looks only at the editor's own fragment manager; a dialog shown anywhere else would not
     * count.
     */
    private fun vipDialogShown() = editor.supportFragmentManager.fragments.any { it is VIPDialog }

    /**
     * Allows a difference of 12 either way; for example, red 250 passes for an expected 255, but
     * 240 does not.
     */
    private fun close(a: Int, b: Int) = Math.abs(a - b) <= 12

    private fun assertColour(expected: Int, actual: Int) = assertTrue(
        "expected ${Integer.toHexString(expected)} got ${Integer.toHexString(actual)}",
        close(Color.red(expected), Color.red(actual)) && close(Color.green(expected), Color.green(actual)) &&
            close(Color.blue(expected), Color.blue(actual))
    )

    @Test
    fun templateAppliesItsFilterAndFrame() {
        openEditor()
        val original = stored()!!
        openTool(TEMPLATE)
        AiJobs.tapItem(list(R.id.recycler_template), 1) // "Film": @adjust saturation 0.8 and its frame
        settle(1_500)
        confirm()
        sameSizeButChanged(original)
        // (5,5) lies in the red quadrant: the template must change it and still leave red as the
        // dominant channel.
        val corner = stored()!!.getPixel(5, 5)
        assertNotEquals(Color.RED, corner) // less saturated red
        assertTrue(Color.red(corner) > Color.green(corner))
        // (60,40) is the point where all four quadrants meet, so a match here comes from the
        // frame, which is compared with pixel (0,0) of the served image.
        assertColour(served("res_380502"), stored()!!.getPixel(60, 40)) // the frame picture in the middle
    }

    @Test
    fun firstTemplateIsAppliedOnTheFirstTap() {
        openEditor()
        openTool(TEMPLATE)
        AiJobs.tapItem(list(R.id.recycler_template), 0) // "Simple": its frame only
        settle(1_500)
        confirm()
        assertColour(served("res_380501"), stored()!!.getPixel(60, 40))
    }

    @Test
    fun vipTemplateShowsTheVipDialogToANonVipUserAndAppliesForAVipUser() {
        openEditor()
        val original = stored()!!
        openTool(TEMPLATE)
        // Tapped while the level is 0; the dialog must show and no work should follow.
        AiJobs.tapItem(list(R.id.recycler_template), 2) // "Instant", isVip
        idle()
        assertTrue(vipDialogShown())

        // Promoted in place; the same item is tapped again without reopening the panel.
        user(1)
        AiJobs.tapItem(list(R.id.recycler_template), 2)
        settle(1_500)
        confirm()
        sameSizeButChanged(original)
    }

    @Test
    fun vipFilterStickerAndGraffitiWaitBehindTheVipDialogForANonVipUser() {
        openEditor()
        val original = stored()!!
        // Dialogs are never dismissed here, so the count grows by one for each gated tool: 1, 2
        // and then 3.
        fun dialogs() = editor.supportFragmentManager.fragments.count { it is VIPDialog }
        fun cancel() {
            AccountSteps.tapShown(titleBarButton(R.id.iv_cancel))
            until { onHome() && editor.binding.flLoad.visibility != View.VISIBLE }
        }

        openTool(FILTER)
        // The filter is gated when the item is tapped, while the sticker and the graffiti are
        // gated only when they are confirmed.
        AiJobs.tapItem(list(R.id.list), 2) // "Rich", isVip
        idle()
        assertEquals(1, dialogs())
        cancel()

        openTool(STICKER)
        // The tag list must hold its two tabs before a sticker can be tapped.
        until { list(R.id.list_tag).adapter?.itemCount == 2 }
        AiJobs.tapItem(list(R.id.list), 2) // "Star", isVip
        settle(1_000)
        AccountSteps.tapShown(titleBarButton(R.id.iv_confirm))
        idle()
        assertEquals(2, dialogs())
        cancel()

        openTool(GRAFFITI)
        // The graffiti surface takes touches on custom_view inside the first child of
        // flSurfaceView.
        stroke(editor.binding.flSurfaceView.getChildAt(0).findViewById(com.jalvivan.module_home.R.id.custom_view)!!)
        AccountSteps.tapShown(titleBarButton(R.id.iv_confirm))
        idle()
        assertEquals(3, dialogs())
        // After the gate the editor stays on the graffiti panel, and the stored picture must still
        // equal the original.
        assertFalse(onHome())
        assertTrue(original.sameAs(stored()))
    }

    @Test
    fun filterHandsTheTappedConfigToTheEngine() {
        openEditor()
        val original = stored()!!
        openTool(FILTER)
        AiJobs.tapItem(list(R.id.list), 0) // list 819 from the backend: "Bright", @adjust brightness 0.15
        // For the filter the GL view sits two levels below flSurfaceView; the adjust tool's view
        // is its direct child.
        val surface = (editor.binding.flSurfaceView.getChildAt(0) as ViewGroup).getChildAt(0) as ImageGLSurfaceView
        // Waits on the engine's own result bitmap, because the cached picture changes only when
        // the tool is confirmed.
        until { surface.imageHandler.resultBitmap.getPixel(5, 5) != Color.RED }
        confirm()
        sameSizeButChanged(original)
        // Expected colour: adding 0.15 × 255 ≈ 38 to green and blue gives (255, 38, 38), with red
        // already at 255.
        assertColour(Color.rgb(255, 38, 38), stored()!!.getPixel(5, 5))
    }

    @Test
    fun stickerOfTheFirstTabIsPutOnThePicture() {
        openEditor()
        val original = stored()!!
        openTool(STICKER)
        until { list(R.id.list_tag).adapter?.itemCount == 2 }
        AiJobs.tapItem(list(R.id.list), 0) // tab "Cute" (1811)
        settle(1_500)
        confirm()
        sameSizeButChanged(original)
        // The sticker covers the centre, while the red corner at (5,5) stays untouched.
        assertColour(served("res_181101"), stored()!!.getPixel(60, 40))
        assertColour(Color.RED, stored()!!.getPixel(5, 5))
    }

    @Test
    fun textIsWrittenOnThePicture() {
        openEditor()
        val original = stored()!!
        openTool(TEXT)
        panel().findViewById<EditText>(R.id.et_input)!!.setText("Hello")
        idle()
        confirm()
        sameSizeButChanged(original)
    }

    @Test
    fun graffitiStrokeIsDrawnForAVipUser() {
        // Set before the editor opens, so the graffiti confirm passes the VIP gate.
        user(1)
        openEditor()
        val original = stored()!!
        openTool(GRAFFITI)
        stroke(editor.binding.flSurfaceView.getChildAt(0).findViewById(com.jalvivan.module_home.R.id.custom_view)!!)
        confirm()
        sameSizeButChanged(original)
    }

    @Test
    fun adjustItemsEachChangeThePicture() {
        openEditor()
        val original = stored()!!
        openTool(ADJUST)
        val tab = editor.editBuild.editAdjustView.tab
        val surface = editor.binding.flSurfaceView.getChildAt(0) as ImageGLSurfaceView
        // before is read after the tap, so each assertion catches only the change made by the seek
        // bar; 6/10 of max is 60 when max is 100.
        for (item in 0..3) { // brightness, contrast, saturation, sharpening
            tapTab(tab, item)
            val before = surface.imageHandler.resultBitmap
            tab.getSlideView().getSeekBar().progress = tab.getSlideView().getSeekBar().max * 6 / 10
            idle()
            assertFalse("item $item", before.sameAs(surface.imageHandler.resultBitmap))
        }
        confirm()
        sameSizeButChanged(original)
    }

    @Test
    fun cropToASquare() {
        openEditor()
        openTool(CROP)
        tapTab(panel().findViewById(R.id.tab)!!, 1) // 1:1
        idle()
        confirm()
        // A 1:1 crop of the 120x80 picture keeps the shorter side, giving 80x80.
        assertEquals(80 to 80, stored()!!.width to stored()!!.height)
    }

    @Test
    fun rotateAQuarterThenFlipHorizontally() {
        openEditor()
        openTool(ROTATE)
        val tab = panel().findViewById<View>(R.id.tab)!!
        tapTab(tab, 0) // 90 degrees
        tapTab(tab, 1) // flip horizontal
        idle()
        confirm()
        val picture = stored()!!
        // A 90° clockwise turn puts blue top left and red top right; flipping that horizontally
        // gives red, blue / green, yellow, which is the transpose of the original.
        assertEquals(80 to 120, picture.width to picture.height)
        assertColour(Color.RED, picture.getPixel(5, 5))
        assertColour(Color.BLUE, picture.getPixel(75, 5))
        assertColour(Color.GREEN, picture.getPixel(5, 115))
        assertColour(Color.YELLOW, picture.getPixel(75, 115))
    }

    @Test
    fun blurSoftensThePicture() {
        openEditor()
        val original = stored()!!
        openTool(BLUR)
        // Setting progress in code does not call onStopTrackingTouch, so it is called here for
        // each slider.
        listOf(R.id.slideRadius, R.id.slideIntensity).forEach {
            val slider = panel().findViewById<SliderView>(it)!!
            slider.getSeekBar().progress = slider.getSeekBar().max / 2
            slider.onStopTrackingTouch(slider.getSeekBar())
        }
        // The temporary cache entry shows that the blur result is ready; only then is confirm
        // tapped, and the wait afterwards is for the home panel alone.
        until { CacheMemoryUtils.getInstance().get<Bitmap>(editor.cacheTemporaryKey) != null }
        AccountSteps.tapShown(titleBarButton(R.id.iv_confirm))
        until { onHome() }
        sameSizeButChanged(original)
    }

    @Test
    fun deformStrokeCanBeUndoneAndRedone() {
        openEditor()
        openTool(DEFORM)
        val revoke = editor.binding.ivRevoke
        val repeat = editor.binding.ivRepeat
        assertFalse(revoke.isEnabled)
        // Unlike graffiti, the deform stroke goes to the first child of flSurfaceView itself.
        stroke(editor.binding.flSurfaceView.getChildAt(0))
        assertTrue(revoke.isEnabled)
        assertFalse(repeat.isEnabled)
        // One stroke gives one step: undo disables revoke and enables repeat, and redo swaps them
        // back.
        AccountSteps.tapShown(revoke)
        idle()
        assertFalse(revoke.isEnabled)
        assertTrue(repeat.isEnabled)
        AccountSteps.tapShown(repeat)
        idle()
        assertTrue(revoke.isEnabled)
        assertFalse(repeat.isEnabled)
    }

    @Test
    fun faceShapingShowsEachPartAndConfirmsBehindTheVipGate() {
        openEditor()
        val original = stored()!!
        // The right side of navBar switches the home tab to the beauty tools.
        AccountSteps.tapShown(editor.editBuild.editHomeView.navBar.findViewById(R.id.fl_right)!!) // beauty tab
        idle()
        openTool(1) // its second tool opens the shaping panel
        val tab = editor.editBuild.editBeautifulView.tab
        fun firstLabel() = tab.findViewById<ViewGroup>(R.id.ll_content)!!.getChildAt(0).findViewById<TextView>(R.id.tv_title)!!.text
        assertEquals(editor.getString(R.string.cheeks), firstLabel())
        // Switching to eyes changes the first label from cheeks to size.
        AccountSteps.tapShown(panel().findViewById(R.id.ll_tab2)!!) // eyes
        assertEquals(editor.getString(R.string.size), firstLabel())
        tapTab(tab, 0)
        assertTrue(tab.getSlideView().isShown) // the eyes' size has its slider like its siblings
        tapTab(tab, 1)
        settle(500)

        // Only tabs were tapped and no slider was moved, so the gated confirm and the later one
        // leave the picture equal to the original.
        AccountSteps.tapShown(titleBarButton(R.id.iv_confirm))
        idle()
        assertTrue(vipDialogShown())
        assertFalse(onHome())
        user(1)
        settle(600)
        confirm()
        assertTrue(original.sameAs(stored()))
    }

    @Test
    fun saveWritesTheAlbumPictureTellsHomeAndShares() {
        // Home is built first so its works list can show the saved picture.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val album = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), AppUtils.getAppName())
        openEditor()
        AccountSteps.tapShown(editor.binding.tvSave)
        val share = AppStartup.nextStarted(editor) as EffectShareActivity
        // The save is finished only when a file has been written to the album and home lists
        // exactly one work.
        until { album.listFiles().orEmpty().isNotEmpty() && home.binding.recyclerWorks.adapter!!.itemCount == 1 }
        // single() fails if the album holds more than one file.
        val saved = album.listFiles()!!.single().inputStream().use { android.graphics.BitmapFactory.decodeStream(it) }
        assertTrue(saved.sameAs(stored()))

        // Each share icon must start ACTION_SEND with a stream URI; the first two icons resolve to
        // the same package.
        val targets = listOf(com.jalvivan.module_home.R.id.iv_share_wechat, com.jalvivan.module_home.R.id.iv_share_circle,
            com.jalvivan.module_home.R.id.iv_share_qq).map { id ->
            AccountSteps.tapShown(share.findViewById(id)!!)
            val intent = shadowOf(share).nextStartedActivity
            assertEquals(Intent.ACTION_SEND, intent.action)
            assertTrue(intent.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM) != null)
            intent.component!!.packageName
        }
        assertEquals(listOf("com.tencent.mm", "com.tencent.mm", "com.tencent.mobileqq"), targets)

        // "more": the system share sheet, which a device has
        val chooser = ComponentName("android", "com.android.internal.app.ChooserActivity")
        // The package manager has no chooser until this activity and filter are registered, so
        // "more" would have nothing to start.
        shadowOf(share.packageManager).addActivityIfNotPresent(chooser)
        shadowOf(share.packageManager).addIntentFilterForActivity(chooser,
            IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        AccountSteps.tapShown(share.findViewById(com.jalvivan.module_home.R.id.iv_share_more)!!)
        val sheet = shadowOf(share).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, sheet.action)
        // The chooser wraps the SEND intent in EXTRA_INTENT rather than sending it directly.
        assertEquals(Intent.ACTION_SEND, sheet.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
    }
}
