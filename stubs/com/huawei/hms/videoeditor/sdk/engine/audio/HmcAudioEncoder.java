/*
 * Stand-in for the HMS video-editor SDK's HmcAudioEncoder (Huawei's native encoder, not served). There is no native
 * library here: create() gives no encoder (null).
 */
package com.huawei.hms.videoeditor.sdk.engine.audio;

public final class HmcAudioEncoder {
    private HmcAudioEncoder() {
    }

    public static HmcAudioEncoder create(int codecId, HmcSampleFormat format, int sampleRate, int channels, long bitRate) {
        return null;
    }

    /** 0 taken, -2 busy (send again). */
    public int sendFrame(byte[] pcm) {
        return -1;
    }

    /** Next encoded packet, an empty one at the end, null when none is ready. */
    public byte[] receivePacket() {
        return new byte[0];
    }

    public void release() {
    }
}
