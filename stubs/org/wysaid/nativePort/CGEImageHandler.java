/*
 * Stand-in for android-gpuimage-plus (org.wysaid), which no registry serves: its GL image handler and
 * native filter engine are not rebuilt. This handler keeps the image and a filter config, and applies the
 * config's "@adjust brightness|contrast|saturation <value>" steps as a Java colour matrix and "@adjust sharpen"
 * as a neighbour kernel; other steps (curves, LUTs, a deform filter) keep their place and values but leave the
 * pixels as they are.
 */
package org.wysaid.nativePort;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/** Stands for CGEImageHandler: an image, its filter steps, and the filtered result. */
public class CGEImageHandler {

    /** One "@name arg... value" step of a filter config. */
    private static final class Step {
        final String kind;
        float value;

        Step(String kind, float value) {
            this.kind = kind;
            this.value = value;
        }
    }

    private Bitmap origin;
    private Bitmap result;
    private final List<Step> steps = new ArrayList<>();
    private float intensity = 1f;

    /** Takes the image to filter (the view calls this for setImageBitmap). */
    public void initWithBitmap(Bitmap bitmap) {
        origin = bitmap;
        processFilters();
    }

    /** Parses a config such as "@adjust brightness 0 @adjust contrast 1"; each step keeps its index. */
    public void setFilterWithConfig(String config) {
        steps.clear();
        if (config != null) {
            for (String part : config.split("@")) {
                String[] words = part.trim().split("\\s+");
                if (words.length == 0 || words[0].isEmpty()) {
                    continue;
                }
                String kind = words.length > 1 ? words[0] + " " + words[1] : words[0];
                float value = Float.NaN;
                try {
                    value = Float.parseFloat(words[words.length - 1]);
                } catch (NumberFormatException ignored) {
                    // a step without a trailing number (e.g. a LUT file name)
                }
                steps.add(new Step(kind, value));
            }
        }
        processFilters();
    }

    /** How strongly the whole filter shows: 0 = the original image, 1 = fully. */
    public void setFilterIntensity(float intensity) {
        this.intensity = intensity;
        processFilters();
    }

    /** Sets the value of the index-th step of the config. */
    public void setFilterIntensityAtIndex(float value, int index, boolean shouldProcess) {
        if (index >= 0 && index < steps.size()) {
            steps.get(index).value = value;
        }
        if (shouldProcess) {
            processFilters();
        }
    }

    /** Puts a filter given by its handle (the deform filter) in place of the config. */
    public void setFilterWithAddres(long address) {
        steps.clear();
    }

    /** Drops the processed result: the image shows unfiltered until the next processFilters. */
    public void revertImage() {
        result = origin;
    }

    /** Filters the image with the current steps and intensity. */
    public void processFilters() {
        if (origin == null || origin.isRecycled()) {
            result = null;
            return;
        }
        ColorMatrix matrix = new ColorMatrix();
        for (Step step : steps) {
            if (Float.isNaN(step.value)) {
                continue;
            }
            ColorMatrix m = new ColorMatrix();
            float v = step.value;
            switch (step.kind) {
                case "adjust brightness":
                    float shift = v * 255f;
                    m.set(new float[]{1, 0, 0, 0, shift, 0, 1, 0, 0, shift, 0, 0, 1, 0, shift, 0, 0, 0, 1, 0});
                    break;
                case "adjust contrast":
                    float offset = 127.5f * (1f - v);
                    m.set(new float[]{v, 0, 0, 0, offset, 0, v, 0, 0, offset, 0, 0, v, 0, offset, 0, 0, 0, 1, 0});
                    break;
                case "adjust saturation":
                    m.setSaturation(v);
                    break;
                default:
                    continue;
            }
            matrix.postConcat(m);
        }
        if (intensity != 1f) {
            float[] a = matrix.getArray();
            float[] id = new ColorMatrix().getArray();
            for (int i = 0; i < a.length; i++) {
                a[i] = id[i] + (a[i] - id[i]) * intensity;
            }
        }
        Bitmap out = Bitmap.createBitmap(origin.getWidth(), origin.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(origin, 0, 0, paint);
        for (Step step : steps) {
            if (step.kind.equals("adjust sharpen") && !Float.isNaN(step.value) && step.value != 0f) {
                sharpen(out, step.value * intensity);
            }
        }
        result = out;
    }

    /** "@adjust sharpen v": each pixel plus v times its difference from its four neighbours. */
    private static void sharpen(Bitmap image, float amount) {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] in = new int[w * h];
        image.getPixels(in, 0, w, 0, 0, w, h);
        int[] px = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = in[y * w + x];
                int[] n = {in[y * w + Math.max(x - 1, 0)], in[y * w + Math.min(x + 1, w - 1)],
                        in[Math.max(y - 1, 0) * w + x], in[Math.min(y + 1, h - 1) * w + x]};
                int rgb = 0;
                for (int shift = 0; shift <= 16; shift += 8) {
                    int v = (c >> shift) & 0xFF;
                    int around = 0;
                    for (int k : n) {
                        around += (k >> shift) & 0xFF;
                    }
                    int sharp = Math.round(v + amount * (4 * v - around));
                    rgb |= Math.max(0, Math.min(255, sharp)) << shift;
                }
                px[y * w + x] = (c & 0xFF000000) | rgb;
            }
        }
        image.setPixels(px, 0, w, 0, 0, w, h);
    }

    /** The filtered image (the original until a filter has been processed). */
    public Bitmap getResultBitmap() {
        return result != null ? result : origin;
    }

    /** Lets go of the image and the filter. */
    public void release() {
        origin = null;
        result = null;
        steps.clear();
    }
}
