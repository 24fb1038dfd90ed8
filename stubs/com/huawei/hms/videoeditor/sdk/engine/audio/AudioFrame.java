/* Stand-in for the HMS video-editor SDK's AudioFrame: empty bodies. */
package com.huawei.hms.videoeditor.sdk.engine.audio;

public class AudioFrame {
    public byte[] getData() { return null; }
    public int getSampleRate() { return 0; }
    public int getChannelCount() { return 0; }
    public int getBitDepth() { return 0; }
}
