/*
 * Checks the home screen's works grid against real files. savedPictures writes small PNGs into a
 * per-app folder under public DCIM, and MainActivity is built visible so the RecyclerView lays out
 * its cells. The shown paths are read back from the WorksBean models bound to those cells. One
 * test enters edit mode, removes the middle cell and confirms, then checks both the folder and the
 * grid. The other taps a cell and checks that the preview activity received that file's path.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.drake.brv.BindingAdapter
import com.jalvivan.module_home.activity.bean.WorksBean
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

/** The home grid lists the pictures saved in the app's DCIM folder; in edit mode one is deleted, else opened. */
@RunWith(RobolectricTestRunner::class)
class SavedWorksTest {

    /**
     * Writes each name as a 4x4 PNG into DCIM/<app name>, creating the folder first, and returns
     * the folder; a repeated name rewrites the same file.
     */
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
    fun gridListsThreeSavedPicturesAndDeletingTheMiddleOneLeavesTheOtherTwo() {
        val dir = savedPictures("one.png", "two.png", "three.png")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val grid = home.binding.recyclerWorks
        // the works the grid's cells show
        fun shown() = (0 until grid.childCount).map {
            (grid.getChildViewHolder(grid.getChildAt(it)) as BindingAdapter.BindingViewHolder).getModel<WorksBean>().path
        }
        // The order is taken from the grid itself, so the later check against works - works[1]
        // does not depend on how the files are sorted; only the set is asserted here.
        val works = shown()
        assertEquals(3, works.toSet().size)

        AccountSteps.tapShown(home.binding.tvEdit)
        // Idling the main looper lets edit mode put the remove buttons on the cells before one is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle()
        AccountSteps.tapShown(grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.iv_remove)!!)
        // Two seconds of main-looper time let the confirm dialog appear, so its affirm button can
        // then be found by its text.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        AccountSteps.tap(home.window.decorView, home.getString(R.string.affirm))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals(2, dir.listFiles()!!.size)
        // works - works[1] drops the middle path, e.g. [a, b, c] becomes [a, c], and the remaining
        // cells must keep that order.
        assertEquals(works - works[1], shown())
    }

    @Test
    fun tappingAWorkOpensItsPreview() {
        val picture = File(savedPictures("one.png"), "one.png")
        // ARouter keeps the first Application of the JVM; each Robolectric test has its own
        ARouter.getInstance().destroy()
        ARouter.init(RuntimeEnvironment.getApplication())
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // With edit mode off, tapping the picture itself opens the preview instead of removing
        // anything.
        AccountSteps.tapShown(home.binding.recyclerWorks.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_works)!!)

        val preview = AppStartup.nextStarted(home) as PicturePreviewActivity
        val shown = preview.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ImageView
        // The preview loads its image asynchronously; a drawable on the content view shows that
        // something was actually displayed.
        AppStartup.runUntil { shown.drawable != null }
        assertEquals(picture.path, preview.picturePath.path)
    }
}
