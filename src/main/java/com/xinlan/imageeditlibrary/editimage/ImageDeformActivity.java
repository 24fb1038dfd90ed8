/*
 * Lets the user warp a bitmap passed in as bytes by dragging on a GL image view, in one of four
 * modes, with undo, redo and a slider that restores the whole image by a fraction. Once the GL
 * surface exists, a deform filter sized to the bitmap, capped at 1280 per side, is created on the
 * GL thread and installed in the view's handler; until then touches are ignored and the slider
 * does nothing. Touch moves queue deform calls in coordinates relative to the rendered image, and
 * deform steps enter the undo history at gesture start and end. onPause releases both the filter
 * and the view.
 */
package com.xinlan.imageeditlibrary.editimage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.xinlan.imageeditlibrary.BaseActivity;
import com.xinlan.imageeditlibrary.R;

import org.wysaid.nativePort.CGEDeformFilterWrapper;
import org.wysaid.nativePort.CGEImageHandler;
import org.wysaid.texUtils.TextureRenderer;
import org.wysaid.view.ImageGLSurfaceView;

public class ImageDeformActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    public static final int INDEX = 10;
    /**
     * Brush radius and strength, passed unchanged to every deform call.
     */
    private float mTouchRadius = 200;
    private float mTouchIntensaity = 0.1f;

    private Bitmap mBitmap;

    private ImageGLSurfaceView mImageView;

    private SeekBar resetSeekBar;

    private CGEDeformFilterWrapper mDeformWrapper;

    /**
     * Chooses which deform call a touch move makes; the four mode buttons set it, and Forward is
     * the default.
     */
    enum DeformMode {
        Restore, Forward, Bloat, Wrinkle
    }

    DeformMode mDeformMode = DeformMode.Forward;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_deform);
        // Expects a "bitmap" byte-array extra; without it, bytes is null and the length read
        // throws.
        byte[] bytes = getIntent().getByteArrayExtra("bitmap");
        mBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        mImageView = (ImageGLSurfaceView) findViewById(R.id.mainImageView);
        mImageView.setImageBitmap(mBitmap);
        mImageView.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FIT);
        findViewById(R.id.undo).setOnClickListener(this);
        findViewById(R.id.redo).setOnClickListener(this);
        findViewById(R.id.forward).setOnClickListener(this);
        findViewById(R.id.restore).setOnClickListener(this);
        findViewById(R.id.bloat).setOnClickListener(this);
        findViewById(R.id.wrinkle).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.save_btn).setOnClickListener(this);

        mImageView.setSurfaceCreatedCallback(() -> {
            mImageView.setImageBitmap(mBitmap);
            // Filter creation is queued onto the GL thread because the wrapper and handler are
            // used there.
            mImageView.queueEvent(() -> {
                int width = mBitmap.getWidth();
                int height = mBitmap.getHeight();

                // Shrinks only when a side exceeds 1280, keeping the aspect ratio: a 2560×1920
                // bitmap gives min(0.5, 0.667) = 0.5 and a 1280×960 filter, while a 1000×800
                // bitmap gives a factor above 1 and keeps its size.
                float scaleFactor = Math.min(1280.0f / width, 1280.0f / height);

                if (scaleFactor < 1) {
                    width *= scaleFactor;
                    height *= scaleFactor;
                }

                mDeformWrapper = CGEDeformFilterWrapper.create(width, height, 10.0f);
                mDeformWrapper.setUndoSteps(200);

                // Installs the deform filter by its native address so the handler renders through
                // it.
                if (mDeformWrapper != null) {
                    CGEImageHandler handler = mImageView.getImageHandler();
                    handler.setFilterWithAddres(mDeformWrapper.getNativeAddress());
                    handler.processFilters();
                }
            });
        });
        resetSeekBar = (SeekBar) findViewById(R.id.resetSeekBar);
        resetSeekBar.getProgressDrawable().setColorFilter(Color.parseColor("#FF6879"),
                PorterDuff.Mode.SRC_ATOP);
        resetSeekBar.getThumb().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_ATOP);
        resetSeekBar.setOnSeekBarChangeListener(this);

        mImageView.setOnTouchListener(mTouchListener);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, final int progress, boolean b) {
        // Treats progress as a percentage, so 40 restores with intensity 0.4. The null check is
        // repeated inside the task because the task may run later, after onPause has cleared the
        // wrapper.
        if (seekBar.getId() == R.id.resetSeekBar) {
            if (mDeformWrapper!=null){
                mImageView.lazyFlush(true, () -> {
                    if (mDeformWrapper != null) {
                        mDeformWrapper.restoreWithIntensity(progress / 100.0f);
                    }
                });
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.undo) {
            // Undo and redo act on the wrapper inside flush and request a redraw only when a step
            // was actually applied.
            mImageView.flush(true, () -> {
                if (mDeformWrapper != null) {
                    if (!mDeformWrapper.undo()) {
                        mImageView.post(() -> {
                        });
                    } else {
                        mImageView.requestRender();
                    }
                }
            });
        } else if (v.getId() == R.id.redo) {
            mImageView.flush(true, new Runnable() {
                @Override
                public void run() {
                    if (mDeformWrapper != null) {
                        if (!mDeformWrapper.redo()) {
                            mImageView.post(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                        } else {
                            mImageView.requestRender();
                        }
                    }
                }
            });
        } else if (v.getId() == R.id.forward) {
            // Mode buttons only change which deform the next touch move uses; nothing is redrawn.
            mDeformMode = DeformMode.Forward;
        } else if (v.getId() == R.id.restore) {
            mDeformMode = DeformMode.Restore;
        } else if (v.getId() == R.id.bloat) {
            mDeformMode = DeformMode.Bloat;
        } else if (v.getId() == R.id.wrinkle) {
            mDeformMode = DeformMode.Wrinkle;
        } else if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.save_btn) {
            saveBitmap(mImageView);
        }
    }

    private void saveBitmap(ImageGLSurfaceView imageGLSurfaceView) {
        imageGLSurfaceView.getResultBitmap(new ImageGLSurfaceView.QueryResultBitmapCallback() {
            @Override
            public void get(Bitmap bmp) {
            }
        });
    }

    /**
     * Per-gesture state lives in the listener: mLastX and mLastY hold the previous point for
     * forward strokes, and mHasMotion records whether any deform has run.
     */
    View.OnTouchListener mTouchListener = new View.OnTouchListener() {

        boolean mIsMoving = false;
        boolean mHasMotion = false;
        float mLastX;
        float mLastY;

        @Override
        public boolean onTouch(View v, final MotionEvent event) {

            // Returning false before the filter exists lets the touch go unhandled.
            if (mDeformWrapper == null) {
                return false;
            }
            // Shifts touch points by the viewport origin and passes the viewport size, so deforms
            // land on the rendered image even when aspect-fit display leaves margins.
            final TextureRenderer.Viewport rect = mImageView.getRenderViewport();
            final float width = rect.width;
            final float height = rect.height;
            final float x = event.getX() - rect.x;
            final float y = event.getY() - rect.y;

            switch (event.getActionMasked()) {

                case MotionEvent.ACTION_DOWN:
                    mIsMoving = true;
                    mLastX = x;
                    mLastY = y;

                    // Pushes a base step only when there is nothing to undo, so the first stroke
                    // has a state to return to.
                    if (!mDeformWrapper.canUndo()) {
                        mDeformWrapper.pushDeformStep();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mIsMoving = false;
                    // Records the finished gesture as one undoable step, queued to the GL thread
                    // where the wrapper is used.
                    if (mHasMotion) {
                        mImageView.queueEvent(new Runnable() {
                            @Override
                            public void run() {
                                if (mImageView != null) {
                                    mDeformWrapper.pushDeformStep();
                                    Log.i("libCGE_java", "Init undo status...");
                                }
                            }
                        });
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Any stroke zeroes the restore slider; the listener is detached while doing
                    // so, so setProgress(0) does not trigger a full restore, then it is
                    // reattached.
                    if (resetSeekBar.getProgress() != 0) {
                        resetSeekBar.setOnSeekBarChangeListener(null);
                        resetSeekBar.setProgress(0);
                        resetSeekBar.setOnSeekBarChangeListener(ImageDeformActivity.this);
                    }
                    // Copies the previous point before mLastX and mLastY are overwritten below,
                    // because the lambda runs later and would otherwise read the new values;
                    // forward mode drags from that point to the current one.
                    final float finalMLastX = mLastX;
                    final float finalMLastY = mLastY;
                    mImageView.lazyFlush(true, () -> {
                        if (mDeformWrapper == null) {
                            return;
                        }
                        switch (mDeformMode) {
                            case Restore:
                                mDeformWrapper.restoreWithPoint(x, y, width, height, mTouchRadius, mTouchIntensaity);
                                break;
                            case Forward:
                                mDeformWrapper.forwardDeform(finalMLastX, finalMLastY, x, y, width, height, mTouchRadius, mTouchIntensaity);
                                break;
                            case Bloat:
                                mDeformWrapper.bloatDeform(x, y, width, height, mTouchRadius, mTouchIntensaity);
                                break;
                            case Wrinkle:
                                mDeformWrapper.wrinkleDeform(x, y, width, height, mTouchRadius, mTouchIntensaity);
                                break;
                        }

                        mHasMotion = true;
                    });

                    mLastX = x;
                    mLastY = y;
                    break;
            }
            // Consumes every event once the filter exists, so the view keeps receiving the rest of
            // the gesture after ACTION_DOWN.
            return true;
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Frees the native filter and clears the reference so pending touch and slider tasks see
        // null; the surface-created callback is what builds a new one.
        if (mDeformWrapper != null) {
            mDeformWrapper.release(false);
            mDeformWrapper = null;
        }

        mImageView.release();
        mImageView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mImageView.onResume();
    }
}
