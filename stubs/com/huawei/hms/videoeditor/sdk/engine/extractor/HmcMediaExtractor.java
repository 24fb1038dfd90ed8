/* Stand-in for the HMS video-editor SDK's HmcMediaExtractor (Huawei's native extractor, not served): the framework MediaExtractor. */
package com.huawei.hms.videoeditor.sdk.engine.extractor;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.IOException;

public class HmcMediaExtractor {
    private final MediaExtractor extractor = new MediaExtractor();

    public void setDataSource(String path) throws IOException {
        extractor.setDataSource(path);
    }

    public int getTrackCount() {
        return extractor.getTrackCount();
    }

    public MediaFormat getTrackFormat(int index) {
        return extractor.getTrackFormat(index);
    }

    public void selectTrack(int index) {
        extractor.selectTrack(index);
    }

    public void release() {
        extractor.release();
    }
}
