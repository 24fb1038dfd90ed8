package com.jalvivan.module_home.utils.picEdit

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.CacheMemoryUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The picture editor's crop and rotate steps on the picture cached under the editor's key. */
@RunWith(RobolectricTestRunner::class)
class PictureEditCropRotateTest {
    private val context = RuntimeEnvironment.getApplication()
    private val key = "PictureEditActivity"

    private fun cachePicture(): Bitmap =
        Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).also { CacheMemoryUtils.getInstance().put(key, it) }

    @Test
    fun cropKeepsTheChosenRatioInsideThePicture() {
        cachePicture()
        val crop = BitmapCrop(context, key)
        crop.showToLayout(FrameLayout(context))
        var result: Bitmap? = null
        crop.save { result = it }
        assertEquals(400 to 300, result!!.width to result!!.height) // free ratio: the whole picture
        crop.setCropType(1)
        crop.save { result = it }
        assertEquals(300 to 300, result!!.width to result!!.height) // square
        crop.setCropType(3)
        crop.save { result = it }
        assertEquals(225 to 300, result!!.width to result!!.height) // 3:4
    }

    @Test
    fun rotateTurnsThePictureAQuarter() {
        cachePicture()
        val rotate = BitmapRotate(context, key)
        val frame = FrameLayout(context)
        rotate.showToLayout(frame)
        rotate.setType(0)
        val cover = ((frame.getChildAt(0) as FrameLayout).getChildAt(0) as ImageView).drawable as BitmapDrawable
        assertEquals(300 to 400, cover.bitmap.width to cover.bitmap.height)
    }
}
