/* Stand-in for the HMS video-editor SDK's ImageFrame (Huawei, not served): one decoded frame and its delay (ms). */
package com.huawei.hms.videoeditor.sdk.engine.image;

import android.graphics.Bitmap;

public class ImageFrame {
    public Bitmap bitmap;
    public final int delay;

    public ImageFrame(Bitmap bitmap, int delay) {
        this.bitmap = bitmap;
        this.delay = delay;
    }
}
