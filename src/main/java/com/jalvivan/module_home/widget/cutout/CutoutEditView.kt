/*
 * Shows a bitmap enlarged by a slider-controlled factor, with a minimap of the whole image in the
 * bottom-right corner, a vertical zoom slider above it, and freehand yellow strokes drawn over the
 * image. onMeasure and setData lead to refresh, which rebuilds every layout rectangle from the
 * measured size, the bitmap bounds, zoom and the last minimap touch point. dispatchDraw then
 * paints from those rectangles. onTouchEvent decides on ACTION_DOWN whether a gesture drives the
 * minimap, the slider or a smear stroke, and keeps that choice in touchState until ACTION_UP.
 */
package com.jalvivan.module_home.widget.cutout

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import com.blankj.utilcode.util.ColorUtils
import com.cysion.other.dp2px
import com.jalvivan.module_home.R

/**
 * 抠图编辑View
 */
class CutoutEditView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Draws through a software layer and starts with a bundled image. setData runs before the
     * first measure, so bitmapFirstRect is already filled when onMeasure calls refresh.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs,
        defStyleAttr) {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_vip_b1)
        nowBitmap = bitmap
        setData(bitmap!!)
    }

    private var revokePictureLink = arrayListOf<Path>() //撤销
    /**
     * Holds every smear stroke in drawing order, including the one in progress. Points are stored
     * divided by the canvas scale, so dispatchDraw can replay them under the same scale as the
     * image.
     */
    private var stepPictureLink = arrayListOf<Path>() //前进
    /**
     * Fraction from 0.01 to 1 that sets both the slider position and, multiplied by
     * maxMagnification, the canvas scale. The starting 0.5 gives a scale of 2.5.
     */
    private var zoom = 0.5F

    internal var dp10 = dp2px(10)
    internal var lineColor = -1
    private var lineWidget = dp2px(1)
    private var maxMagnification = 5F

    /**
     * Content size without padding, set in onMeasure and read by refresh for every rectangle.
     */
    private var devWidth = 0F
    private var devHeight = 0F

    private var devCx = 0F
    private var devCy = 0F

    private val mBitPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isFilterBitmap = true
            isDither = true
        }
    }

    private val mBitEnlargePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            isFilterBitmap = true
            isDither = true
            lineColor = Color.WHITE
            strokeWidth = dp2px(3)
            style = Paint.Style.FILL_AND_STROKE

        }
    }

    private val mapPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isFilterBitmap = true
            isDither = true
            color = ColorUtils.setAlphaComponent(Color.WHITE, 0.3F)
            lineColor = Color.WHITE
            strokeWidth = dp2px(1)
            style = Paint.Style.FILL_AND_STROKE
        }
    }

    private val mapVisiblePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isFilterBitmap = true
            isDither = true
            color = ColorUtils.setAlphaComponent(Color.WHITE, 0.5F)
            lineColor = Color.WHITE
            strokeWidth = dp2px(1)
            style = Paint.Style.FILL_AND_STROKE
        }
    }

    private val slidePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isFilterBitmap = true
            isDither = true
            strokeWidth = dp10
            strokeCap = Paint.Cap.ROUND
            color = Color.WHITE
            style = Paint.Style.FILL
        }
    }

    private val smearPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isFilterBitmap = true
            isDither = true
            color = Color.YELLOW
            // The width is in scaled canvas units, so on screen the stroke is dp10 × zoom × 5, for
            // example 25dp-equivalent at zoom 0.5.
            strokeWidth = dp10
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }
    }

    private var sliderRadius = dp2px(12)
    /**
     * Full bounds of the bitmap. The minimap draws from it, and refresh takes the crop width and
     * the minimap aspect ratio from it.
     */
    private var bitmapFirstRect = Rect()
    private var sizeRect = Rect()
    private var destRect = Rect()
    private var mapTouchX = 0F
    private var mapTouchY = 0F
    private var dp5 = dp2px(5)
    private var nowBitmap: Bitmap? = null
    private var cutoutBitmap: Bitmap? = null //画笔数据容器


    private var mapRect = Rect()
    private var mapVisibleRect = Rect()

    private var sliderRect = Rect()
    private var sliderTrackRect = Rect()
    private var cutoutRect = Rect()

    //当前触摸坐标
    private var downX = 0F
    private var downY = 0F

    private enum class TouchType {
        NONA, MAP, SLIDER, SMEAR
    }


    /**
     * Set on ACTION_DOWN and read by MOVE and UP, so a gesture stays with the control it started
     * on.
     */
    private var touchState = TouchType.NONA

    override fun dispatchDraw(canvas: Canvas) {
        if (nowBitmap == null) return
        // Clears any xfermode left on the shared bitmap paint so the image is drawn with normal
        // blending.
        mBitPaint.xfermode = null

        //1.绘制原图
        canvas?.save()
        // The image crop fills destRect before scaling, so at scale 2.5 only the top-left 1/2.5 of
        // the view's worth of crop stays visible.
        canvas?.scale(zoom * maxMagnification, zoom * maxMagnification)
        canvas?.drawBitmap(nowBitmap!!, sizeRect, destRect, mBitPaint)
        canvas?.restore()

        //2.绘制地图
        canvas?.drawRect(mapRect, mapPaint)
        canvas?.drawBitmap(nowBitmap!!, bitmapFirstRect, mapRect, mBitPaint)

        //3.地图可视区
        canvas?.drawRect(mapVisibleRect, mapVisiblePaint)

        //4.绘制滑块
        slidePaint.alpha = 80
        canvas?.drawLine(
            sliderTrackRect.centerX().toFloat(),
            sliderTrackRect.top.toFloat(),
            sliderTrackRect.centerX().toFloat(),
            sliderTrackRect.bottom.toFloat(),
            slidePaint
        )
        slidePaint.alpha = 255
        canvas?.drawCircle(
            sliderRect.centerX().toFloat(),
            sliderRect.centerY().toFloat(),
            sliderRadius,
            slidePaint
        )

        //5.绘制手动涂抹
        canvas?.save()
        canvas?.scale(zoom * maxMagnification, zoom * maxMagnification)
        for (path in stepPictureLink) {
            canvas ?: continue
            canvas.drawPath(path, smearPaint)
        }
        canvas?.restore()

        // Child views are drawn last, above the image, minimap and strokes.
        super.dispatchDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Recomputes the sizes on each measure pass and then calls refresh, because every
        // rectangle depends on them.
        devWidth = (measuredWidth - paddingLeft - paddingRight).toFloat()
        devHeight = (measuredHeight - paddingTop - paddingBottom).toFloat()
        devCx = devWidth / 2 + paddingLeft
        devCy = devHeight / 2 + paddingTop
        refresh()
    }

    /**
     * Lays out the image crop, the minimap, the minimap's visible window and the slider in view
     * pixels. It does nothing until a bitmap exists.
     */
    private fun refresh() {
        if (nowBitmap == null) return
        val min = maxOf(0.1f, zoom)

        // Gives the source crop the view's aspect ratio. For a 1000×800 view and a 500-pixel-wide
        // bitmap, the crop is 500×400.
        val dstHeight =
            (devHeight * bitmapFirstRect.width() / devWidth).toInt() //按照画布尺寸计算Bitmap截取高度
        sizeRect.set(0, 0, bitmapFirstRect.width(), dstHeight)
        destRect.set(0, 0, devWidth.toInt(), devHeight.toInt())

        // The minimap takes the right quarter, keeps the bitmap's aspect and sits on the bottom
        // edge. With a 1000×800 view and a 500×1000 bitmap it spans x 750–1000 and y 300–800.
        mapRect.left = (devWidth * 0.75F).toInt()
        mapRect.right = devWidth.toInt()
        val height = (mapRect.width() * bitmapFirstRect.height() / bitmapFirstRect.width())
        mapRect.top = (devHeight - height).toInt()
        mapRect.bottom = mapRect.top + height

        // The window is the minimap size times zoom, but never less than a tenth of it. At zoom
        // 0.5 on that 250×500 minimap it is 125×250.
        val w = mapRect.width() * min
        val h = mapRect.height() * min

        mapVisibleRect.left = (mapTouchX - w / 2).toInt()
        mapVisibleRect.right = (mapTouchX + w / 2).toInt()
        mapVisibleRect.top = (mapTouchY - h / 2).toInt()
        mapVisibleRect.bottom = (mapTouchY + h / 2).toInt()

        // The window is centred on the last touch and then shifted inside the minimap. Left and
        // top are clamped first, so if the window were wider than the minimap, the right and
        // bottom clamps would win.
        if (mapVisibleRect.left < mapRect.left) {
            mapVisibleRect.left = mapRect.left
            mapVisibleRect.right = mapVisibleRect.left + w.toInt()
        }

        if (mapVisibleRect.top < mapRect.top) {
            mapVisibleRect.top = mapRect.top
            mapVisibleRect.bottom = mapVisibleRect.top + h.toInt()
        }

        if (mapVisibleRect.right > mapRect.right) {
            mapVisibleRect.right = mapRect.right
            mapVisibleRect.left = mapRect.right - w.toInt()
        }

        if (mapVisibleRect.bottom > mapRect.bottom) {
            mapVisibleRect.bottom = mapRect.bottom
            mapVisibleRect.top = mapRect.bottom - h.toInt()
        }

        // The track runs from 2×dp10 below the top to 2×dp10 above the minimap. It is dp10 wide
        // and starts 4×dp10 from the right edge.
        sliderTrackRect.top = (dp10 * 2).toInt()
        sliderTrackRect.bottom = (mapRect.top - dp10 * 2).toInt()
        sliderTrackRect.left = (devWidth - dp10 * 4).toInt()
        sliderTrackRect.right = (sliderTrackRect.left + dp10).toInt()

        sliderRect.left = (sliderTrackRect.centerX() - sliderRadius).toInt()
        sliderRect.right = (sliderTrackRect.centerX() + sliderRadius).toInt()

        // The thumb centre sits at zoom × track height below the track top, so zoom 0 is the top
        // and 1 is the bottom.
        val y = sliderTrackRect.height() * zoom
        sliderRect.top = (sliderTrackRect.top + y - sliderRadius).toInt()
        sliderRect.bottom = (sliderTrackRect.top + y + sliderRadius).toInt()
    }

    private fun touchToMap(x: Float, y: Float) {
        mapTouchX = x
        mapTouchY = y
        refresh()
        invalidate()
    }

    private fun touchToSlider(x: Float, y: Float) {
        // Maps the touch height along the track to zoom. With the track top at 60 and a height of
        // 400, y = 260 gives zoom 0.5.
        zoom = (y - sliderTrackRect.top) / sliderTrackRect.height()
        if (zoom >= 1F) {
            zoom = 1F
        }
        // The floor of 0.01 keeps the scale above zero, so the divisions in onTouchEvent never
        // divide by zero.
        if (zoom <= 0F) {
            zoom = 0.01F
        }
        refresh()
        invalidate()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(ev)
    }

    private var enlargeX = 0F;   //当前放大的X值
    private var enlargeY = 0F;    //当前放大的Y值

    /**
     * Routes each gesture to the minimap, the slider or a stroke. Only ACTION_DOWN returns true
     * directly, which makes this view receive the rest of the gesture.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        enlargeX = event?.x ?: 0F;    //当前放大的X值
        enlargeY = event?.y ?: 0F;
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                // The minimap is tested before the slider, so a touch inside both moves the
                // window.
                if (mapRect.contains(event.x.toInt(), event.y.toInt())) {
                    touchState = TouchType.MAP
                    touchToMap(event.x, event.y)
                    return true
                }
                if (sliderRect.contains(event.x.toInt(), event.y.toInt())) {
                    touchState = TouchType.SLIDER
                    touchToSlider(event.x, event.y)
                    return true
                }
                mLastX = downX
                mLastY = downY
                touchState = TouchType.SMEAR

                // Each smear gesture appends a new Path at once, so dispatchDraw shows it while it
                // is still being drawn.
                mCurrentPath = Path()
                stepPictureLink.add(mCurrentPath!!)
                val scale = zoom * maxMagnification
                // Divides by the current scale so the point lands under the finger once the canvas
                // is scaled again in dispatchDraw.
                mCurrentPath?.moveTo(mLastX / scale, mLastY / scale)

                invalidate()
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                when (touchState) {
                    TouchType.MAP -> touchToMap(event.x, event.y)
                    TouchType.SLIDER -> touchToSlider(event.x, event.y)
                    TouchType.SMEAR ->{
                        val scale = zoom * maxMagnification
                        // Uses the previous touch as the control point and the midpoint to the new
                        // touch as the end point, which smooths the stroke. For touches at 100 and
                        // 140, the curve ends at 120.
                        mCurrentPath?.quadTo(mLastX / scale, mLastY / scale, (event.x + mLastX) / 2 / scale, (event.y + mLastY) / 2 / scale)
                        mLastX = event.x
                        mLastY = event.y
                        invalidate()
                    }
                    else -> {}
                }
            }

            MotionEvent.ACTION_UP -> {
                when(touchState){
                    TouchType.SMEAR -> {
                        val scale = zoom * maxMagnification
                        // Closes the stroke toward the lift point. Clearing mCurrentPath makes
                        // later moves ignore it until the next ACTION_DOWN.
                        mCurrentPath?.quadTo(mLastX / scale, mLastY / scale, (event.x + mLastX) / 2 / scale, (event.y + mLastY) / 2 / scale)
                        mCurrentPath = null
                    }
                    else -> {}
                }
                touchState = TouchType.NONA
                invalidate()
            }
        }
        // For MOVE and UP the result comes from FrameLayout's default handling.
        return super.onTouchEvent(event)
    }

    /**
     * Replaces the image and resets its bounds. requestLayout leads to a new measure, and
     * onMeasure then calls refresh to rebuild the rectangles for the new size.
     */
    fun setData(bitmap: Bitmap) {
        nowBitmap = bitmap
        bitmapFirstRect.set(0, 0, nowBitmap!!.width, bitmap.height)
        requestLayout()
    }

    // 起点X坐标
    private var mLastX = 0f

    // 起点Y坐标
    private var mLastY = 0f

    // 路径
    private var mCurrentPath: Path? = null
}
