/* Stand-in for the HMS video-editor SDK's BitmapDecodeUtils: empty bodies. */
package com.huawei.hms.videoeditor.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public final class BitmapDecodeUtils {
    public static Bitmap decodeStream(InputStream stream) { return null; }
    public static BitmapFactory.Options getBitmapOptions(String path) { return null; }
}
