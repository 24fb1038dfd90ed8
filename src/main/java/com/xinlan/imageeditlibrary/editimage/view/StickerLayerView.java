/*
 * Keeps a list of sticker bitmaps, each placed by a center, a scale and a rotation, and draws them
 * in list order so later items sit on top. Touches run through a small state machine. A down event
 * picks the delete corner, the resize-and-rotate corner or the topmost sticker under the finger,
 * and move events then shift, scale or turn the selected item until the gesture ends. Subclasses
 * supply onItemDeleted and add items through addItem, which centers and selects each new one.
 */
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 贴纸层：画出加入的图片，选中的一张带边框、删除角(左上)和旋转缩放角(右下)，可拖动。
 * StickerView(图片贴纸)与 StickerTextView(文字贴纸)共用。
 */
abstract class StickerLayerView extends View {

    static class Item {
        Bitmap bitmap;
        final String key;
        float cx;
        float cy;
        float scale = 1f;
        float rotation;

        Item(Bitmap bitmap, String key) {
            this.bitmap = bitmap;
            this.key = key;
        }

        /**
         * Order matters: center the bitmap on the origin, scale and rotate about that center, then
         * move it to (cx, cy).
         */
        Matrix matrix() {
            Matrix m = new Matrix();
            m.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
            m.postScale(scale, scale);
            m.postRotate(rotation);
            m.postTranslate(cx, cy);
            return m;
        }

        /** 四角(视图坐标)：左上、右上、右下、左下 */
        float[] corners() {
            // Corners in bitmap space, mapped in place; callers read the top-left corner at
            // indexes 0,1 and the bottom-right corner at 4,5.
            float[] pts = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
            matrix().mapPoints(pts);
            return pts;
        }

        boolean contains(float x, float y) {
            Matrix inverse = new Matrix();
            // Maps the touch back into bitmap space, so a rotated sticker is hit-tested by its own
            // outline rather than its bounding box.
            matrix().invert(inverse);
            float[] p = {x, y};
            inverse.mapPoints(p);
            return new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()).contains(p[0], p[1]);
        }
    }

    protected final List<Item> items = new ArrayList<>();
    protected Item selected;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final float handleRadius;
    private int mode; // 0 无, 1 移动, 2 旋转缩放
    private final PointF last = new PointF();

    StickerLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp in pixels; a touch within twice this distance of a corner counts as hitting that
        // corner.
        handleRadius = 12 * getResources().getDisplayMetrics().density;
    }

    protected Item addItem(Bitmap bitmap, String key) {
        Item item = new Item(bitmap, key);
        // Before layout the view has no size, so the center falls back to the bitmap's own size;
        // for example, a 200 x 100 bitmap lands at (200, 100).
        float w = getWidth() > 0 ? getWidth() : bitmap.getWidth() * 2f;
        float h = getHeight() > 0 ? getHeight() : bitmap.getHeight() * 2f;
        item.cx = w / 2f;
        item.cy = h / 2f;
        // Applies only once laid out: a bitmap wider than half the view is scaled to half the
        // view's width, so 800 px in a 1080 px view gives 540 / 800 = 0.675.
        if (getWidth() > 0 && bitmap.getWidth() > getWidth() / 2f) item.scale = getWidth() / 2f / bitmap.getWidth();
        items.add(item);
        select(item);
        invalidate();
        return item;
    }

    /** 选中变化 */
    protected void select(Item item) {
        selected = item;
        invalidate();
    }

    /** 删除时回调 */
    protected abstract void onItemDeleted(Item item, int index);

    /** 保存前去掉选中框，只留贴纸本身 */
    public void readySave() {
        selected = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Item item : items) canvas.drawBitmap(item.bitmap, item.matrix(), paint);
        if (selected != null) {
            float[] c = selected.corners();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            paint.setColor(Color.WHITE);
            for (int i = 0; i < 4; i++) {
                // j wraps from 3 back to 0, which closes the outline.
                int j = (i + 1) % 4;
                canvas.drawLine(c[2 * i], c[2 * i + 1], c[2 * j], c[2 * j + 1], paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.RED);
            // The red dot at top-left is the delete handle; the white dot at bottom-right is the
            // rotate-and-scale handle.
            canvas.drawCircle(c[0], c[1], handleRadius, paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(c[4], c[5], handleRadius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = 0;
                if (selected != null) {
                    float[] c = selected.corners();
                    // The delete corner is checked first, so it wins over the resize corner and
                    // over any sticker under the finger.
                    if (near(x, y, c[0], c[1])) {
                        int index = items.indexOf(selected);
                        Item removed = selected;
                        items.remove(removed);
                        selected = null;
                        invalidate();
                        // The index passed is the item's position before its removal.
                        onItemDeleted(removed, index);
                        return true;
                    }
                    if (near(x, y, c[4], c[5])) mode = 2;
                }
                if (mode == 0) {
                    // Walks from the end so the topmost sticker under the finger wins; a touch on
                    // empty space leaves the selection unchanged.
                    for (int i = items.size() - 1; i >= 0; i--) {
                        if (items.get(i).contains(x, y)) {
                            if (items.get(i) != selected) select(items.get(i));
                            mode = 1;
                            break;
                        }
                    }
                }
                last.set(x, y);
                // Returning false on down makes Android send the rest of this gesture elsewhere,
                // so touches on empty space reach the views below.
                return mode != 0;
            case MotionEvent.ACTION_MOVE:
                if (selected == null) return false;
                if (mode == 1) {
                    selected.cx += x - last.x;
                    selected.cy += y - last.y;
                } else if (mode == 2) {
                    // Scale follows the change in the finger's distance from the center; moving
                    // from 100 to 150 px away multiplies it by 1.5, and it never goes below 0.1.
                    float d0 = (float) Math.hypot(last.x - selected.cx, last.y - selected.cy);
                    float d1 = (float) Math.hypot(x - selected.cx, y - selected.cy);
                    if (d0 > 0) selected.scale = Math.max(0.1f, selected.scale * d1 / d0);
                    double a0 = Math.atan2(last.y - selected.cy, last.x - selected.cx);
                    double a1 = Math.atan2(y - selected.cy, x - selected.cx);
                    // Rotation follows the change in the finger's angle around the center;
                    // crossing ±180 can add 360, which is the same turn.
                    selected.rotation += (float) Math.toDegrees(a1 - a0);
                }
                last.set(x, y);
                invalidate();
                return true;
            default:
                // Up, cancel and extra-pointer events all end the gesture, so after a second
                // finger lands, moves change nothing.
                mode = 0;
                return true;
        }
    }

    private boolean near(float x, float y, float px, float py) {
        return Math.hypot(x - px, y - py) <= handleRadius * 2;
    }
}
