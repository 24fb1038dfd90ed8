/*
 * Glide bitmap transformation that center-crops the source to the target's aspect ratio and paints
 * it with rounded corners, leaving chosen corners square. setNeedCorner must be called before
 * loading because the corner flags start false and transform reads them. Cropped bitmaps are
 * borrowed from Glide's shared pool. updateDiskCacheKey, equals and hashCode let Glide's caches
 * tell differently configured instances apart.
 */
package com.jalvivan.libbasecoreui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 自定义圆角
 */
public class RoundedCornersTransform implements Transformation<Bitmap> {

    /**
     * Taken from the Glide singleton at construction; the output bitmap comes from it and returns
     * to it through BitmapResource.
     */
    private BitmapPool mBitmapPool;
    /**
     * Expressed in target pixels and rescaled to the cropped bitmap in transform.
     */
    private float radius;

    public RoundedCornersTransform(Context context, float radius) {
        mBitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    /**
     * Its bytes open the disk cache key, ahead of radius and corner flags; CHARSET comes from
     * Glide's Key interface.
     */
    private final String ID = "com.bumptech.glide.transformations.FillSpace";
    private final byte[] ID_BYTES = ID.getBytes(CHARSET);
    /**
     * True means the corner is rounded. With all four false, every corner gets painted square.
     */
    private boolean isLeftTop;
    private boolean isRightTop;
    private boolean isLeftBottom;
    private boolean isRightBottom;

    /**
     * @param leftTop     左上角
     * @param rightTop    右上角
     * @param leftBottom  左下角
     * @param rightBottom 右下角
     */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        isLeftTop = leftTop;
        isRightTop = rightTop;
        isLeftBottom = leftBottom;
        isRightBottom = rightBottom;
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int width, int height) {
        Bitmap source = resource.get();
        int finalWidth, finalHeight;
        // Landscape target: keep the full source width, then shrink if the height overflows.
        // Target 200x100 with source 400x300 gives 400x200, which fits.
        if (width > height) {
            float widthHeightScale = width / (float) height;
            finalWidth = source.getWidth();
            finalHeight = (int) (finalWidth * (height / (float) width));
            if (finalHeight > source.getHeight()) {
                finalHeight = source.getHeight();
                finalWidth = (int) (finalHeight * widthHeightScale);
            }
        } else if (width < height) {
            float heightWidthScale = height / (float) width;
            finalHeight = source.getHeight();
            finalWidth = (int) (finalHeight * (width / (float) height));
            if (finalWidth > source.getWidth()) {
                finalWidth = source.getWidth();
                finalHeight = (int) (finalWidth * heightWidthScale);
            }
        } else {
            finalWidth = Math.min(source.getWidth(), source.getHeight());
            finalHeight = finalWidth;
        }
        // radius is given for the target size; scale it to the cropped bitmap
        float scaledRadius = radius * (finalHeight / (float) height);
        // Reuse a pooled ARGB_8888 bitmap of exact size when one exists, otherwise allocate a new
        // one.
        Bitmap bitmap = mBitmapPool.get(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The shader paints the source as fill, so each shape drawn later shows the image beneath
        // it.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        // Half the trimmed margin on each axis: in the 400x300 to 400x200 example, y is 50 and the
        // shader shifts up 50, centering the crop.
        int xLocalMatrix = (source.getWidth() - finalWidth) / 2;
        int yLocalMatrix = (source.getHeight() - finalHeight) / 2;
        if (xLocalMatrix != 0 || yLocalMatrix != 0) {
            Matrix shaderMatrix = new Matrix();
            shaderMatrix.setTranslate(-xLocalMatrix, -yLocalMatrix);
            paint.getShader().setLocalMatrix(shaderMatrix);
        }
        // Covers the whole output bitmap, so corners are the only area left transparent.
        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, scaledRadius, scaledRadius, paint);
        // corners that should stay square are painted over with plain rectangles
        if (!isLeftTop)
            canvas.drawRect(0, 0, scaledRadius, scaledRadius, paint);
        // Each square patch matches the scaled radius, exactly hiding that corner's arc.
        if (!isRightTop)
            canvas.drawRect(canvas.getWidth() - scaledRadius, 0, canvas.getWidth(), scaledRadius, paint);
        if (!isLeftBottom)
            canvas.drawRect(0, canvas.getHeight() - scaledRadius, scaledRadius, canvas.getHeight(), paint);
        if (!isRightBottom)
            canvas.drawRect(canvas.getWidth() - scaledRadius, canvas.getHeight() - scaledRadius, canvas.getWidth(), canvas.getHeight(), paint);
        // Wrapping with the pool lets Glide recycle the bitmap once the resource is released.
        return BitmapResource.obtain(bitmap, mBitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Radius is truncated to an int before hashing, then the four flags follow as one byte
        // each.
        byte[] radiusData = ByteBuffer.allocate(4).putInt((int) radius).array();
        messageDigest.update(radiusData);
        byte[] cornerData = new byte[]{(byte) (isLeftTop ? 1 : 0), (byte) (isRightTop ? 1 : 0),
                (byte) (isLeftBottom ? 1 : 0), (byte) (isRightBottom ? 1 : 0)};
        messageDigest.update(cornerData);
    }

    @Override
    public boolean equals(Object o) {
        // Equality needs the same radius and all four flags, matching what the cache key encodes.
        if (o instanceof RoundedCornersTransform) {
            RoundedCornersTransform other = (RoundedCornersTransform) o;
            return radius == other.radius && isLeftTop == other.isLeftTop && isRightTop == other.isRightTop
                    && isLeftBottom == other.isLeftBottom && isRightBottom == other.isRightBottom;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the radius alone; equal instances share a radius, so they still hash alike.
        return Util.hashCode(722809441, Util.hashCode(radius));
    }

}
