package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.jalvivan.module_home.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.io.File

/** Job #3: the home grid lists the pictures saved in the app's DCIM folder; in edit mode one is deleted. */
@RunWith(RobolectricTestRunner::class)
class SavedWorksTest {

    private fun click(root: View, text: String): Boolean = when (root) {
        is TextView -> (root.text.toString() == text).also { if (it) root.performClick() }
        is ViewGroup -> (0 until root.childCount).any { click(root.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun gridListsTwoSavedPicturesAndDeletesOne() {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), AppUtils.getAppName())
        dir.mkdirs()
        listOf("one.png", "two.png").forEach { name ->
            File(dir, name).outputStream().use {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }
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
}
