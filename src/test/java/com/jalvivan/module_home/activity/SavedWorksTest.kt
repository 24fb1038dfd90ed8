package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.jalvivan.module_home.AppStartup
import com.blankj.utilcode.util.AppUtils
import com.jalvivan.module_home.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.io.File

/** Job #3: the home grid lists the pictures saved in the app's DCIM folder; in edit mode one is deleted, else opened. */
@RunWith(RobolectricTestRunner::class)
class SavedWorksTest {

    private fun click(root: View, text: String): Boolean = when (root) {
        is TextView -> (root.text.toString() == text).also { if (it) root.performClick() }
        is ViewGroup -> (0 until root.childCount).any { click(root.getChildAt(it), text) }
        else -> false
    }

    private fun savedPictures(vararg names: String): File {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), AppUtils.getAppName())
        dir.mkdirs()
        names.forEach { name ->
            File(dir, name).outputStream().use {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }
        return dir
    }

    @Test
    fun gridListsTwoSavedPicturesAndDeletesOne() {
        val dir = savedPictures("one.png", "two.png")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val grid = home.binding.recyclerWorks
        assertEquals(2, grid.adapter!!.itemCount)

        home.binding.tvEdit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_remove)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        check(click(home.window.decorView, home.getString(R.string.affirm)))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals(1, dir.listFiles()!!.size)
    }

    @Test
    fun tappingAWorkOpensItsPreview() {
        val picture = File(savedPictures("one.png"), "one.png")
        // ARouter keeps the first Application of the JVM; each Robolectric test has its own
        ARouter.getInstance().destroy()
        ARouter.init(RuntimeEnvironment.getApplication())
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        home.binding.recyclerWorks.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_works)!!.performClick()

        val preview = AppStartup.nextStarted(home) as PicturePreviewActivity
        val shown = preview.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ImageView
        AppStartup.runUntil { shown.drawable != null }
        assertEquals(picture.path, preview.picturePath.path)
    }
}
