/* Stand-in for the HMS video-editor SDK's AudioFrame (Huawei, not served): PCM bytes with their format. */
package com.huawei.hms.videoeditor.sdk.engine.audio;

public class AudioFrame {
    private final byte[] data;
    private final int sampleRate;
    private final int channelCount;
    private final int bitDepth;

    public AudioFrame(byte[] data, int sampleRate, int channelCount, int bitDepth) {
        this.data = data;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.bitDepth = bitDepth;
    }

    public byte[] getData() {
        return data;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getChannelCount() {
        return channelCount;
    }

    public int getBitDepth() {
        return bitDepth;
    }
}
