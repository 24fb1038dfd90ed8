/* Stand-in for the HMS video-editor SDK's HmcAudioEncoder: no encoder, create() gives null. */
package com.huawei.hms.videoeditor.sdk.engine.audio;

public final class HmcAudioEncoder {
    public static HmcAudioEncoder create(int codecId, HmcSampleFormat format, int sampleRate, int channels,
            long bitRate) {
        return null;
    }

    public int sendFrame(byte[] pcm) { return 0; }
    public byte[] receivePacket() { return null; }
    public void release() { }
}
