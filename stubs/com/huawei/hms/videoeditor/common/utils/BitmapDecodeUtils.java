/* Stand-in for the HMS video-editor SDK's BitmapDecodeUtils (Huawei, not served): BitmapFactory decoding. */
package com.huawei.hms.videoeditor.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public final class BitmapDecodeUtils {
    private BitmapDecodeUtils() {
    }

    public static Bitmap decodeStream(InputStream stream) {
        return BitmapFactory.decodeStream(stream);
    }

    /** The picture's bounds only (outWidth/outHeight, -1 when it can't be read). */
    public static BitmapFactory.Options getBitmapOptions(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }
}
