/* Stand-in for the HMS video-editor SDK's HVEUtil (Huawei, not served): only its thumbnail callback. */
package com.huawei.hms.videoeditor.sdk.util;

import android.graphics.Bitmap;

public final class HVEUtil {
    private HVEUtil() {
    }

    public interface HVEThumbnailCallback {
        void onBitmap(Bitmap bitmap, long timeStamp);

        void onFail(String errorCode, String message);
    }
}
