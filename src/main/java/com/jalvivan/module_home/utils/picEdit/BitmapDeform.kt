/*
 * Lets the user warp a cached bitmap by touch on a GL surface, then writes the result back under
 * the same cache key. showToLayout reads the bitmap from the memory cache and sizes the host
 * FrameLayout to the bitmap's aspect ratio. Once the surface exists, it builds a deform filter on
 * the GL thread. After that, touches drive the filter, and each gesture is recorded as an undo
 * step. Undo, redo and touch-up report whether undo and redo are possible through the one listener
 * set by addChangeListener, while save and onPause both release the surface.
 */
package com.jalvivan.module_home.utils.picEdit

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.utils.makeVisible
import org.wysaid.nativePort.CGEDeformFilterWrapper
import org.wysaid.nativePort.CGEImageHandler
import org.wysaid.view.ImageGLSurfaceView

class BitmapDeform (
    var context: Context,
    private var originalBitmapCacheKey: String,
) {
    /**
     * Main-thread handler, so listener calls raised from GL-thread tasks in undo and redo reach
     * the UI thread.
     */
    private val handle: Handler by lazy { Handler(Looper.getMainLooper()) }

    private val imageGLSSurfaceView = ImageGLSurfaceView(context, null)
    /**
     * Created on the GL thread in showToLayout and cleared in onPause; while null, touches are
     * ignored and canUndo/canRedo return false.
     */
    private var mDeformWrapper: CGEDeformFilterWrapper? = null
    /**
     * Fixed brush radius passed to every deform call, unlike the intensity, which
     * setFunctionAndIntensity can change.
     */
    private val mTouchRadius = 200.0f
    private var mTouchIntensity = 0.1f
    private var onChange: ((undoEnable: Boolean, redoEnable: Boolean) -> Unit)? = null

    /**
     * Forward applies until the first call to setFunctionAndIntensity, which only chooses between
     * Bloat and Wrinkle.
     */
    private var mDeformMode = DeformMode.Forward

    /**
     * Index 0 selects Bloat and any other index, negative ones included, selects Wrinkle; for
     * example (1, 0.3f) gives Wrinkle at intensity 0.3. The intensity is stored unchecked and used
     * from the next move on.
     */
    fun setFunctionAndIntensity(index: Int, intensity: Float) {
        mDeformMode = when (index) {
            0 -> {
                DeformMode.Bloat
            }
            else -> {
                DeformMode.Wrinkle
            }
        }
        mTouchIntensity = intensity

        Log.d("BitmapDeform", "setFunctionAndIntensity => mDeformMode:$mDeformMode,index:$index,intensity:$intensity")
    }

    enum class DeformMode {

        Restore,
        Forward,
        Bloat,//膨胀
        Wrinkle //收缩
    }

    fun redo() {
        // The redo runs inside flush, where the filter's state lives; the listener is told once
        // there and again through the main-thread handler.
        imageGLSSurfaceView.flush(true, Runnable {
            mDeformWrapper?.redo()

            onChange?.invoke(canUndo(), canRedo())
            handle.post(Runnable {
                onChange?.invoke(canUndo(), canRedo())
            })
        })
    }

    fun canUndo(): Boolean {
        return if (mDeformWrapper == null) {
            false
        } else mDeformWrapper!!.canUndo()
    }

    fun undo() {
        // Same path as redo, but the listener is told only through the main-thread handler.
        imageGLSSurfaceView.flush(true, Runnable {
            mDeformWrapper?.undo()
            handle.post(Runnable {
                onChange?.invoke(canUndo(), canRedo())
            })
        })
    }

    fun canRedo(): Boolean {
        return if (mDeformWrapper == null) {
            false
        } else mDeformWrapper!!.canRedo()
    }


    fun addChangeListener(onChange: (undoEnable: Boolean, redoEnable: Boolean) -> Unit) {
        this.onChange = onChange
    }

    /**
     * Turns gestures on the surface into deform calls; mLastX/mLastY keep the previous point for
     * Forward mode.
     */
    private val mTouchListener: View.OnTouchListener = object : View.OnTouchListener {
        var mLastX = 0f
        var mLastY = 0f
        var mIsMoving = false
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (mDeformWrapper == null) {
                return false
            }
            // Touch points are shifted by the render viewport's origin, and the viewport size is
            // passed as the canvas size; a touch at x=150 with viewport x=50 becomes 100.
            val viewPort = imageGLSSurfaceView.renderViewport
            val width = viewPort.width.toFloat()
            val height = viewPort.height.toFloat()
            val curX: Float = event.x - viewPort.x
            val curY: Float = event.y - viewPort.y
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    mIsMoving = true
                    mLastX = curX
                    mLastY = curY
                    // When nothing can be undone yet, the untouched state is pushed first, so the
                    // first stroke can be undone back to it.
                    if (!mDeformWrapper!!.canUndo()) {
                        mDeformWrapper?.pushDeformStep()
                    }
                }
                MotionEvent.ACTION_MOVE -> run {
                    // The previous point is copied into locals because the runnable runs later,
                    // after mLastX/mLastY have been overwritten below.
                    val lastX: Float = mLastX
                    val lastY: Float = mLastY
                    // Queues the deform on the GL thread; Forward uses both the previous and the
                    // current point, the other modes only the current one.
                    imageGLSSurfaceView.lazyFlush (true, Runnable {
                        if (mDeformWrapper == null)
                            return@Runnable

                        when (mDeformMode) {
                            DeformMode.Restore -> {
                                mDeformWrapper?.restoreWithPoint(curX, curY, width, height, mTouchRadius, mTouchIntensity)
                            }
                            DeformMode.Forward -> {
                                mDeformWrapper?.forwardDeform(
                                    lastX, lastY,
                                    curX, curY,
                                    width, height,
                                    mTouchRadius, mTouchIntensity
                                )
                            }
                            DeformMode.Bloat -> {
                                 mDeformWrapper?.bloatDeform(
                                    curX, curY,
                                     width, height,
                                     mTouchRadius, mTouchIntensity
                                 )
                            }
                            DeformMode.Wrinkle -> {
                                mDeformWrapper?.wrinkleDeform(
                                    curX, curY,
                                    width, height,
                                    mTouchRadius, mTouchIntensity
                                )
                            }
                        }

                        // Marks that a deform has run, which makes touch-up record an undo step.
                        mHasMotion = true
                    })
                    mLastX = curX
                    mLastY = curY

                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    mIsMoving = false
                    if (mHasMotion) {
                        // The step is recorded on the GL thread, where the deform calls also run.
                        imageGLSSurfaceView.queueEvent {
                            mDeformWrapper?.pushDeformStep()
                        }
                    }
                    onChange?.invoke(canUndo(), canRedo())
                }
            }
            return true
        }

        var mHasMotion = false
    }

    fun showToLayout(framelayout: FrameLayout) {
        // Throws if nothing, or something other than a Bitmap, is cached under the key.
        val curResultBmp = CacheMemoryUtils.getInstance().get<Any>(originalBitmapCacheKey) as Bitmap
        imageGLSSurfaceView.setOnTouchListener(mTouchListener)
        // The image and the filter are set up only once the GL surface exists.
        imageGLSSurfaceView.setSurfaceCreatedCallback {
            imageGLSSurfaceView.setImageBitmap(curResultBmp)
            imageGLSSurfaceView.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FIT)
            imageGLSSurfaceView.queueEvent {

                // The filter is sized so the image fits a 1280 box without upscaling: 2560x1440
                // gives min(0.5, 0.889)=0.5, so 1280x720, while 800x600 has a factor above 1 and
                // is kept.
                val MAX_IMAGE = 1280
                var bmpWidth: Int = curResultBmp.width
                var bmpHeight: Int = curResultBmp.height
                val scaleFactor: Float = (MAX_IMAGE / bmpWidth.toFloat()).coerceAtMost(
                    MAX_IMAGE / bmpHeight.toFloat()
                )
                if (scaleFactor < 1.0f) {
                    bmpWidth = (bmpWidth * scaleFactor).toInt()
                    bmpHeight = (bmpHeight * scaleFactor).toInt()
                }


                mDeformWrapper = CGEDeformFilterWrapper.create(bmpWidth, bmpHeight, 10.0f)
                mDeformWrapper?.setUndoSteps(200)


                // If create returns null, no filter is attached and touches stay ignored.
                if (mDeformWrapper != null) {
                    val handler: CGEImageHandler = imageGLSSurfaceView.imageHandler
                    handler.setFilterWithAddres(mDeformWrapper!!.nativeAddress)
                    handler.processFilters()
                }
            }
        }

        framelayout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams .MATCH_PARENT)
        // Width over height; a ratio of 1 or more, square included, takes the landscape branch.
        val xoY = curResultBmp.width.toFloat() / curResultBmp.height
        // Posted so measuredWidth reflects the MATCH_PARENT layout; a parent width of 1080 with a
        // 2000x1000 bitmap gives a height of 540.
        framelayout.post {
            if (xoY>= 1f){
                //横图
                val parentWidth: Int = framelayout.measuredWidth
                val parentHeight: Float = (parentWidth.toFloat() * curResultBmp.height) / curResultBmp.width
                framelayout.layoutParams = LayoutParams(parentWidth, parentHeight.toInt()).apply {
                    gravity = Gravity.CENTER
                }
            }else{
                //竖图
                framelayout.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams .MATCH_PARENT).apply {
                    gravity = Gravity.CENTER
                }
                framelayout.post{
                    val parentHeight: Int = framelayout.measuredHeight
                    val parentWidth: Float = (parentHeight.toFloat() * curResultBmp.width) / curResultBmp.height
                    framelayout.layoutParams = LayoutParams(parentWidth.toInt(),parentHeight).apply {
                        gravity = Gravity.CENTER
                    }
                }
            }

        }
        // The surface replaces any existing children of the layout.
        framelayout.removeAllViews()
        framelayout.addView(imageGLSSurfaceView)
        imageGLSSurfaceView.makeVisible()
    }

    fun save(onResult: () -> Unit) {
        // The result overwrites the original under the same key, so a later showToLayout with that
        // key starts from the edited image; onResult is posted to the UI thread and the surface is
        // released straight after.
        imageGLSSurfaceView.getResultBitmap { bitmap ->
            CacheMemoryUtils.getInstance().put(originalBitmapCacheKey, bitmap)
            imageGLSSurfaceView.post { onResult.invoke() }
            imageGLSSurfaceView.release()//释放相关
        }
    }


    fun onResume() {
        imageGLSSurfaceView.onResume()
    }

    fun onPause() {
        // The filter is released and nulled, so touches stop and canUndo/canRedo return false.
        if (mDeformWrapper!=null){
            mDeformWrapper?.release(false)
            mDeformWrapper = null
        }
        imageGLSSurfaceView.release()
        imageGLSSurfaceView.onPause()
    }



}
