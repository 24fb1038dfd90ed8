/* Stand-in for the HMS video-editor SDK's ThumbnailTask: empty bodies. */
package com.huawei.hms.videoeditor.sdk.util;

public class ThumbnailTask implements Runnable {
    public ThumbnailTask(String path, HVEUtil.HVEThumbnailCallback callback, int width, int height, long timeMs) { }

    @Override
    public void run() { }
}
