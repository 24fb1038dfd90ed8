/* Stand-in for the HMS video-editor SDK's HmcMediaExtractor: no extractor, empty bodies. */
package com.huawei.hms.videoeditor.sdk.engine.extractor;

import android.media.MediaFormat;

import java.io.IOException;

public class HmcMediaExtractor {
    public void setDataSource(String path) throws IOException { }
    public int getTrackCount() { return 0; }
    public MediaFormat getTrackFormat(int index) { return null; }
    public void selectTrack(int index) { }
    public void release() { }
}
