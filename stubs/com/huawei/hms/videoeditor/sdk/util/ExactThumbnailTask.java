/* Stand-in for the HMS video-editor SDK's ExactThumbnailTask (Huawei, not served): the frame closest to the time, not the nearest key frame. */
package com.huawei.hms.videoeditor.sdk.util;

import android.media.MediaMetadataRetriever;

public class ExactThumbnailTask extends ThumbnailTask {
    public ExactThumbnailTask(String path, HVEUtil.HVEThumbnailCallback callback, long timeMs, int width, int height) {
        super(path, callback, width, height, timeMs, MediaMetadataRetriever.OPTION_CLOSEST);
    }
}
