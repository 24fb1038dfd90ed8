/*
 * Stand-in for the HMS video-editor SDK's HmcAudioEncoder (Huawei's native encoder, not served): AAC-LC through the
 * framework MediaCodec. PCM frames go in (null ends the input), encoded packets come out without the codec config
 * (an empty packet marks the end). create() gives null when the device has no AAC encoder.
 */
package com.huawei.hms.videoeditor.sdk.engine.audio;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class HmcAudioEncoder {
    private final MediaCodec codec;
    private final int bytesPerSecond;
    private final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
    private long bytesQueued;
    private boolean inputEnded;

    private HmcAudioEncoder(MediaCodec codec, int bytesPerSecond) {
        this.codec = codec;
        this.bytesPerSecond = bytesPerSecond;
    }

    /** codecId and format name the native codec (AAC) and sample format (16-bit PCM), the only ones used. */
    public static HmcAudioEncoder create(int codecId, HmcSampleFormat format, int sampleRate, int channels, long bitRate) {
        try {
            MediaFormat mediaFormat = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channels);
            mediaFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, (int) bitRate);
            MediaCodec codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
            codec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            codec.start();
            return new HmcAudioEncoder(codec, sampleRate * channels * 2);
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            return null;
        }
    }

    /** 0 taken, -2 busy (send again). */
    public int sendFrame(byte[] pcm) {
        if (inputEnded) {
            return 0;
        }
        int index = codec.dequeueInputBuffer(10000);
        if (index < 0) {
            return -2;
        }
        long pts = bytesQueued * 1000000L / bytesPerSecond;
        if (pcm == null) {
            codec.queueInputBuffer(index, 0, 0, pts, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            inputEnded = true;
            return 0;
        }
        ByteBuffer buffer = codec.getInputBuffer(index);
        int length = Math.min(pcm.length, buffer.remaining());
        buffer.put(pcm, 0, length);
        codec.queueInputBuffer(index, 0, length, pts, 0);
        bytesQueued += length;
        return 0;
    }

    /** Next encoded packet, an empty one at the end, null when none is ready. */
    public byte[] receivePacket() {
        while (true) {
            int index = codec.dequeueOutputBuffer(info, 0);
            if (index < 0) {
                return null;
            }
            if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                codec.releaseOutputBuffer(index, false);
                return new byte[0];
            }
            if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                codec.releaseOutputBuffer(index, false);
                continue;
            }
            ByteBuffer buffer = codec.getOutputBuffer(index);
            byte[] packet = new byte[info.size];
            buffer.position(info.offset);
            buffer.get(packet);
            codec.releaseOutputBuffer(index, false);
            return packet;
        }
    }

    public void release() {
        codec.stop();
        codec.release();
    }
}
