package com.jalvivan.module_home.utils.simplecropview

import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CropImageViewTest {

    @Test
    fun cropKeepsTheChosenRatioInsideTheImage() {
        val view = CropImageView(RuntimeEnvironment.getApplication())
        view.setImageBitmap(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888))

        fun crop(mode: CropImageView.CropMode): Pair<Int, Int> {
            view.setCropMode(mode)
            val bitmap = view.cropAsSingle().blockingGet()
            return bitmap.width to bitmap.height
        }
        assertEquals(400 to 300, crop(CropImageView.CropMode.FIT_IMAGE))
        assertEquals(300 to 300, crop(CropImageView.CropMode.SQUARE))
        assertEquals(400 to 225, crop(CropImageView.CropMode.RATIO_16_9))
        assertEquals(225 to 300, crop(CropImageView.CropMode.RATIO_3_4))
    }
}
