/*
 * Returns a new anti-aliased, dithered, bitmap-filtering paint on each call, leaving color and
 * style at their Paint defaults.
 */
package com.jalvivan.module_home.widget.cutout

import android.graphics.Paint

internal object CutoutAdjustViewMBitPaintClosure2 : () -> Paint {

    override fun invoke(): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.isFilterBitmap = true
        paint.isDither = true
        return paint
    }
}
