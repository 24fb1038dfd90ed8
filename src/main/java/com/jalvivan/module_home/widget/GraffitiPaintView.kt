/*
 * Draws finger strokes onto a transparent bitmap layer the size of the view, and each draw copies
 * that layer onto the view's canvas. One shared paint serves both modes. Eraser mode switches it
 * to the CLEAR transfer mode and the eraser width, so its strokes turn layer pixels back to
 * transparent instead of painting. The layer only exists after onSizeChanged has run with a
 * nonzero size, and touches before that change the path but draw nothing.
 */
package com.jalvivan.module_home.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * 涂鸦画板：盖在图片上，手指画出的线条画在透明图层上；橡皮只擦掉画出的线条。
 */
class GraffitiPaintView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.BLACK
        strokeWidth = 20f
    }
    /**
     * Each mode keeps its own width here, and paint.strokeWidth holds only the one in use, so
     * switching modes brings back each mode's last width.
     */
    private var pencilWidth = 20f
    private var rubberWidth = 50f
    private var eraser = false
    private val path = Path()
    private var layer: Bitmap? = null
    private var layerCanvas: Canvas? = null

    fun setEraser(eraser: Boolean) {
        this.eraser = eraser
        // CLEAR sets the layer pixels under the stroke to fully transparent; null brings back
        // normal drawing over existing pixels.
        paint.xfermode = if (eraser) PorterDuffXfermode(PorterDuff.Mode.CLEAR) else null
        paint.strokeWidth = if (eraser) rubberWidth else pencilWidth
    }

    fun setColor(color: Int) {
        paint.color = color
    }

    fun setPencilWidth(width: Float) {
        pencilWidth = width
        // While erasing, a new pencil width is only stored, and it takes effect when
        // setEraser(false) runs.
        if (!eraser) paint.strokeWidth = width
    }

    fun setRubberWidth(width: Float) {
        rubberWidth = width
        if (eraser) paint.strokeWidth = width
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Bitmap.createBitmap throws for a zero width or height, so a collapsed view keeps its old
        // layer.
        if (w <= 0 || h <= 0) return
        val newLayer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newLayer)
        // Old strokes are copied to the new layer's top-left corner: when the view grows they keep
        // their place, and when it shrinks the parts past the right or bottom edge are lost.
        layer?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        layer = newLayer
        layerCanvas = canvas
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
            MotionEvent.ACTION_MOVE -> {
                path.lineTo(event.x, event.y)
                // Each move draws just the segment from the previous point. For example, a down at
                // (10,10) then a move to (30,10) draws a 20px line, and the path restarts at
                // (30,10); round caps and joins hide the seams between segments.
                layerCanvas?.drawPath(path, paint)
                path.reset()
                path.moveTo(event.x, event.y)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> path.reset()
        }
        invalidate()
        // Returning true for ACTION_DOWN is what makes the view receive the following MOVE and UP
        // events.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The layer is drawn with no paint, so its transparent pixels let whatever lies behind the
        // view show through.
        layer?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }
}
