/*
 * Builds a fresh anti-aliased, dithered stroke paint on each call, taking its color and stroke
 * width from the view's lineColor and lineWidget at that moment.
 */
package com.jalvivan.module_home.widget.cutout

import android.graphics.Paint

internal class CutoutAdjustViewLinePaintClosure2(
    private val view: CutoutAdjustView
) : () -> Paint {

    override fun invoke(): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.isFilterBitmap = true
        paint.isDither = true
        paint.color = view.lineColor
        paint.strokeWidth = view.lineWidget
        paint.style = Paint.Style.STROKE
        return paint
    }

}
