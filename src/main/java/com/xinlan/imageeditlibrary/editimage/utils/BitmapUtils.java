/*
 * Blurs a bitmap in plain Java. It scales the source, runs a box blur along rows and then down
 * columns, and returns a new ARGB_8888 bitmap of the scaled size. The two passes share two int
 * arrays, each pass reading one and writing the other.
 */
package com.xinlan.imageeditlibrary.editimage.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 图片工具
 */
public class BitmapUtils {

    /**
     * 模糊图片(RenderScript 不可用时的纯 Java 实现：水平+垂直两遍盒式模糊)
     *
     * @param context 上下文
     * @param source  原图
     * @param radius  模糊半径(1~25)
     * @param scale   先按此比例缩放再模糊(0~1]
     * @return 模糊后的新图片
     */
    public static Bitmap rsBlur(Context context, Bitmap source, int radius, float scale) {
        // Each side is at least 1 px; for example, 1000 x 600 at scale 0.25 gives 250 x 150, so
        // the result is smaller than the source.
        int width = Math.max(1, Math.round(source.getWidth() * scale));
        int height = Math.max(1, Math.round(source.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
        // The radius is clamped to 1..25, so 0 becomes 1 and 40 becomes 25.
        int r = Math.max(1, Math.min(25, radius));
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] tmp = new int[pixels.length];
        // The first pass writes blurred rows into tmp; the second reads tmp and writes columns
        // back into pixels, which ends up holding the result.
        boxBlur(pixels, tmp, width, height, r, true);
        boxBlur(tmp, pixels, width, height, r, false);
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is cut at the edges and n counts only the pixels actually read, so
                // edge pixels average fewer neighbours rather than padded values.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int p = in[horizontal ? line * w + k : k * w + line];
                    // The unsigned shift keeps alpha in 0..255; a signed shift would turn alpha of
                    // 128 or more negative.
                    a += p >>> 24;
                    red += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                    n++;
                }
                // Integer division truncates; for example, alphas 255, 255 and 0 give 510 / 3 =
                // 170.
                out[horizontal ? line * w + i : i * w + line] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }
}
