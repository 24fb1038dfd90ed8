/* Stand-in for the HMS video-editor SDK's ThumbnailTask (Huawei, not served): one scaled frame of a video from a time (ms), through MediaMetadataRetriever. */
package com.huawei.hms.videoeditor.sdk.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

public class ThumbnailTask implements Runnable {
    private final String path;
    private final HVEUtil.HVEThumbnailCallback callback;
    private final int width;
    private final int height;
    private final long timeMs;
    private final int option;

    public ThumbnailTask(String path, HVEUtil.HVEThumbnailCallback callback, int width, int height, long timeMs) {
        this(path, callback, width, height, timeMs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
    }

    ThumbnailTask(String path, HVEUtil.HVEThumbnailCallback callback, int width, int height, long timeMs, int option) {
        this.path = path;
        this.callback = callback;
        this.width = width;
        this.height = height;
        this.timeMs = timeMs;
        this.option = option;
    }

    @Override
    public void run() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            Bitmap frame = retriever.getFrameAtTime(timeMs * 1000, option);
            if (frame == null) {
                callback.onFail("-1", "no frame at " + timeMs);
                return;
            }
            callback.onBitmap(Bitmap.createScaledBitmap(frame, width, height, true), timeMs);
        } catch (RuntimeException e) {
            callback.onFail("-1", String.valueOf(e.getMessage()));
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing left to free
            }
        }
    }
}
