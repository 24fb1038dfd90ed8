/*
 * Lets the user arrange a stack of bitmap layers inside a FrameLayout: each LayerRectBean holds
 * one bitmap with its centre, scale and rotation, and layerLink keeps them in draw order, so the
 * last layer is painted on top. onMeasure fixes a usable area, inset by the padding and by
 * mPadding, and refreshes every layer's rectangles from it. dispatchDraw paints every bitmap, then
 * the selected layer's frame and its four corner buttons, then the child views. A touch-down first
 * tests the selected layer's corner buttons; otherwise it clears every selection and hands the
 * event to a callback run over the layers from topmost down. Later move events drag the selected
 * layer or rotate and scale it. The first child, if there is one, is shown and hidden as a pop-up
 * menu next to the selected layer.
 */
package com.jalvivan.module_home.widget.cutout

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.cysion.other.dp2px
import com.jalvivan.module_home.R
import com.jalvivan.module_home.widget.PointUtil
import java.util.Collections
import java.util.LinkedList
import kotlin.math.abs

class CutoutAdjustView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initConfig()
    }

    /**
     * dX and dY hold the touch-down position, and onDownCx and onDownCy hold the selected layer's
     * centre at that moment; a drag adds the finger's offset from the down point to that saved
     * centre.
     */
    private var dX = 0f
    private var dY = 0f
    /**
     * dev_cx, dev_cy, dev_width and dev_height describe the usable area that onMeasure computes;
     * they stay 0 until the first measure pass.
     */
    private var dev_cx = 0f
    private var dev_cy = 0f
    private var dev_width = 0f
    private var dev_height = 0f
    /**
     * Set when the touch-down lands on the selected layer's bottom-left button; while it is set,
     * moves rotate and scale the layer instead of dragging it.
     */
    private var isScale = false
    private var moreView: View? = null
    internal var onDownCx = 0f
    internal var onDownCy = 0f
    internal var onLayerSelect: ((tagId: String) -> Unit)? = null
    private var layerLink: LinkedList<LayerRectBean> = LinkedList()

    private val mBitPaint by lazy(CutoutAdjustViewMBitPaintClosure2)

    private val linePaint by lazy(CutoutAdjustViewLinePaintClosure2(this))

    private val btnDelBitmapDel = BitmapFactory.decodeResource(
        resources,
        R.mipmap.ic_cutout_btn_close
    )
    private val btnMoreBitmap = BitmapFactory.decodeResource(
        resources,
        R.mipmap.ic_cutout_btn_more
    )
    private val btnCopyBitmap = BitmapFactory.decodeResource(
        resources,
        R.mipmap.ic_cutout_btn_copy
    )
    private val btnMoveBitmap = BitmapFactory.decodeResource(
        resources,
        R.mipmap.ic_cutout_btn_move
    )
    /**
     * btnSizeRect is the source rectangle for all four button bitmaps and takes its size from the
     * delete bitmap alone; btnLocalRect is reused as the destination square for each button in
     * turn.
     */
    private val btnSizeRect = Rect()
    private val btnLocalRect = Rect()
    private val btnRadius = dp2px(12).toInt()
    /**
     * Called from the constructor, after the property initialisers above have decoded the button
     * bitmaps.
     */
    private fun initConfig() {
        btnSizeRect.left = 0
        btnSizeRect.top = 0
        btnSizeRect.right = btnDelBitmapDel.width
        btnSizeRect.bottom = btnDelBitmapDel.height
    }

    private val mPadding = dp2px(20)
    internal var lineColor = -1
    internal var lineWidget = dp2px(1)
    private var dp10 = dp2px(10)

    /**
     * Draws every bitmap before any frame, so the selected layer's frame and buttons stay visible
     * even when later layers overlap it. Each layer replaces the canvas matrix with its own
     * rotation, and the save/restore pair puts the canvas back before the child views, such as the
     * menu, are drawn over everything.
     */
    override fun dispatchDraw(canvas: Canvas) {
        canvas?.save()
        layerLink.forEach {
            it.onDrawBitmap(canvas)
        }
        layerLink.forEach {
            it.onDrawHelp(canvas)
        }
        canvas?.restore()
        super.dispatchDraw(canvas)
    }

    /**
     * Example: with a measured width of 1000, no padding and mPadding at 50, dev_width is 1000 -
     * 100 = 900 and dev_cx is 450 + 50 = 500, the horizontal centre of the view.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        dev_width =
            (measuredWidth - paddingLeft - paddingRight).toFloat() - mPadding * 2
        dev_height =
            (measuredHeight - paddingTop - paddingBottom).toFloat() - mPadding * 2
        dev_cx = (dev_width / 2) + paddingLeft + mPadding
        dev_cy = (dev_height / 2) + paddingTop + mPadding
        // Layers added before the first measure skipped their refresh because the area was 0, so
        // they get their rectangles here.
        layerLink.forEach { it.refresh() }
        moreView = if (childCount > 0) {
            getChildAt(0)
        } else {
            null
        }

        Log.d("CutoutView", "moreWidget:${moreView?.measuredWidth},moreHeight:${moreView?.measuredHeight}")
    }

    private var isInterceptTouch = true
    /**
     * While interception is switched off, returning false keeps every touch from this view and
     * from its children.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return if (!isInterceptTouch) {
            false
        } else super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (!isInterceptTouch) {
            false
        } else super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!isInterceptTouch) return false
        event ?: return super.onTouchEvent(event)
        when (event.action) {
            // Puts the frame colour back to white, since a rotation near a right angle may have
            // turned it red.
            MotionEvent.ACTION_UP -> {
                linePaint.color = Color.WHITE
                invalidate()
            }

            MotionEvent.ACTION_MOVE -> {
                getNowSelectLayer()?.apply {
                    if (isScale) ofRotateAndScaleRatio(event.x, event.y)
                    else {
                        // Example: the layer centre was 300 at touch-down and the finger has moved
                        // from 100 to 160, so the new centre is 300 + 60 = 360.
                        cX = onDownCx + (event.x - dX)
                        cY = onDownCy + (event.y - dY)
                    }
                }?.refresh()
                invalidate()
            }

            MotionEvent.ACTION_DOWN -> {
                // A touch inside the visible menu child is left to the normal FrameLayout handling
                // and does not change the layers.
                if (ofMenuPosition(event.x, event.y)) {
                    invalidate()
                    return super.onTouchEvent(event)
                }
                dX = event.x
                dY = event.y
                isScale = false
                // Any touch outside the menu hides it; it only comes back through the more button.
                moreView?.visibility = GONE

                getNowSelectLayer()?.run {
                    onDownCx = cX
                    onDownCy = cY
                    when {
                        // Only the selected layer's buttons are tested, in this order: more,
                        // delete, rotate-and-scale, copy. The first hit consumes the event.
                        isMore(event.x, event.y) -> {
                            showMenu(this)
                            invalidate()
                            return true
                        }

                        isDel(event.x, event.y) -> {
                            // After a delete, the last layer in the list, which is the topmost
                            // one, becomes selected, if any layer remains.
                            layerLink.remove(this)
                            layerLink.lastOrNull()?.apply {
                                isSel = true
                            }
                            invalidate()
                            return true
                        }

                        isMove(event.x, event.y) -> {
                            isScale = true
                            invalidate()
                            return true
                        }

                        isCopy(event.x, event.y) -> {
                            isSel = false
                            // The copy is placed dp10 to the right and below the original, with
                            // the same bitmap object, scale and rotation. Its tag is the source
                            // tag plus "_" and Math.rint(1000.0).toFloat(), which is 1000.0, so a
                            // layer tagged "a" yields "a_1000.0".
                            layerLink.add(
                                LayerRectBean(
                                    "${tagId}_${Math.rint(1000.0).toFloat()}",
                                    this.bitmap
                                ).apply {
                                    cX = this@run.cX + dp10
                                    cY = this@run.cY + dp10
                                    scaleRatio = this@run.scaleRatio
                                    rotationAngle = this@run.rotationAngle
                                    isSel = true
                                }.apply {
                                    refresh()
                                }
                            )
                            invalidate()
                            return true
                        }
                    }
                }
                // No button was hit, so every layer is deselected first and the callback then runs
                // over the layers from topmost down through uFor.
                layerLink.onEach { it.isSel = false }
                uFor(layerLink, CutoutAdjustViewOnTouchEventClosure3(event, this))
                invalidate()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Returns the first layer in list order whose isSel is set, or null when none is set.
     */
    private fun getNowSelectLayer(): LayerRectBean? {
        return layerLink.firstOrNull { it.isSel }
    }

    /**
     * Uses strict comparisons, so a touch exactly on the menu's edge counts as outside it.
     */
    private fun ofMenuPosition(eventX: Float, eventY: Float): Boolean {
        if (moreView != null && moreView?.visibility == VISIBLE) {
            if (eventX > moreView!!.left && eventX < moreView!!.right && eventY > moreView!!.top && eventY < moreView!!.bottom
            ) return true
        }
        return false
    }

    /**
     * The menu opens to the right of and below the layer's bottom-right corner when it fits inside
     * dev_width and dev_height; otherwise it is pulled back by its own size. Example: right edge
     * 700, menu width 200, dev_width 800, so 900 > 800 and the left margin becomes 500.
     */
    private fun showMenu(nowSel: LayerRectBean) {
        moreView?.run {
            visibility = VISIBLE
            val marginLeft =
                when {
                    nowSel.resultRect.right + measuredWidth <= dev_width -> nowSel.resultRect.right
                    nowSel.resultRect.right + measuredWidth > dev_width -> nowSel.resultRect.right - measuredWidth
                    else -> 0
                }
            val marginTop =
                when {
                    nowSel.resultRect.bottom + measuredHeight <= dev_height -> nowSel.resultRect.bottom
                    nowSel.resultRect.bottom + measuredHeight > dev_height -> nowSel.resultRect.bottom - measuredHeight
                    else -> 0
                }
            (this.layoutParams as FrameLayout.LayoutParams).setMargins(
                marginLeft,
                marginTop,
                0,
                0
            )
            this.requestLayout()
        }
    }

    /**
     * Walks the list from its last element back to its first and stops at the first item for which
     * onRes returns true, so the topmost layer is offered the event before the layers it covers.
     */
    private fun <T> uFor(list: LinkedList<T>, onRes: (item: T) -> Boolean) {
        list.listIterator(list.size).run {
            while (hasPrevious()) {
                if (onRes(previous())) {
                    return@run
                }
            }
        }
    }

    /**
     * One layer: its bitmap, where it sits and how it is scaled and rotated. The inner class reads
     * the view's area size and paints directly, so its rectangles are only valid after onMeasure
     * has set that area.
     */
    inner class LayerRectBean(
        val tagId: String,
        var bitmap: Bitmap
    ) {
        //源图大小
        var sizeRect = Rect()

        //未缩放尺寸
        var noScaleRect = Rect()

        //实际大小
        var resultRect = Rect()

        //中心点坐标
        var cX = dev_cx
        var cY = dev_cy

        //缩放系数
        var scaleRatio = 1f

        //旋转系数
        var rotationAngle = 0f

        //是否选中状态
        var isSel = false

        //操作矩阵
        val matrix = Matrix()

        init {
            sizeRect.left = 0
            sizeRect.top = 0
            sizeRect.right = bitmap.width
            sizeRect.bottom = bitmap.height
            refresh()
        }

        /**
         * 刷新测量矩形
         */
        fun refresh() {
            // Leaves the rectangles untouched until the view has a usable area. A zero cX or cY is
            // taken as not yet placed and is moved to the area's centre, which also catches layers
            // created before measuring, when dev_cx was still 0.
            if (dev_width <= 0f || dev_height <= 0f) return
            if (cX == 0f || cY == 0f) {
                this@LayerRectBean.cX = dev_cx
                this@LayerRectBean.cY = dev_cy
            }

            // 计算原比例
            val bitMapRatio = bitmap.width.toFloat() / bitmap.height
            val devRatio = dev_width / dev_height
            // Fits the bitmap inside the area and keeps its aspect ratio. Example: area 800x600
            // (ratio 1.33) and bitmap 400x200 (ratio 2), so the rectangle is 800 wide and 800 / 2
            // = 400 high; with a scaleRatio of 0.5, resultRect becomes 400x200 around the centre.
            if (bitMapRatio > devRatio) {
                val resultW = dev_width / bitMapRatio
                noScaleRect.left = (cX - dev_width / 2).toInt()
                noScaleRect.right = (cX + dev_width / 2).toInt()
                noScaleRect.top = (cY - resultW / 2).toInt()
                noScaleRect.bottom = (cY + resultW / 2).toInt()
            } else {
                val resultW = dev_height * bitMapRatio
                noScaleRect.left = (cX - resultW / 2).toInt()
                noScaleRect.right = (cX + resultW / 2).toInt()
                noScaleRect.top = (cY - dev_height / 2).toInt()
                noScaleRect.bottom = (cY + dev_height / 2).toInt()
            }
            val widget = (noScaleRect.width() * scaleRatio) / 2
            val height = (noScaleRect.height() * scaleRatio) / 2
            resultRect.apply {
                left = (cX - widget).toInt()
                top = (cY - height).toInt()
                right = (cX + widget).toInt()
                bottom = (cY + height).toInt()
            }
        }

        /**
         * Rotation is applied through the canvas matrix about the centre, so resultRect itself
         * always stays axis-aligned and unrotated.
         */
        fun onDrawBitmap(canvas: Canvas?) {
            matrix.reset()
            matrix.postRotate(rotationAngle, cX, cY)
            canvas?.setMatrix(matrix)
            canvas?.drawBitmap(bitmap, sizeRect, resultRect, mBitPaint)
        }

        /**
         * Draws the frame and one button square of side 2 * btnRadius centred on each corner: copy
         * at top-left, rotate-and-scale at bottom-left, delete at top-right and more at
         * bottom-right.
         */
        fun onDrawHelp(canvas: Canvas?) {
            if (isSel) {
                matrix.reset()
                matrix.preRotate(rotationAngle, cX, cY)
                canvas?.setMatrix(matrix)
                canvas?.drawRect(resultRect, linePaint)
                btnLocalRect.left = resultRect.left - btnRadius
                btnLocalRect.top = resultRect.top - btnRadius
                btnLocalRect.right = resultRect.left + btnRadius
                btnLocalRect.bottom = resultRect.top + btnRadius
                canvas?.drawBitmap(
                    btnCopyBitmap,
                    btnSizeRect,
                    btnLocalRect,
                    mBitPaint
                )
                btnLocalRect.left = resultRect.left - btnRadius
                btnLocalRect.top = resultRect.bottom - btnRadius
                btnLocalRect.right = resultRect.left + btnRadius
                btnLocalRect.bottom = resultRect.bottom + btnRadius
                canvas?.drawBitmap(
                    btnMoveBitmap,
                    btnSizeRect,
                    btnLocalRect,
                    mBitPaint
                )
                btnLocalRect.left = resultRect.right - btnRadius
                btnLocalRect.top = resultRect.top - btnRadius
                btnLocalRect.right = resultRect.right + btnRadius
                btnLocalRect.bottom = resultRect.top + btnRadius
                canvas?.drawBitmap(
                    btnDelBitmapDel,
                    btnSizeRect,
                    btnLocalRect,
                    mBitPaint
                )
                btnLocalRect.left = resultRect.right - btnRadius
                btnLocalRect.top = resultRect.bottom - btnRadius
                btnLocalRect.right = resultRect.right + btnRadius
                btnLocalRect.bottom = resultRect.bottom + btnRadius
                canvas?.drawBitmap(
                    btnMoreBitmap,
                    btnSizeRect,
                    btnLocalRect,
                    mBitPaint
                )
            }
        }

        /**
         * 缩放
         */
        fun ofRotateAndScaleRatio(ex: Float, ey: Float) {
            // The rotation is the difference between two PointUtil angle results taken about the
            // centre, one for the frame's bottom-left corner, where the drag button sits, and one
            // for the finger.
            val originalPoint = floatArrayOf(cX, cY)
            var originalTarget =
                floatArrayOf(resultRect.left.toFloat(), resultRect.bottom.toFloat())
            var endPoint = floatArrayOf(ex, ey)

            rotationAngle = (PointUtil.calculateAngleBetweenPoints(originalTarget, originalPoint)
                    - PointUtil.calculateAngleBetweenPoints(endPoint, originalPoint)).toFloat()
            val absAngle = abs(rotationAngle).toInt()
            // Only the integer part counts, so -90.4 becomes 90 and turns the frame red, while
            // 45.7 becomes 45 and leaves it white.
            if (absAngle == 0 || absAngle in arrayOf(90, 180, 270, 360)) linePaint.color = Color.RED
            else linePaint.color = Color.WHITE

            // Example: centre (500,500) and unscaled bottom-left corner (100,700) are about 447.2
            // apart; a finger at (300,600) is about 223.6 from the centre, so the scale becomes
            // 0.5. Any result at or below 0.3 is raised to 0.3.
            scaleRatio = (PointUtil.calculatePointDistance(
                floatArrayOf(cX, cY),
                floatArrayOf(ex, ey)
            )) / PointUtil.calculatePointDistance(
                floatArrayOf(
                    cX,
                    cY
                ), floatArrayOf(
                    noScaleRect.left.toFloat(),
                    noScaleRect.bottom.toFloat()
                )
            )

            if (scaleRatio <= 0.3f) scaleRatio = 0.3f
        }

        fun isSelect(eventX: Float, eventY: Float): Boolean {
            // Turns the touch point back by the layer's rotation about its centre, so that it can
            // be tested against the unrotated resultRect.
            val mapPoint = floatArrayOf(eventX, eventY)
            Matrix().apply {
                preRotate(-rotationAngle, cX, cY)
                mapPoints(mapPoint)
            }
            return resultRect.contains(
                mapPoint[0].toInt(),
                mapPoint[1].toInt()
            )
        }

        /**
         * Maps the corner through matrix, which holds the rotation from the most recent draw, and
         * accepts any touch within btnRadius of it on both axes, which is a square rather than a
         * circle.
         */
        fun isCopy(eventX: Float, eventY: Float): Boolean {
            return floatArrayOf(
                resultRect.left.toFloat(),
                resultRect.top.toFloat(),
            ).apply { matrix.mapPoints(this) }.run {
                abs(eventX - get(0)) <= btnRadius && abs(eventY - get(1)) <= btnRadius
            }
        }

        fun isDel(eventX: Float, eventY: Float): Boolean {
            return floatArrayOf(
                resultRect.right.toFloat(),
                resultRect.top.toFloat(),
            ).apply { matrix.mapPoints(this) }.run {
                abs(eventX - get(0)) <= btnRadius && abs(eventY - get(1)) <= btnRadius
            }
        }

        fun isMove(eventX: Float, eventY: Float): Boolean {
            return floatArrayOf(
                resultRect.left.toFloat(),
                resultRect.bottom.toFloat(),
            ).apply { matrix.mapPoints(this) }.run {
                abs(eventX - get(0)) <= btnRadius && abs(eventY - get(1)) <= btnRadius
            }
        }

        fun isMore(eventX: Float, eventY: Float): Boolean {
            return floatArrayOf(
                resultRect.right.toFloat(),
                resultRect.bottom.toFloat(),
            ).apply { matrix.mapPoints(this) }.run {
                abs(eventX - get(0)) <= btnRadius && abs(eventY - get(1)) <= btnRadius
            }
        }
    }

    // ----------------Export Function-------------------
    fun moveNowLayerUp(): Boolean {
        // Moves the selected layer one place later in the list, so it is drawn above its
        // neighbour. Returns false when there are fewer than two layers, nothing is selected or
        // the layer is already last.
        if (layerLink.size <= 1) return false
        getNowSelectLayer()?.let {
            val nowIndex = layerLink.indexOf(it)
            if (nowIndex + 1 < layerLink.size) {
                Collections.swap(layerLink, nowIndex, nowIndex + 1)
            } else {
                return false
            }
            it.refresh()
            invalidate()
            return true
        }
        return false
    }

    /**
     * Mirror of moveNowLayerUp: swaps with the previous entry, so the layer is drawn below its
     * neighbour, and fails when the layer is already first.
     */
    fun moveNowLayerDown(): Boolean {
        if (layerLink.size <= 1) return false
        getNowSelectLayer()?.let {
            val nowIndex = layerLink.indexOf(it)
            if (nowIndex - 1 >= 0) {
                Collections.swap(layerLink, nowIndex, nowIndex - 1)
            } else {
                return false
            }
            it.refresh()
            invalidate()
            return true
        }
        return false
    }

    /**
     * Flips the selected layer's bitmap horizontally by scaling x by -1 into a new bitmap, then
     * recomputes the rectangles, since the size could differ.
     */
    fun turn() {
        getNowSelectLayer()?.let {
            val matrix = Matrix()
            matrix.postScale(-1f, 1f)
            val bitmap =
                Bitmap.createBitmap(
                    it.bitmap,
                    0,
                    0,
                    it.bitmap.width,
                    it.bitmap.height,
                    matrix,
                    true
                )
            it.bitmap = bitmap
            getNowSelectLayer()?.refresh()
            invalidate()
        }
    }

    /**
     * New layers start unselected and centred on the area, and they land on top of the stack.
     */
    fun addBitmapData(tag: String, bitmap: Bitmap) {
        layerLink.add(LayerRectBean(tag, bitmap))
        invalidate()
    }

    /**
     * Removes only the first layer whose tag matches; leaving forEach right after remove keeps the
     * iteration from running on over the changed list.
     */
    fun removeBitmapByTag(tag: String) {
        run breaker@{
            layerLink.forEach {
                if (it.tagId == tag) {
                    layerLink.remove(it)
                    return@breaker
                }
            }
        }
    }

    /**
     * Calls onRes exactly once: with the first matching layer's bitmap, or with null when no tag
     * matches, because return@breaker skips the null call.
     */
    fun getBitmapByTag(tag: String, onRes: (bitmap: Bitmap?) -> Unit) {
        run breaker@{
            layerLink.forEach {
                if (it.tagId == tag) {
                    onRes.invoke(it.bitmap)
                    return@breaker
                }
            }
            onRes.invoke(null)
        }
    }

    /**
     * Swaps in the new bitmap on the first matching layer and refits its rectangles to the new
     * aspect ratio.
     */
    fun updateBitmapByTag(tag: String, bitmap: Bitmap) {
        run breaker@{
            layerLink.forEach {
                if (it.tagId == tag) {
                    it.bitmap = bitmap
                    it.refresh()
                    invalidate()
                    return@breaker
                }
            }
        }
    }

    fun getLayerCount() = layerLink.size

    fun getNowLayerBitmap() = layerLink.firstOrNull { it.isSel }?.bitmap

    /**
     * Amounts to true exactly when some layer is selected.
     */
    fun hasLayerSelect() = layerLink.firstOrNull { it.isSel }?.isSel ?: false

    fun setOnSelectListener(onLayerSelect: (tagId: String) -> Unit) {
        this.onLayerSelect = onLayerSelect
    }

    fun resetSelect() {
        layerLink.forEach { it.isSel = false }
        invalidate()
    }

    /**
     * While this is false, the three touch overrides above return false at once.
     */
    fun setInterceptTouch(isInterceptTouch: Boolean) {
        this.isInterceptTouch = isInterceptTouch
    }
}
