/* Stand-in for the HMS video-editor SDK's FrameDecodeListener: empty bodies. */
package com.huawei.hms.videoeditor.sdk.engine.image;

public interface FrameDecodeListener {
    void onFrameDecoded(boolean success, int index, ImageFrame frame);
}
