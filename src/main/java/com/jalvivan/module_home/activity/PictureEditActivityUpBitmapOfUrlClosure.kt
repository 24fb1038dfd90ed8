/*
 * Image-load callback that sets each delivered Bitmap on the ImageView captured at construction.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import android.widget.ImageView

internal class PictureEditActivityUpBitmapOfUrlClosure(private val imageView : ImageView) : Function1<Bitmap,Unit> {
    override fun invoke(p1: Bitmap) {
        imageView.setImageBitmap(p1)
    }
}
