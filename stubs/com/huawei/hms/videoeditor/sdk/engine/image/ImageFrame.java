/* Stand-in for the HMS video-editor SDK's ImageFrame: empty bodies. */
package com.huawei.hms.videoeditor.sdk.engine.image;

import android.graphics.Bitmap;

public class ImageFrame {
    public Bitmap bitmap;
    public ImageFrame(Bitmap bitmap, int delay) { }
}
