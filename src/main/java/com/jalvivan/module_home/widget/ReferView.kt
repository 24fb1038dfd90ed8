/*
 * Draws a before/after comparison in which the result bitmap fills the view and the origin bitmap
 * covers it from the left edge up to a movable split. `progress` is the split position as a
 * fraction of the width. `refresh()` turns it, the measured size and the bitmap sizes into the
 * rects that `onDraw` reads. Touch, `setProgress`, `setData` and `playAnim` each change
 * `progress`, then call `refresh()` and `invalidate()` in that order, so the next frame uses the
 * new rects.
 */
package com.jalvivan.module_home.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import com.blankj.utilcode.util.ConvertUtils
import com.cysion.other.dp2px
import com.jalvivan.module_home.R

class ReferView : FrameLayout {

    /**
     * Decoded once at construction and drawn as the bottom layer, so the view shows this image
     * before `setData` supplies any bitmaps.
     */
    private var transparentBitmap: Bitmap?  = BitmapFactory.decodeResource(resources, R.mipmap.ic_transparent)
    private  var sliderBitmap: Bitmap? = BitmapFactory.decodeResource(resources, R.mipmap.ic_refer_slider)
    /**
     * The result image fills the whole view. It is sampled with the crop rect worked out from
     * `originBitmap`, so both bitmaps should share dimensions for the two halves to line up.
     */
    private var resultBitmap: Bitmap? = null
    private var originBitmap: Bitmap? = null
    /**
     * Each rect is rewritten in place by `refresh()`, so `onDraw` allocates nothing per frame.
     */
    private val destViewRect = Rect()
    private val destBitmapRect = Rect()
    private val originViewRect = Rect()
    private val originBitmapRect = Rect()
    private val transparentRect = Rect()
    private val leftRect = Rect()
    private val rightRect = Rect()
    private val sliderRect = Rect()
    private val sliderBitmapRect = Rect()
    /**
     * Split position as a fraction of the measured width, where 0 is the left edge and 1 is the
     * right edge. `setData` resets it to 0.5.
     */
    private var progress: Float = 0.3f
    private var anim: ValueAnimator? = null
    /**
     * While true, touches skip the progress update and go to the superclass handler.
     */
    private var isAnim = false
    private val mBitPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.isFilterBitmap = true
            this.isDither = true
        }
    }
    /**
     * `onDraw` changes this paint's colour and alpha twice per frame, so each use must set both
     * values before drawing.
     */
    private val linePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.isFilterBitmap = true
            this.isDither = true
            this.color = Color.parseColor("#FA598E")
            this.strokeWidth = dp2px(1)
            this.style = Paint.Style.FILL
        }
    }
    private val textPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.isFilterBitmap = true
            this.isDither = true
            this.color = Color.WHITE
            this.strokeWidth = dp2px(2)
            this.style = Paint.Style.FILL
            this.textSize = ConvertUtils.sp2px(14f).toFloat()
            this.textAlign = Paint.Align.CENTER
        }
    }
    private var textX = 0f
    private var textY = 0f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // A `FrameLayout` skips `onDraw` by default, so without this call nothing here would be
        // painted.
        setWillNotDraw(false)
        mContext=context
    }

    var mContext:Context

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Layers are painted bottom to top: background, result, origin slice, left label, split
        // line, right label and finally the slider, so the slider stays visible above everything
        // else.
        canvas?.drawBitmap(transparentBitmap!!, transparentRect, destViewRect, mBitPaint)
        resultBitmap?.let {
            canvas?.drawBitmap(it, destBitmapRect, destViewRect, mBitPaint)
        }
        originBitmap?.let {
            canvas?.drawBitmap(it, originBitmapRect, originViewRect, mBitPaint)
        }
        linePaint.color = Color.BLACK
        // An alpha of 76 out of 255 is about 30% opacity, which gives the left label a dim
        // backing.
        linePaint.alpha = 76
        canvas?.drawRect(leftRect,linePaint)
        canvas?.drawText(mContext.getString(R.string.original_drawing),leftRect.centerX().toFloat(),textY,textPaint)

        linePaint.color = Color.parseColor("#FA598E")
        linePaint.alpha = 255
        canvas?.drawLine(originViewRect.right.toFloat(),0f,originViewRect.right.toFloat(),measuredHeight.toFloat(),linePaint)
        canvas?.drawRect(rightRect,linePaint)
        canvas?.drawText(mContext.getString(R.string.result_diagram),rightRect.centerX().toFloat(),textY,textPaint)

        canvas?.drawBitmap(sliderBitmap!!, sliderBitmapRect, sliderRect, mBitPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        refresh()
    }

    /**
     * 刷新ui
     */
    private fun refresh() {
        // This runs before the first measure and when the size is zero. Returning early avoids the
        // integer division by `measuredWidth` further down.
        if (measuredWidth == 0 || measuredHeight == 0) return
        // 整个视图的呈现区域
        destViewRect.apply {
            this.left = 0
            this.top = 0
            this.right = measuredWidth
            this.bottom = measuredHeight
        }
        originBitmap?.let {
            // The view is relatively wider in the bitmap than on screen, so the bitmap's width is
            // cropped. For a 2000x1000 bitmap in a 1000x1000 view, `realWidth` is 1000 and `gap`
            // is 500, giving a source of 500..1500. At progress 0.3 the origin draws source x
            // 500..800 into view x 0..300.
            if (measuredWidth.toFloat() / measuredHeight < it.width.toFloat() / it.height) {
                val realWidth =
                    ((it.height * measuredWidth).toFloat() / measuredHeight).toInt()
                val gap = ((it.width - realWidth) / 2f).toInt()
                destBitmapRect.apply {
                    this.left = gap
                    this.top = 0
                    this.right = gap + realWidth
                    this.bottom = it.height
                }
                originViewRect.apply {
                    this.left = 0
                    this.top = 0
                    // The on-screen slice and the source slice use the same fraction, so the
                    // origin lines up pixel for pixel over the result.
                    this.right = (measuredWidth * progress).toInt()
                    this.bottom = measuredHeight
                }
                originBitmapRect.apply {
                    this.left = gap
                    this.top = 0
                    this.right = (this.left + realWidth * progress).toInt()
                    this.bottom = it.height
                }
            } else {
                // Otherwise the height is cropped instead. For a 1000x2000 bitmap in a 1000x1000
                // view, `realHeight` is 1000 and `gap` is 500, so source rows 500..1500 are used.
                val realHeight =
                    ((it.width * measuredHeight).toFloat() / measuredWidth).toInt()
                val gap = ((it.height - realHeight) / 2f).toInt()
                destBitmapRect.apply {
                    this.left = 0
                    this.top = gap
                    this.right = it.width
                    this.bottom = gap + realHeight
                }
                originViewRect.apply {
                    this.left = 0
                    this.top = 0
                    this.right = (measuredWidth * progress).toInt()
                    this.bottom = measuredHeight
                }
                originBitmapRect.apply {
                    this.left = 0
                    this.top = gap
                    this.right = (it.width * progress).toInt()
                    this.bottom = gap + realHeight
                }
            }
        }
        transparentBitmap?.let {
            transparentRect.apply {
                this.top = 0
                this.left = 0
                this.right = it.width
                // Only the top part of the background bitmap is used, cut to the view's aspect
                // ratio, so it is never stretched unevenly.
                this.bottom = (it.width * measuredHeight / measuredWidth)
            }
        }
        // 横杆滑块展示区域
        sliderRect.apply {
            // The slider is a 20dp square centred on the split line at half the view height.
            this.top = this@ReferView.originViewRect.centerY() - dp2px(10).toInt()
            this.bottom = this@ReferView.originViewRect.centerY() + dp2px(10).toInt()
            this.left = this@ReferView.originViewRect.right - dp2px(10).toInt()
            this.right = this@ReferView.originViewRect.right + dp2px(10).toInt()
        }
        sliderBitmap?.let {
            sliderBitmapRect.apply {
                this.top = 0
                this.left = 0
                this.right = it.width
                this.bottom = it.height
            }
        }
        val fontMetrics: Paint.FontMetrics = textPaint.fontMetrics
        rightRect.apply {
            this.top = 0
            this.left = this@ReferView.originViewRect.right
            // The label height is the text's full ascent-to-descent extent plus 16dp of padding.
            // The width is the text width plus 20dp. The right label begins at the split, so it
            // moves with the slider.
            this.bottom = (Math.abs(fontMetrics.top) + Math.abs(fontMetrics.bottom)).toInt() + dp2px(16).toInt()
            this.right = this@ReferView.originViewRect.right+textPaint.measureText(mContext.getString(R.string.result_diagram)).toInt() + dp2px(20).toInt()
        }
        leftRect.apply {
            this.top = 0
            this.left = 0
            this.bottom = (Math.abs(fontMetrics.top) + Math.abs(fontMetrics.bottom)).toInt() + dp2px(16).toInt()
            this.right = textPaint.measureText(mContext.getString(R.string.original_drawing)).toInt() + dp2px(20).toInt()
        }
        // This gives a baseline that centres the text vertically in the label. For example, with
        // `top` at -20 and `bottom` at 5, the baseline sits 7.5px below the label's centre.
        textY = leftRect.centerY()+((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom)
    }

    /**
     * Every event is handled by this view's own `onTouchEvent` and is not passed on to any
     * children.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return onTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (isAnim) return super.onTouchEvent(event)
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // `progress` is the event's raw screen x divided by the view width. Returning true
                // on DOWN makes the framework send the following MOVE events here.
                progress = event.rawX / this.measuredWidth
                refresh()
                invalidate()
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                progress = event.rawX / this.measuredWidth
                refresh()
                invalidate()
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        anim?.cancel()
    }

    fun playAnim() {
        // The animation sweeps the split from the right edge to the middle over 1000 ms. The
        // overshoot interpolator carries `progress` briefly past 0.5 toward the left before it
        // settles. Each call creates a new animator and replaces the stored reference.
        anim = ValueAnimator.ofFloat(1f, 0.5f)
        anim?.addUpdateListener {
            progress = it.animatedValue as Float
            refresh()
            invalidate()
        }
        anim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // This clears the flag so touch can move the split again.
            override fun onAnimationEnd(animation: Animator) {
                isAnim = false
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        anim?.interpolator = OvershootInterpolator()
        anim?.duration = 1000

        anim?.start()
    }

    fun setProgress(mProgress: Float) {
        // The value is stored as given with no clamping, and the rects follow on the next
        // `refresh()`.
        progress = mProgress
        refresh()
        invalidate()
    }

    fun setData(destBitmap: Bitmap, originBitmap: Bitmap) {
        // Supplying new images re-centres the split at 0.5. The rects are rebuilt from the new
        // origin dimensions immediately, provided the view has already been measured.
        resultBitmap = destBitmap
        this.originBitmap = originBitmap
        progress = 0.5f
        refresh()
        invalidate()
    }
}
