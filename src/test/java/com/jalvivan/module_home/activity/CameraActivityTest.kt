/*
 * Robolectric tests drive the camera screen reached from the home tile, with TestCamera shadowing
 * the camera. openCamera grants permissions, registers a back and a front camera with recording
 * profiles, installs TestMediaStore, signs a user in, taps the home tile and builds CameraActivity
 * from the intent that tap started. showPreview must run after layout and before any capture,
 * since it feeds the preview its surface. Asynchronous work is awaited with AppStartup.runUntil,
 * and login is cleared after each test so the next one starts signed out.
 */
package com.jalvivan.module_home.activity

import android.Manifest
import android.content.Intent
import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.graphics.PixelFormat
import android.os.Environment
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.module_home.AppStartup
import com.jalvivan.module_home.TestCamera
import com.jalvivan.module_home.TestMediaStore
import com.jalvivan.module_home.TestUser
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Mode
import com.jalvivan.module_home.databinding.ActivityCameraBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The in-app camera from the home tile: flash, front/back, ratio, and "make" hands the picture to the editor. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestCamera::class])
class CameraActivityTest {
    /**
     * Application whose shadow grants permissions and records the activities that get started.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun signOut() = UserInfoUtils.getInstance().clearLoginInfo()

    /**
     * Polls until an activity start is queued; nextStartedActivity takes the intent off the queue,
     * so the first non-null result is kept rather than being replaced by a later null.
     */
    private fun nextStarted(): Intent {
        var next: Intent? = null
        AppStartup.runUntil { next = next ?: shadowOf(app).nextStartedActivity; next != null }
        return next!!
    }

    /**
     * Depth-first search that returns the first SurfaceView under root, or null if the tree has
     * none.
     */
    private fun surfaceOf(root: View): SurfaceView? = when (root) {
        is SurfaceView -> root
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { surfaceOf(root.getChildAt(it)) }
        else -> null
    }

    /** Opens the camera from the home tile on a device with a back and a front camera, not yet given its preview surface. */
    private fun openCamera(): ActivityCameraBinding {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // a device with a back and a front camera
        for ((id, facing) in listOf(Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT).withIndex()) {
            ShadowCamera.addCameraInfo(id, Camera.CameraInfo().also { it.facing = facing })
            // Every quality on both cameras gets the same 1280x720 H.264/AAC MPEG-4 profile.
            for (quality in listOf(CamcorderProfile.QUALITY_LOW, CamcorderProfile.QUALITY_HIGH, CamcorderProfile.QUALITY_720P)) {
                ShadowCamcorderProfile.addProfile(id, quality, ShadowCamcorderProfile.createProfile(
                    30, quality, MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264, 5_000_000, 30,
                    1280, 720, MediaRecorder.AudioEncoder.AAC, 96_000, 44_100, 1))
            }
        }
        TestMediaStore.install()
        TestUser.signIn()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AccountSteps.tapShown(home.binding.ivMakeups)
        // Building from the intent the tile actually started keeps any extras the home screen
        // sets.
        val screen = Robolectric.buildActivity(CameraActivity::class.java, nextStarted()).setup().get()
        return screen.binding
    }

    /** The window system hands the laid-out preview its surface. */
    private fun showPreview(b: ActivityCameraBinding) {
        // The surface size is taken from the camera view, so layout has to have happened first.
        AppStartup.runUntil { b.camera.width > 0 }
        val preview = surfaceOf(b.camera)!!
        val holder = shadowOf(preview).fakeSurfaceHolder
        // Each registered callback is told the surface was created, then its size, in the same
        // order the window system uses.
        holder.callbacks.forEach {
            it.surfaceCreated(holder)
            it.surfaceChanged(holder, PixelFormat.RGBA_8888, b.camera.width, b.camera.height)
        }
    }

    @Test
    fun cameraSwitchesFlashFacingAndRatioAndMakeOpensTheEditorFromHome() {
        val b = openCamera()
        // One tap on the flash button is expected to leave flash OFF.
        AccountSteps.tapShown(b.ivFlashingLamp)
        assertEquals(Flash.OFF, b.camera.flash)
        AccountSteps.tapShown(b.tvSwitch)
        assertEquals(Facing.FRONT, b.camera.facing)
        AccountSteps.tapShown(b.ivProportion)
        assertEquals(View.VISIBLE, b.llProportion.visibility)
        // The ratio icons are tapped only once they have a width.
        AppStartup.runUntil { b.iv11.width > 0 } // the next frame lays the ratios out
        AccountSteps.tapShown(b.iv11)
        assertEquals(View.GONE, b.llProportion.visibility)
        // With the 1:1 ratio the preview is as tall as the screen is wide.
        assertEquals(ScreenUtils.getScreenWidth(), b.camera.layoutParams.height)
        // The surface is handed over after the ratio change and before the shutter tap, so the
        // capture has a live preview.
        showPreview(b)
        AccountSteps.tapShown(b.ivCameraStart)
        AppStartup.runUntil { b.tvMake.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, b.ivResult.visibility)
        AccountSteps.tapShown(b.tvMake)
        val editor = nextStarted()
        assertEquals(PictureEditActivity::class.java.name, editor.component!!.className)
        // The editor gets the saved picture through the PATH extra, and it must sit in a folder
        // named after the app.
        val saved = File(editor.getStringExtra("PATH")!!)
        assertEquals(true, saved.isFile)
        assertEquals(AppUtils.getAppName(), saved.parentFile!!.name)
    }

    @Test
    fun firstVideoIsRecordedIntoTheAppsAlbumFolder() {
        // Expected album: a folder named after the app inside the public DCIM directory.
        val album = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), AppUtils.getAppName())
        val b = openCamera()
        showPreview(b)
        AccountSteps.tapShown(b.tvVideo)
        AppStartup.runUntil { b.camera.mode == Mode.VIDEO }
        AccountSteps.tapShown(b.ivCameraStart)
        AppStartup.runUntil { b.camera.isTakingVideo }
        assertTrue(album.isDirectory) // the recorder writes into a folder that is there
        AccountSteps.tapShown(b.ivCameraStart)
        // The loading overlay being hidden marks the end of saving.
        AppStartup.runUntil { b.flLoad.visibility == View.GONE }
        // Removing the file name from the toast leaves the prefix and the album path.
        assertEquals("视频保存至:" + album.path, ShadowToast.getTextOfLatestToast().substringBeforeLast('/'))
    }
}
