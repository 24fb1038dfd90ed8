/* Stand-in for the HMS video-editor SDK's ImageSequence: empty bodies. */
package com.huawei.hms.videoeditor.sdk.engine.image;

import java.util.List;

public interface ImageSequence {
    void parseParameters();
    List<ImageFrame> decodeFrames();
    int getWidth();
    int getHeight();
    void stop();
    void release();
}
