package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.CacheMemoryUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Jobs 21 and 28: the picture editor opened with its own Intent loads the picture, and the rotate tool (no VIP gate)
 * turns it a quarter, stores the result under the editor's cache key, shows it as the cover and returns to the home panel.
 */
@RunWith(RobolectricTestRunner::class)
class PictureEditRotateScreenTest {

    private fun idleUntil(what: String, done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun rotateQuarterIsSavedAndShownOnTheCover() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "pic.png")
        file.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        PictureEditActivity.start(host, "TYPE_PICTURE_EDIT", file.path)
        val intent = shadowOf(host).nextStartedActivity
        val controller = Robolectric.buildActivity(PictureEditActivity::class.java, intent)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val cache = CacheMemoryUtils.getInstance()

        idleUntil("the picture and the home panel") {
            cache.get<Bitmap>(activity.cacheKey) != null && activity.binding.flFoot.childCount == 1
        }
        val original = cache.get<Bitmap>(activity.cacheKey)
        assertEquals(40 to 20, original.width to original.height)
        val build = activity.editBuild
        assertSame(build.editHomeView.root, activity.binding.flFoot.getChildAt(0))
        assertTrue(activity.binding.tvSave.isEnabled)

        build.editHomeView.tab.onFunctionClick!!(7) // home tab: rotate
        idleUntil("the rotate panel") { activity.binding.flSurfaceView.childCount == 1 }
        assertSame(build.editRotateView.root, activity.binding.flFoot.getChildAt(0))
        assertTrue(!activity.binding.tvSave.isEnabled)

        build.editRotateView.tab.onFunctionClick!!(0) // rotate 90 degrees
        val turned = ((activity.binding.flSurfaceView.getChildAt(0) as FrameLayout).getChildAt(0) as ImageView).drawable as BitmapDrawable
        assertEquals(20 to 40, turned.bitmap.width to turned.bitmap.height)
        build.editRotateView.titleBar.onClickOfConfirm!!()
        idleUntil("the rotated picture") { activity.binding.flSurfaceView.childCount == 0 && activity.binding.flFoot.childCount == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val saved = cache.get<Bitmap>(activity.cacheKey)
        assertNotSame(original, saved)
        assertSame(saved, (activity.binding.ivCover.drawable as BitmapDrawable).bitmap)
        assertEquals(View.VISIBLE, activity.binding.ivCover.visibility)
        assertSame(build.editHomeView.root, activity.binding.flFoot.getChildAt(0))
        assertTrue(activity.binding.tvSave.isEnabled)
    }
}
