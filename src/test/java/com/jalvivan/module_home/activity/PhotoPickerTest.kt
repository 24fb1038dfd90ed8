/*
 * Tests the photo pickers against pictures in TestMediaStore. The edit and time-machine tiles open
 * SelectPhotoActivity. SelectPhotoResultActivity hands a tapped path to a lambda. The shoot button
 * goes through a camera app's capture intent. A denied storage permission ends in a dialog that
 * closes the picker. Each test inserts pictures with chosen modification times, and those times
 * decide the expected newest-first order. Intents the app starts are taken from the application's
 * queue and built into activities by hand.
 */
package com.jalvivan.module_home.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.module_home.AiJobs
import com.jalvivan.module_home.AppStartup
import com.jalvivan.module_home.R
import com.jalvivan.module_home.TestMediaStore
import com.jalvivan.module_home.TestUser
import com.jalvivan.module_home.activity.deprecated.SelectPhotoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The pickers list the media store's pictures, hand on the one tapped, switch album and shoot. */
@RunWith(RobolectricTestRunner::class)
class PhotoPickerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Read on first use, after install has set this test's external storage directory.
     */
    private val dcim by lazy { Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) }

    /**
     * Runs before each test, because each test's device has its own storage folder and needs the
     * store installed again.
     */
    @Before
    fun device() {
        TestMediaStore.install()
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    @After
    fun signOut() = UserInfoUtils.getInstance().clearLoginInfo()

    /**
     * Waits for the next intent the application starts and keeps it once taken, because reading
     * nextStartedActivity removes the intent from the queue.
     */
    private fun nextStarted(): Intent {
        var next: Intent? = null
        AppStartup.runUntil { next = next ?: shadowOf(app).nextStartedActivity; next != null }
        return next!!
    }

    /**
     * Builds whichever activity class the intent names. The cast is unchecked, so a wrong `T` only
     * fails where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    private fun home(): MainActivity {
        TestUser.signIn()
        // visible() attaches the window so the tiles get a size and pass tapShown's shown check.
        return Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
    }

    /** The pictures a picker's list shows once its loading cover (fl_load) is gone. */
    @Suppress("UNCHECKED_CAST")
    private fun shown(list: RecyclerView): List<String> {
        // The list's data is returned only after the loading cover is gone and position 0 has a
        // laid-out row.
        val cover = list.rootView.findViewById<View>(R.id.fl_load)!!
        AppStartup.runUntil { cover.visibility == View.GONE && list.findViewHolderForAdapterPosition(0) != null }
        return (list.adapter as BaseQuickAdapter<String, *>).data
    }

    @Test
    fun editAndTimeMachineTilesListNewestFirstAndOpenTheirScreenWithTheTappedPicture() {
        // Modified at 1_000 and 2_000 seconds, so the newest-first list must be [new, old].
        val old = TestMediaStore.insertPicture(File(dcim, "Camera"), "old.jpg", 1_000)
        val new = TestMediaStore.insertPicture(File(dcim, "Camera"), "new.jpg", 2_000)
        val home = home()
        // Both tiles open the same picker class; the loop checks that each one passes the tapped
        // picture on to its own screen.
        for ((tile, screen) in listOf(home.binding.ivEdit to PictureEditActivity::class.java,
                home.binding.flVideoEdit2 to TimeMachineActivity::class.java)) {
            AccountSteps.tapShown(tile)
            val picker = open<SelectPhotoActivity>(nextStarted())
            val list = picker.findViewById<RecyclerView>(R.id.list)!!
            assertEquals(listOf(new, old), shown(list))

            // Position 1 of [new, old] is old.jpg, so the opened screen's PATH must be old's path.
            AiJobs.tapItem(list, 1)
            val opened = nextStarted()
            assertEquals(screen.name, opened.component!!.className)
            assertEquals(old, opened.getStringExtra("PATH"))
        }
    }

    @Test
    fun callbackPickerHandsTheTappedPathToItsCallerAndSwitchesAlbum() {
        // Camera holds one picture and Saved holds two. Times of 3_000, 2_000 and 1_000 give the
        // all-photos order a, b, c.
        val camera = TestMediaStore.insertPicture(File(dcim, "Camera"), "a.jpg", 3_000)
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Saved")
        val older = TestMediaStore.insertPicture(saved, "b.jpg", 2_000)
        val oldest = TestMediaStore.insertPicture(saved, "c.jpg", 1_000)
        // its callers are the AI screens; here the caller is a plain screen that keeps what it is handed
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val handed = mutableListOf<String>()
        // Records each path the picker hands back.
        SelectPhotoResultActivity.start(caller) { handed += it; true }
        val picker = open<SelectPhotoResultActivity>(nextStarted())
        val list = picker.binding.list
        assertEquals(listOf(camera, older, oldest), shown(list))

        AccountSteps.tap(picker.binding.titleBar, app.getString(R.string.album))
        val albums = picker.binding.listPhotoAlbum
        // Draws frames so that the album list's slide-in can finish.
        settle(picker)
        // Progress 1 with top 0 means the album list has fully slid into view; the mask shows
        // behind it.
        assertEquals(1f, picker.binding.cslAlbum.progress)
        assertEquals(0, albums.top)
        assertEquals(View.VISIBLE, picker.binding.viewMask.visibility)
        // the list lays its rows out on a frame after the slide ends; a loaded machine may need more frames
        repeat(10) { if ((0 until albums.adapter!!.itemCount).any { albums.findViewHolderForAdapterPosition(it) == null }) settle(picker) }
        // Titles come from the rows' views, so this fails if any row is still not laid out.
        val titles = (0 until albums.adapter!!.itemCount).map {
            albums.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_title)!!.text.toString()
        }
        assertEquals("${app.getString(R.string.all_photo)} (3)", titles.first())
        // Compared as a set because only the all-photos entry's position is fixed. Its count (3)
        // covers both albums, e.g. 1 from Camera plus 2 from Saved.
        assertEquals(setOf("${app.getString(R.string.all_photo)} (3)", "Camera (1)", "Saved (2)"), titles.toSet())
        // Picking "Saved (2)" must slide the album list back out (progress 0, top above 0). The
        // photo list must then hold only Saved's pictures, newest first.
        AccountSteps.tap(albums, "Saved (2)")
        settle(picker)
        assertEquals(0f, picker.binding.cslAlbum.progress)
        assertEquals(true, albums.top < 0)
        assertEquals(listOf(older, oldest), shown(list))
        // this picker's shoot button (android:onClick) asks for the camera too
        cameraApp()
        AccountSteps.tap(picker.window.decorView, app.getString(R.string.shoot))
        // The shoot tap must ask for a result with ACTION_IMAGE_CAPTURE, which cameraApp makes
        // resolvable.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(picker).nextStartedActivityForResult.intent.action)

        // Position 1 of [older, oldest] is c.jpg, so exactly that one path must be handed over,
        // and the picker must finish.
        AiJobs.tapItem(list, 1)
        assertEquals(listOf(oldest), handed)
        assertEquals(true, picker.isFinishing)
    }

    @Test
    fun shootButtonAsksTheCameraAppForAPictureInTheProviderAndOpensTheEditorWithIt() {
        // One existing picture here and none in the next test; both must lead the shot to the
        // editor.
        TestMediaStore.insertPicture(File(dcim, "Camera"), "old.jpg", 1_000)
        shootAndOpenTheEditor()
    }

    @Test
    fun shootOnADeviceWithoutPicturesStillOpensTheEditor() = shootAndOpenTheEditor()

    private fun shootAndOpenTheEditor() {
        cameraApp()
        AccountSteps.tapShown(home().binding.ivEdit)
        val picker = open<SelectPhotoActivity>(nextStarted())
        val cover = picker.findViewById<View>(R.id.fl_load)!!
        AppStartup.runUntil { cover.visibility == View.GONE } // the pictures are read, if there are any

        AccountSteps.tap(picker.window.decorView, app.getString(R.string.shoot))
        val capture = shadowOf(picker).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        // The output URI must use the app's "<package>.provider" authority, so the camera app
        // writes into a file the app can reach.
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content://${app.packageName}.provider", "${output.scheme}://${output.authority}")
        // the camera app writes its picture where the URI points (camera_paths.xml: "camera" is the external storage
        // root; Robolectric can't hand out a provider's file descriptor on Java 17), then answers OK
        val written = File(Environment.getExternalStorageDirectory(), output.path!!.removePrefix("/camera/"))
        // Writes 2048 bytes (0..255 repeating as signed bytes), so the length check at the end
        // ties the editor's file to this write.
        written.outputStream().use { it.write(ByteArray(2048) { n -> n.toByte() }) }
        // Delivers RESULT_OK to the picker as the camera app's answer to the capture request.
        shadowOf(picker).receiveResult(capture.intent, Activity.RESULT_OK, Intent())

        val editor = nextStarted()
        assertEquals(PictureEditActivity::class.java.name, editor.component!!.className)
        val shot = File(editor.getStringExtra("PATH")!!)
        // Canonical paths are compared, so two spellings of the same file count as equal.
        assertEquals(written.canonicalPath, shot.canonicalPath)
        assertEquals(2048L, shot.length())
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun deniedStoragePermissionShowsTheDialogAndCancelLeavesThePicker() {
        // One picture exists, so an empty list at the end comes from the denied permission and not
        // from an empty store.
        TestMediaStore.insertPicture(File(dcim, "Camera"), "a.jpg", 1_000)
        val handed = mutableListOf<String>()
        SelectPhotoResultActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get()) { handed += it; true }
        // Permissions are denied after start() has queued the picker's intent but before the
        // picker is built, so the picker meets the denial when it is set up.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val pickerScreen = Robolectric.buildActivity(SelectPhotoResultActivity::class.java, nextStarted()).setup()
        val picker = pickerScreen.get()
        // blankj's permission screen comes to the front and asks the system; the user denies; the picker is back
        val askIntent = nextStarted()
        // The permission screen's class is read from its intent, as in open.
        val askingScreen = Robolectric.buildActivity(Class.forName(askIntent.component!!.className) as Class<Activity>, askIntent)
        // The lifecycle is stepped by hand in device order: the picker pauses, then the asking
        // screen starts and gets the denial. The asking screen then pauses, the picker resumes,
        // and finally the asking screen stops and is destroyed.
        pickerScreen.pause()
        val asking = askingScreen.setup().get()
        val request = shadowOf(asking).lastRequestedPermission
        // Every permission in the request is answered PERMISSION_DENIED.
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertEquals(true, asking.isFinishing)
        askingScreen.pause()
        pickerScreen.resume()
        askingScreen.stop().destroy()
        // Two seconds of main-looper time lets posted and delayed work run before the dialog's
        // text is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(true, texts(picker).contains(app.getString(R.string.permission_denied)))
        // quxiao is the label of the dialog's cancel button.
        AccountSteps.tap(picker.window.decorView, app.getString(R.string.quxiao))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(true, picker.isFinishing)
        // The picker closes without loading any picture and without handing anything to the
        // caller.
        assertEquals(0, picker.binding.list.adapter!!.itemCount)
        assertEquals(emptyList<String>(), handed)
    }

    /** A camera app on the device that answers ACTION_IMAGE_CAPTURE. */
    private fun cameraApp() = shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.camera"; name = "Camera" } })

    /**
     * All texts currently shown in the screen's window.
     */
    private fun texts(screen: Activity) = AppStartup.texts(screen.window.decorView)

    /** Lets the album list's 300 ms transition run: Robolectric draws no frames, so the screen is drawn here. */
    private fun settle(screen: Activity) {
        // A 1x1 canvas is enough, because only the draw passes matter, not the pixels.
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // Ten rounds of 50 ms looper time plus a 50 ms real sleep give 500 ms on both clocks, more
        // than the 300 ms transition.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            screen.window.decorView.draw(frame)
            Thread.sleep(50)
        }
    }
}
