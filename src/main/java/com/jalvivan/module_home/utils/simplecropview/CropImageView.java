/*
 * Custom View that draws a bitmap fitted inside its bounds and dims everything outside a crop
 * frame. The user moves the frame or drags its corners while the chosen aspect ratio holds. The
 * frame is kept in bitmap pixels; layoutImage recomputes where the bitmap sits before each draw
 * and touch, and scale and frameOnView map between the two spaces. Setting a bitmap or a crop mode
 * resets the frame to the largest centred rectangle of that ratio, and cropAsSingle cuts that
 * rectangle out when subscribed.
 */
package com.jalvivan.module_home.utils.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import io.reactivex.Single;

/**
 * 裁剪视图：显示图片，保持所选比例的裁剪框(可拖动、可拉角缩放)，返回裁剪后的图片。
 * 裁剪框保存在图片坐标中，显示时换算到视图坐标。
 */
public class CropImageView extends View {

    public enum CropMode {
        /**
         * The 0:0 of FIT_IMAGE is never divided, because ratio() uses the bitmap's own
         * width/height for it.
         */
        FIT_IMAGE(0, 0), SQUARE(1, 1), RATIO_4_3(4, 3), RATIO_3_4(3, 4), RATIO_9_16(9, 16), RATIO_16_9(16, 9);

        final int w;
        final int h;

        CropMode(int w, int h) {
            this.w = w;
            this.h = h;
        }
    }

    public enum ShowMode {SHOW_ALWAYS, SHOW_ON_TOUCH}

    /**
     * Smallest frame side, in bitmap pixels, that resize allows.
     */
    private static final int MIN_FRAME_PX = 16;

    private Bitmap bitmap;
    private CropMode cropMode = CropMode.FIT_IMAGE;
    /** 裁剪框(图片坐标) */
    private final RectF frame = new RectF();
    /**
     * Where the bitmap is drawn, in view pixels; rebuilt by layoutImage.
     */
    private final RectF imageRect = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int handleColor = Color.WHITE;
    private int guideColor = Color.WHITE;
    private int frameColor = Color.WHITE;
    private int overlayColor = 0xAA000000;
    private float handleSize;
    private float touchPadding;
    private ShowMode handleShowMode = ShowMode.SHOW_ALWAYS;
    private ShowMode guideShowMode = ShowMode.SHOW_ALWAYS;
    private boolean handleShadowEnabled = true;
    private boolean touching;
    /**
     * Corner indexes follow corners(): 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right.
     */
    private int dragCorner = -1; // -1 无, 0..3 角, 4 移动
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The handle radius defaults to 8dp and the touch slop to 20dp, both converted to pixels
        // by screen density.
        float density = getResources().getDisplayMetrics().density;
        handleSize = 8 * density;
        touchPadding = 20 * density;
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetFrame();
    }

    public void setCropMode(CropMode mode) {
        // Changing the mode discards any frame the user has adjusted.
        cropMode = mode;
        resetFrame();
    }

    public void setHandleColor(int color) { handleColor = color; invalidate(); }

    public void setGuideColor(int color) { guideColor = color; invalidate(); }

    public void setFrameColor(int color) { frameColor = color; invalidate(); }

    public void setOverlayColor(int color) { overlayColor = color; invalidate(); }

    public void setHandleSizeInDp(int dp) { handleSize = dp * getResources().getDisplayMetrics().density; invalidate(); }

    public void setTouchPaddingInDp(int dp) { touchPadding = dp * getResources().getDisplayMetrics().density; }

    public void setHandleShowMode(ShowMode mode) { handleShowMode = mode; invalidate(); }

    public void setGuideShowMode(ShowMode mode) { guideShowMode = mode; invalidate(); }

    public void setHandleShadowEnabled(boolean enabled) { handleShadowEnabled = enabled; invalidate(); }

    /** 裁剪出框内的图片 */
    public Single<Bitmap> cropAsSingle() {
        // Runs when subscribed and reads the frame at that moment, not when this method is called.
        return Single.fromCallable(() -> {
            // A missing bitmap reaches the subscriber as onError of the Single.
            if (bitmap == null) throw new IllegalStateException("no image to crop");
            // The frame is rounded and clamped to the bitmap, with at least 1px per side; in a
            // large enough bitmap, frame 100.4,50.6 to 500.5,350.2 gives x 100, y 51, w 400, h
            // 300.
            int x = Math.max(0, Math.round(frame.left));
            int y = Math.max(0, Math.round(frame.top));
            int w = Math.min(bitmap.getWidth() - x, Math.round(frame.width()));
            int h = Math.min(bitmap.getHeight() - y, Math.round(frame.height()));
            return Bitmap.createBitmap(bitmap, x, y, Math.max(1, w), Math.max(1, h));
        });
    }

    private float ratio() {
        if (bitmap == null) return 1f;
        return cropMode == CropMode.FIT_IMAGE ? bitmap.getWidth() / (float) bitmap.getHeight() : cropMode.w / (float) cropMode.h;
    }

    /** 按比例取图片内居中的最大框 */
    private void resetFrame() {
        if (bitmap == null) {
            frame.setEmpty();
        } else {
            float bw = bitmap.getWidth();
            float bh = bitmap.getHeight();
            // A 1000x800 bitmap in SQUARE mode first tries 1000x1000, which is too tall, so it
            // becomes 800x800 at left 100, top 0; RATIO_16_9 keeps 1000x562.5 centred at top
            // 118.75.
            float r = ratio();
            float w = bw;
            float h = w / r;
            if (h > bh) {
                h = bh;
                w = h * r;
            }
            frame.set((bw - w) / 2f, (bh - h) / 2f, (bw + w) / 2f, (bh + h) / 2f);
        }
        invalidate();
    }

    private float scale() {
        return bitmap == null ? 1f : imageRect.width() / bitmap.getWidth();
    }

    private void layoutImage() {
        if (bitmap == null) return;
        // Padding by the handle radius keeps handles drawn at the image edges from being clipped.
        float pad = handleSize;
        float vw = getWidth() - 2 * pad;
        float vh = getHeight() - 2 * pad;
        // Fit-centre: a 1080x1200 view with 24px handles and a 1000x800 bitmap gives s 1.032, so
        // the image is 1032x825.6 at left 24, top 187.2.
        float s = Math.min(vw / bitmap.getWidth(), vh / bitmap.getHeight());
        float w = bitmap.getWidth() * s;
        float h = bitmap.getHeight() * s;
        imageRect.set((getWidth() - w) / 2f, (getHeight() - h) / 2f, (getWidth() + w) / 2f, (getHeight() + h) / 2f);
    }

    private RectF frameOnView() {
        float s = scale();
        return new RectF(imageRect.left + frame.left * s, imageRect.top + frame.top * s,
                imageRect.left + frame.right * s, imageRect.top + frame.bottom * s);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || getWidth() == 0) return;
        layoutImage();
        canvas.drawBitmap(bitmap, null, imageRect, paint);
        RectF f = frameOnView();
        // The outer rectangle winds clockwise and the frame counter-clockwise, so under the
        // default non-zero fill only the area around the frame gets the overlay colour.
        Path overlay = new Path();
        overlay.addRect(imageRect, Path.Direction.CW);
        overlay.addRect(f, Path.Direction.CCW);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(overlayColor);
        canvas.drawPath(overlay, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(frameColor);
        canvas.drawRect(f, paint);
        if (guideShowMode == ShowMode.SHOW_ALWAYS || touching) {
            paint.setColor(guideColor);
            paint.setStrokeWidth(1);
            for (int i = 1; i < 3; i++) {
                float x = f.left + f.width() * i / 3f;
                float y = f.top + f.height() * i / 3f;
                canvas.drawLine(x, f.top, x, f.bottom, paint);
                canvas.drawLine(f.left, y, f.right, y, paint);
            }
        }
        if (handleShowMode == ShowMode.SHOW_ALWAYS || touching) {
            paint.setStyle(Paint.Style.FILL);
            if (handleShadowEnabled) paint.setShadowLayer(4, 0, 2, 0x66000000);
            paint.setColor(handleColor);
            for (float[] c : corners(f)) canvas.drawCircle(c[0], c[1], handleSize, paint);
            // The same paint draws the bitmap on the next frame, so the shadow is removed once the
            // handles are done.
            paint.clearShadowLayer();
        }
    }

    private static float[][] corners(RectF f) {
        return new float[][]{{f.left, f.top}, {f.right, f.top}, {f.left, f.bottom}, {f.right, f.bottom}};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false without a bitmap or before layout leaves the gesture to other views.
        if (bitmap == null || getWidth() == 0) return false;
        layoutImage();
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                RectF f = frameOnView();
                dragCorner = -1;
                float[][] cs = corners(f);
                for (int i = 0; i < 4; i++) {
                    // Each corner is hit within touchPadding on each axis; if several match, as on
                    // a tiny frame, the highest index wins.
                    if (Math.abs(cs[i][0] - x) <= touchPadding && Math.abs(cs[i][1] - y) <= touchPadding) dragCorner = i;
                }
                if (dragCorner < 0 && f.contains(x, y)) dragCorner = 4;
                touching = dragCorner >= 0;
                lastX = x;
                lastY = y;
                invalidate();
                // Returning false when nothing was grabbed means the rest of this gesture is not
                // delivered here.
                return touching;
            case MotionEvent.ACTION_MOVE:
                if (dragCorner < 0) return false;
                float s = scale();
                // Moving uses the finger's delta, while resize takes its absolute position; both
                // are converted to bitmap pixels by dividing by scale.
                if (dragCorner == 4) move((x - lastX) / s, (y - lastY) / s);
                else resize(dragCorner, (x - imageRect.left) / s, (y - imageRect.top) / s);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                // UP, CANCEL and any other action, a second finger going down included, end the
                // drag.
                touching = false;
                dragCorner = -1;
                invalidate();
                return true;
        }
    }

    private void move(float dx, float dy) {
        // Clamps the shift so the frame stays inside the bitmap; with left at 10, a dx of -30
        // moves only -10.
        dx = Math.max(-frame.left, Math.min(bitmap.getWidth() - frame.right, dx));
        dy = Math.max(-frame.top, Math.min(bitmap.getHeight() - frame.bottom, dy));
        frame.offset(dx, dy);
    }

    /** 拖动一个角，对角固定，保持比例 */
    private void resize(int corner, float px, float py) {
        // ax and ay are the opposite corner's coordinates; maxW and maxH are the room from there
        // to the bitmap edge on the dragged side.
        float ax = (corner == 0 || corner == 2) ? frame.right : frame.left;
        float ay = (corner == 0 || corner == 1) ? frame.bottom : frame.top;
        float maxW = (corner == 0 || corner == 2) ? ax : bitmap.getWidth() - ax;
        float maxH = (corner == 0 || corner == 1) ? ay : bitmap.getHeight() - ay;
        float r = ratio();
        // abs lets the finger cross the anchor without flipping the frame, which stays on the
        // dragged side.
        float w = Math.max(MIN_FRAME_PX, Math.min(Math.abs(px - ax), maxW));
        float h = Math.max(MIN_FRAME_PX, Math.min(Math.abs(py - ay), maxH));
        // The side too long for the ratio shrinks: frame 100,100 to 500,400 at 4:3 in a 1000x800
        // bitmap, with corner 3 dragged to 700,500, gives w 600 and h 400, then w 533.3, so the
        // frame ends at 633.3,500.
        if (w / h > r) w = h * r; else h = w / r;
        float left = (corner == 0 || corner == 2) ? ax - w : ax;
        float top = (corner == 0 || corner == 1) ? ay - h : ay;
        frame.set(left, top, left + w, top + h);
    }
}
