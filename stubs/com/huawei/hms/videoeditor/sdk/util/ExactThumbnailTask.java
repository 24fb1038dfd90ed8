/* Stand-in for the HMS video-editor SDK's ExactThumbnailTask: empty bodies. */
package com.huawei.hms.videoeditor.sdk.util;

public class ExactThumbnailTask extends ThumbnailTask {
    public ExactThumbnailTask(String path, HVEUtil.HVEThumbnailCallback callback, long timeMs, int width, int height) {
        super(path, callback, width, height, timeMs);
    }
}
