// Stand-in for ImageViewTouch of the vendored xinlan image-edit library (its zoomable picture view; the first
// commit doesn't hold it and no registry serves it), on the project's ImageViewTouchBase: zoomTo scales the
// picture about the view's centre over the given time, resetImage brings it back to its display type's fit, and
// while scaling is enabled a pinch zooms it. A new picture starts unzoomed.
package com.xinlan.imageeditlibrary.editimage.view.imagezoom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class ImageViewTouch extends ImageViewTouchBase {

    private static final float MIN_ZOOM = 0.5F;
    private static final float MAX_ZOOM = 4.0F;

    private float zoom = 1.0F;
    private boolean scaleEnabled = true;
    private ValueAnimator animator;
    private final ScaleGestureDetector scaleDetector;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                applyZoom(Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor())));
                return true;
            }
        });
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** Zooms to scale (1 = the display type's fit) over durationMs milliseconds. */
    public void zoomTo(float scale, float durationMs) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(zoom, scale);
        animator.setDuration((long) durationMs);
        animator.addUpdateListener(a -> applyZoom((Float) a.getAnimatedValue()));
        animator.start();
    }

    public void resetImage() {
        if (animator != null) {
            animator.cancel();
        }
        zoom = 1.0F;
        setDisplayType(getDisplayType());
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor may set a drawable before this class's fields exist
        if (getDisplayType() != null) {
            resetImage();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (zoom != 1.0F) {
            applyZoom(zoom);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scaleEnabled && getDrawable() != null) {
            scaleDetector.onTouchEvent(event);
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void applyZoom(float scale) {
        zoom = scale;
        Drawable drawable = getDrawable();
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || w <= 0 || h <= 0 || drawable.getIntrinsicWidth() <= 0
                || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, w, h);
        Matrix matrix = new Matrix();
        matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        float fit = Math.min(w / src.width(), h / src.height());
        if (getDisplayType() == DisplayType.NONE || (getDisplayType() == DisplayType.FIT_IF_BIGGER && fit > 1.0F)) {
            matrix.setTranslate((w - src.width()) / 2F, (h - src.height()) / 2F);
        }
        matrix.postScale(scale, scale, w / 2F, h / 2F);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
    }
}
