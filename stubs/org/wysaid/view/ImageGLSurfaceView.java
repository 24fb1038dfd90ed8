/*
 * Stand-in for android-gpuimage-plus (org.wysaid), which no registry serves: its GLSurfaceView renderer is
 * not rebuilt. This is a plain View that draws the image it is given (aspect fit) through CGEImageHandler's
 * Java colour filter. What the GL thread would run (queueEvent, flush) runs on the main Looper, and every
 * callback (surface created, result bitmap, filter drawn) is posted there.
 */
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import org.wysaid.nativePort.CGEImageHandler;
import org.wysaid.texUtils.TextureRenderer;

/** Stands for ImageGLSurfaceView: shows an image with a filter config applied. */
public class ImageGLSurfaceView extends View {

    public enum DisplayMode {
        DISPLAY_ASPECT_FIT
    }

    public interface OnSurfaceCreatedCallback {
        void surfaceCreated();
    }

    public interface QueryResultBitmapCallback {
        void get(Bitmap bmp);
    }

    /** Told, once per setFilterWithConfig, when the image has been drawn with that filter. */
    public interface ViewLifeCallback {
        void onFilterDrawn();
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final CGEImageHandler imageHandler = new CGEImageHandler();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private OnSurfaceCreatedCallback surfaceCreatedCallback;
    private ViewLifeCallback callback;
    private boolean surfaceAlive;
    private boolean paused;
    private boolean filterNotTold;

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSurfaceCreatedCallback(OnSurfaceCreatedCallback callback) {
        surfaceCreatedCallback = callback;
    }

    public ViewLifeCallback getCallback() {
        return callback;
    }

    public void setCallback(ViewLifeCallback callback) {
        this.callback = callback;
    }

    public void setDisplayMode(DisplayMode mode) {
        requestRender();
    }

    public void setImageBitmap(Bitmap bitmap) {
        imageHandler.initWithBitmap(bitmap);
        requestRender();
    }

    public void setFilterWithConfig(String config) {
        imageHandler.setFilterWithConfig(config);
        filterNotTold = true;
        requestRender();
    }

    public void setFilterIntensity(float intensity) {
        imageHandler.setFilterIntensity(intensity);
        requestRender();
    }

    public void setFilterIntensityForIndex(float intensity, int index, boolean shouldProcess) {
        imageHandler.setFilterIntensityAtIndex(intensity, index, shouldProcess);
        requestRender();
    }

    public CGEImageHandler getImageHandler() {
        return imageHandler;
    }

    /**
     * Runs the event where the GL thread would: on the main Looper; queued from the main thread (the touch
     * handling, the editor's buttons) it runs at once, as the GL thread would before the next touch event.
     */
    public void queueEvent(Runnable event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.run();
        } else {
            main.post(event);
        }
    }

    /** Runs the event, then filters the image again and redraws it. */
    public void flush(boolean applyFilter, Runnable event) {
        queueEvent(() -> {
            if (event != null) {
                event.run();
            }
            if (applyFilter) {
                imageHandler.processFilters();
            }
            requestRender();
        });
    }

    /** As flush (the real one drops events that pile up while a frame is drawn). */
    public void lazyFlush(boolean applyFilter, Runnable event) {
        flush(applyFilter, event);
    }

    /** Redraws; once the image is there, tells the ViewLifeCallback about a new filter. */
    public void requestRender() {
        postInvalidate();
        main.post(() -> {
            if (filterNotTold && imageHandler.getResultBitmap() != null) {
                filterNotTold = false;
                if (callback != null) {
                    callback.onFilterDrawn();
                }
            }
        });
    }

    /** Hands the filtered image over, on the main Looper. */
    public void getResultBitmap(QueryResultBitmapCallback callback) {
        queueEvent(() -> callback.get(imageHandler.getResultBitmap()));
    }

    /** The rectangle the image is drawn in (aspect fit, centred). */
    public TextureRenderer.Viewport getRenderViewport() {
        TextureRenderer.Viewport viewport = new TextureRenderer.Viewport();
        Bitmap image = imageHandler.getResultBitmap();
        int w = getWidth();
        int h = getHeight();
        if (image == null || image.getWidth() == 0 || image.getHeight() == 0 || w == 0 || h == 0) {
            viewport.width = w;
            viewport.height = h;
            return viewport;
        }
        float scale = Math.min(w / (float) image.getWidth(), h / (float) image.getHeight());
        viewport.width = Math.round(image.getWidth() * scale);
        viewport.height = Math.round(image.getHeight() * scale);
        viewport.x = (w - viewport.width) / 2;
        viewport.y = (h - viewport.height) / 2;
        return viewport;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap image = imageHandler.getResultBitmap();
        if (image == null || image.isRecycled()) {
            return;
        }
        TextureRenderer.Viewport v = getRenderViewport();
        canvas.drawBitmap(image, null, new Rect(v.x, v.y, v.x + v.width, v.y + v.height), paint);
    }

    /** Lets go of the image and filter. */
    public void release() {
        imageHandler.release();
        postInvalidate();
    }

    public void onPause() {
        paused = true;
        surfaceAlive = false;
    }

    public void onResume() {
        paused = false;
        createSurface();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        createSurface();
    }

    @Override
    protected void onDetachedFromWindow() {
        surfaceAlive = false;
        super.onDetachedFromWindow();
    }

    /** The "surface" exists while the view is attached and not paused; its creation is told once. */
    private void createSurface() {
        if (surfaceAlive || paused || !isAttachedToWindow()) {
            return;
        }
        surfaceAlive = true;
        main.post(() -> {
            if (surfaceAlive && surfaceCreatedCallback != null) {
                surfaceCreatedCallback.surfaceCreated();
            }
        });
    }
}
