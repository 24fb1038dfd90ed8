/*
 * Records an encoded video stream, plus optional AAC audio, into an MP4 file, coordinating several
 * background tasks through shared fields. The caller builds an engine from a RecorderBuilder,
 * calls prepare to create the video MediaCodec with its input Surface, the audio encoder and the
 * muxer (adding the audio track), then start, which sets recording and hands the engine to a
 * RecorderStopTask. encodeVideoLoop drains the video codec; on its first output-format change it
 * adds the video track, starts the muxer and launches an AudioEncodeTask. writeAudio converts and
 * queues PCM that encodeAudioLoop feeds to the encoder and writes out. Each loop sets its finished
 * flag and calls signalFinished, which releases the latch finishMuxer waits on before closing
 * everything.
 */
package com.huawei.hms.videoeditor.sdk.render;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Range;
import android.view.Surface;

import com.huawei.hms.videoeditor.sdk.bean.HVEVideoProperty;
import com.huawei.hms.videoeditor.sdk.engine.audio.AudioFrame;
import com.huawei.hms.videoeditor.sdk.engine.audio.AudioFrames;
import com.huawei.hms.videoeditor.sdk.engine.audio.HmcAudioEncoder;
import com.huawei.hms.videoeditor.sdk.engine.audio.HmcSampleFormat;
import com.huawei.hms.videoeditor.sdk.util.CodecUtil;
import com.huawei.hms.videoeditor.sdk.util.FileUtil;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;

/**
 * 录屏引擎
 */
public class RecorderEngine {
    /**
     * Codec id handed to HmcAudioEncoder.create in prepare.
     */
    private static final int AV_CODEC_ID_AAC = 86018;

    private MediaFormat audioFormat;

    MediaCodec codec;

    MediaMuxer muxer;

    private Surface inputSurface;

    HmcAudioEncoder audioEncoder;

    /**
     * Guards only the frame-queueing block of writeAudio; the queue itself is a concurrent queue.
     */
    private Object lock = new Object();

    /**
     * Stays -1 until encodeVideoLoop adds a track from the video codec's output format; it then
     * holds that video track, and the -1 check ensures the track is added and the muxer started
     * only once.
     */
    private int audioTrackIndex = -1;

    /**
     * Set in prepare from audioFormat when the builder has audio; encodeAudioLoop writes every
     * audio packet to this index.
     */
    int videoTrackIndex = -1;

    RecorderBuilder builder;

    /**
     * Set only by start; encodeVideoLoop needs it true before its idle timeout can end the input,
     * and encodeAudioLoop waits while it is false and the queue is empty.
     */
    boolean recording = false;

    boolean audioFinished = false;

    boolean videoFinished = false;

    boolean silent = false;

    /**
     * Set only by forceStop; it ends both encode loops and suppresses progress and finish
     * callbacks.
     */
    boolean stopped = false;

    /**
     * Count of one, released by signalFinished once every required stream is done; finishMuxer
     * blocks on it.
     */
    CountDownLatch videoDoneLatch = new CountDownLatch(1);

    private long lastAudioTimeMs;

    /**
     * Presentation time, in microseconds, given to the next video sample; it advances after each
     * written sample.
     */
    private long videoTimeUs;

    long audioTimeUs;

    /**
     * Becomes true after the first audio packet is written; from then on silent mode sends null
     * instead of a zero-filled buffer.
     */
    boolean audioWritten = false;

    /**
     * Holds a chunk the encoder refused with -2 so the next iteration resends it before polling
     * new data.
     */
    byte[] pendingAudioBuffer;

    ConcurrentLinkedQueue<byte[]> audioQueue = new ConcurrentLinkedQueue<>();

    /**
     * Microseconds added to the audio timestamp per packet, computed once in writeAudio, e.g.
     * 44100 Hz, 16-bit, 2 channels gives 32768000000 / 1411200 = 23219.
     */
    private long audioOffset = 0;

    /**
     * When true, progress reports the later of the audio and video timestamps.
     */
    private boolean syncToVideo = false;

    /**
     * Counts the first three video samples in time-segmented mode; stops changing at 3.
     */
    private int videoFrameIndex = 0;

    public RecorderEngine() {
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void setSyncToVideo(boolean syncToVideo) {
        this.syncToVideo = syncToVideo;
    }

    void updateProgress() {
        reportProgress();
    }

    /**
     * Duration was scaled by 1000 in setBuilder so it compares with the microsecond timestamps;
     * progress is clamped to it, e.g. video at 5040000 with duration 5000000 reports 5000000.
     */
    private void reportProgress() {
        if (builder.callback != null && !stopped) {
            long time = videoTimeUs;
            if (syncToVideo && audioTimeUs > time) {
                time = audioTimeUs;
            }
            time = Math.min(time, builder.duration);
            builder.callback.onProgress(time, builder.duration);
        }
    }

    /**
     * With audio, whichever loop finishes second releases the latch; without audio only the video
     * loop does, and extra countDown calls on a released latch have no effect.
     */
    void signalFinished() {
        SmartLog.d("RecorderEngine", "wakeLock");
        if (builder.hasAudio) {
            if (audioFinished && videoFinished) {
                videoDoneLatch.countDown();
            }
        } else {
            if (videoFinished) {
                videoDoneLatch.countDown();
            }
        }
    }

    /**
     * 等待音视频编码结束后关闭混合器并释放资源
     */
    void finishMuxer() {
        // If forceStop already ran, nothing here is released, since forceStop releases the codec
        // and muxer itself.
        if (!stopped) {
            try {
                // An interrupt only logs, then the muxer is still stopped and released without
                // waiting further.
                videoDoneLatch.await();
            } catch (InterruptedException e) {
                SmartLog.e("RecorderEngine", "wait interrupted");
            }
            muxer.stop();
            muxer.release();
            codec.release();
            if (audioEncoder != null) {
                audioEncoder.release();
            }
            if (builder.callback != null && !stopped) {
                builder.callback.onFinish();
            }
            SmartLog.d("Record_benchmark_Editor", "Record Success");
            SmartLog.d("RecorderEngine", "Muxer End");
        }
    }

    void encodeVideoLoop() {
        MediaCodec.BufferInfo videoInfo = new MediaCodec.BufferInfo();
        boolean videoEndTrigger = false;
        // Time of the last output activity; once recording is true and more than 1000 ms pass with
        // no output, end of input is signalled once so the codec can emit end of stream.
        long time = System.currentTimeMillis();

        while (!stopped) {
            if ((System.currentTimeMillis() - time > 1000) && recording && !videoEndTrigger) {
                codec.signalEndOfInputStream();
                videoEndTrigger = true;
            }
            // Waits up to 10 ms for an encoded buffer.
            int outputIndex = codec.dequeueOutputBuffer(videoInfo, 10000);
            if (outputIndex >= 0) {
                SmartLog.d("Record_benchmark_Encode", "Start Encode One Frame :");
                time = System.currentTimeMillis();
                ByteBuffer byteBuffer = codec.getOutputBuffer(outputIndex);
                // Codec-config buffers and null buffers are released without being written; the
                // flags test is an exact match, not a bit test.
                if (videoInfo.size >= 0 && byteBuffer != null && videoInfo.flags != MediaCodec.BUFFER_FLAG_CODEC_CONFIG) {
                    ((Buffer) byteBuffer).position(videoInfo.offset);
                    ((Buffer) byteBuffer).limit(videoInfo.offset + videoInfo.size);
                    // The encoder's own timestamp is replaced by the computed videoTimeUs, so
                    // sample times depend only on frame count and frame rate.
                    videoInfo.presentationTimeUs = videoTimeUs;
                    // The sample at time zero is forced to a key frame, replacing any other flags
                    // on it.
                    if (videoInfo.presentationTimeUs == 0) {
                        videoInfo.flags = MediaCodec.BUFFER_FLAG_KEY_FRAME;
                    }
                    updateProgress();
                    LogHelper.logDebugInt(LogHelper.newBuilder().append("Video Time :").append(videoTimeUs).append("/"), videoInfo.flags, "RecorderEngine");
                    long time0 = videoTimeUs;
                    // Worked at 25 fps with segmentation: the written times run 0, 8000, 16000,
                    // 40000, 80000 as the first three steps use 25/3*1000, 25*2/3*1000 and
                    // 1000/25*1000; without it they run 0, 40000, 80000. All divisions are
                    // integer, so 30 fps steps by 33000, and frameRate must be positive.
                    if (builder.timeSegmented) {
                        // 前三帧使用固定时间戳，之后按帧率递增
                        if (videoFrameIndex == 0) {
                            videoFrameIndex++;
                            time0 = builder.frameRate / 3 * 1000L;
                        } else if (videoFrameIndex == 1) {
                            videoFrameIndex++;
                            time0 = builder.frameRate * 2 / 3 * 1000L;
                        } else if (videoFrameIndex == 2) {
                            videoFrameIndex++;
                            time0 = 1000 / builder.frameRate * 1000;
                        } else {
                            time0 += 1000 / builder.frameRate * 1000;
                        }
                    } else {
                        time0 += 1000 / builder.frameRate * 1000;
                    }
                    videoTimeUs = time0;
                    // Video samples go to the track held in audioTrackIndex, which was added from
                    // this codec's format.
                    muxer.writeSampleData(audioTrackIndex, byteBuffer, videoInfo);
                }
                // Every dequeued buffer is released, including skipped ones, so the codec does not
                // run out of output buffers.
                codec.releaseOutputBuffer(outputIndex, false);
                // The end-of-stream flag is checked after release; the loop otherwise ends only
                // when stopped is set.
                if ((videoInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    SmartLog.d("Record_benchmark_Encode", "Encode End");
                    break;
                } else {
                    SmartLog.d("Record_benchmark_Encode", "Success Encode One Frame Cost:" + (System.currentTimeMillis() - time));
                }
            } else if (outputIndex != MediaCodec.INFO_TRY_AGAIN_LATER) {
                // The muxer can start only after this format is known; the audio track was already
                // added in prepare, so both tracks exist before start, and audio encoding is
                // launched only after the muxer is running.
                if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    time = System.currentTimeMillis();
                    SmartLog.d("RecorderEngine", "Media Muxer Start");
                    if (audioTrackIndex < 0) {
                        MediaFormat mediaFormat = codec.getOutputFormat();
                        audioTrackIndex = muxer.addTrack(mediaFormat);
                        muxer.start();
                        if (builder.hasAudio) {
                            TaskExecutor.getInstance().execute(new AudioEncodeTask(this));
                        }
                    }
                } else {
                    // Other negative indices also reset the idle timer, so they do not count
                    // toward the end-of-input timeout.
                    time = System.currentTimeMillis();
                }
            }
        }

        // Reached on end of stream or when stopped is set.
        videoFinished = true;
        SmartLog.d("RecorderEngine", "Video Muxer End");
        signalFinished();
    }

    void encodeAudioLoop() {
        while (!stopped) {
            // Queue emptiness is sampled once per iteration and drives the branch taken below.
            boolean queueEmpty = audioQueue.peek() == null;
            boolean endOfStream = false;
            // In silent mode with nothing queued, 4096 zero bytes are sent until the first packet
            // has been written, then null.
            if (queueEmpty && silent) {
                SmartLog.d("RecorderEngine", "Send Null To Audio ");
                byte[] emptyData = null;
                if (!audioWritten) {
                    emptyData = new byte[4096];
                }
                audioEncoder.sendFrame(emptyData);
            } else {
                // Before recording starts and with nothing queued, the loop sleeps 50 ms and
                // retries without draining the encoder.
                if (queueEmpty && !recording) {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        SmartLog.e("RecorderEngine", "" + e.getMessage());
                    }
                    continue;
                }
                if (!queueEmpty) {
                    // A refused chunk is resent before new data, but only in an iteration where
                    // the queue is non-empty.
                    byte[] data = pendingAudioBuffer;
                    if (data == null) {
                        data = audioQueue.poll();
                    }
                    int result = audioEncoder.sendFrame(data);
                    // Any other result leaves pendingAudioBuffer as it was.
                    if (result == -2) {
                        // 编码器暂不接收，保留数据下次重发
                        pendingAudioBuffer = data;
                    } else if (result == 0) {
                        pendingAudioBuffer = null;
                    }
                } else {
                    // Reached while recording with an empty queue and silent off; the loop still
                    // drains packets below.
                    SmartLog.d("RecorderEngine", "error :");
                }
            }
            byte[] packet;
            // Drains every packet the encoder has ready until receivePacket returns null.
            do {
                packet = audioEncoder.receivePacket();
                // A zero-length packet ends the stream: a size-0 sample with the end-of-stream
                // flag is written and the outer loop exits.
                if (packet != null && packet.length == 0) {
                    // 空包表示音频编码结束
                    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                    // Each packet takes the current audio time, which then advances by
                    // audioOffset, e.g. 0, 23219, 46438 at 44.1 kHz stereo 16-bit.
                    info.presentationTimeUs = audioTimeUs;
                    audioTimeUs = adjustTimestamp(audioTimeUs);
                    info.size = 0;
                    info.flags = MediaCodec.BUFFER_FLAG_END_OF_STREAM;
                    updateProgress();
                    ByteBuffer buffer = ByteBuffer.wrap(new byte[0]);
                    // Audio packets go to the track held in videoTrackIndex, which was added from
                    // audioFormat in prepare.
                    muxer.writeSampleData(videoTrackIndex, buffer, info);
                    audioWritten = true;
                    endOfStream = true;
                    break;
                }
                if (packet != null) {
                    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                    info.presentationTimeUs = audioTimeUs;
                    audioTimeUs = adjustTimestamp(audioTimeUs);
                    info.size = packet.length;
                    updateProgress();
                    ByteBuffer buffer = ByteBuffer.wrap(packet);
                    muxer.writeSampleData(videoTrackIndex, buffer, info);
                    audioWritten = true;
                }
            } while (packet != null);
            if (endOfStream) {
                break;
            }
        }
        audioFinished = true;
        SmartLog.d("RecorderEngine", "Audio Muxer End");
        SmartLog.d("Record_benchmark_Editor", "End Audio Encode ");
        signalFinished();
    }

    public void writeAudio(AudioFrames audioData, long timeStampMs) {
        // Null or empty batches are ignored and do not update lastAudioTimeMs.
        if (audioData == null || audioData.getFrames() == null || audioData.getFrames().isEmpty()) {
            return;
        }
        // A gap over 40 ms since the previous call is filled with zero bytes sized from the first
        // frame, e.g. a 100 ms gap with 4096-byte frames gives 100*4096/40 = 10240 bytes; since
        // lastAudioTimeMs starts at 0, a first timestamp over 40 is padded from zero.
        long deltaMs = timeStampMs - lastAudioTimeMs;
        if (deltaMs > 40) {
            long duration = 1000 / 25;
            int emptyLen = (int) (deltaMs * audioData.getFrames().get(0).getData().length / duration);
            SmartLog.d("RecorderEngine", "Add Empty To Audio:" + timeStampMs + "/" + lastAudioTimeMs + "/" + emptyLen);
            // Padding is queued in pieces of at most 20000 bytes.
            while (emptyLen > 20000) {
                queueAudioData(new byte[20000]);
                emptyLen -= 20000;
            }
            // 刷最后剩下的长度
            if (emptyLen > 0) {
                queueAudioData(new byte[emptyLen]);
            }
        }
        lastAudioTimeMs = timeStampMs;
        synchronized (lock) {
            if (audioData.getFrames() != null) {
                int sDataLen = audioData.getFrames().size();
                // audioOffset is computed once, from the first frame of the first non-empty batch.
                if (audioOffset == 0 && sDataLen > 0) {
                    audioOffset = 32 * 1024 * 1000 * 1000L / ((long) audioData.getFrames().get(0).getSampleRate()
                            * audioData.getFrames().get(0).getBitDepth() * audioData.getFrames().get(0).getChannelCount());
                }
                for (int i = 0; i < sDataLen; i++) {
                    AudioFrame ptsData = audioData.getFrames().get(i);
                    // Each frame is converted before queueing so the encoder receives the layout
                    // its sample format expects.
                    queueAudioData(convertSampleFormat(ptsData.getData(), ptsData.getChannelCount(), ptsData.getBitDepth()));
                }
            }
        }
    }

    public void forceStop() {
        try {
            // Only acts before start; once recording is true only the finally block runs.
            if (!stopped && !recording) {
                stopped = true;
                // Loops, logging, until encodeVideoLoop sets videoFinished, so the codec is not
                // released while that loop uses it.
                while (!videoFinished) {
                    SmartLog.e("RecorderEngine", "wait stop");
                }

                codec.release();
                muxer.release();
                SmartLog.d("RecorderEngine", "force stop success");
            }
        } catch (IllegalStateException e) {
            SmartLog.e("RecorderEngine", "force Stop release error");
        } finally {
            // The finally block always runs, so the output file is marked for deletion and
            // onError(1) fires even when the guard above skipped the stop.
            new File(builder.outputPath).deleteOnExit();
            if (builder.callback != null) {
                builder.callback.onError(1, "Interrupted By User");
            }
        }
    }

    /**
     * 准备资源
     *
     * @throws IOException IO异常
     */
    public void prepare() throws IOException {
        // With no builder, prepare returns before creating the codec, muxer or any task.
        if (builder == null) {
            SmartLog.e("RecorderEngine", "Builder is Null");
            return;
        } else {
            String encodeType;
            if (builder.getEncodeType() == HVEVideoProperty.EncodeType.ENCODE_H_264) {
                encodeType = MediaFormat.MIMETYPE_VIDEO_AVC;
            } else {
                encodeType = MediaFormat.MIMETYPE_VIDEO_HEVC;
            }
            codec = MediaCodec.createEncoderByType(encodeType);

            // 创建编码格式解析类
            MediaFormat mediaFormat = MediaFormat.createVideoFormat(encodeType, builder.width, builder.height);

            Range<Integer> bitRateRange = codec.getCodecInfo().
                    getCapabilitiesForType(encodeType).getVideoCapabilities().getBitrateRange();
            // Bitrate is width×height×fps×0.2, e.g. 1920×1280×25×0.2 = 12288000; above the codec's
            // upper bound it becomes three quarters of that bound, below the lower bound it
            // becomes the lower bound.
            int bits = (int) (builder.width * builder.height * builder.frameRate * 0.2);
            if (bitRateRange != null) {
                if (bits > bitRateRange.getUpper()) {
                    bits = bitRateRange.getUpper() * 3 / 4;
                }
                if (bits < bitRateRange.getLower()) {
                    bits = bitRateRange.getLower();
                }
            }
            if (builder.getEncodeType() != HVEVideoProperty.EncodeType.ENCODE_H_264) {
                // Non-H.264 streams take three fifths of the clamped value, e.g. 12288000 becomes
                // 7372800.
                bits = bits * 3 / 5;
            }
            mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, bits);
            // 设置帧率
            mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, builder.frameRate);
            // 设置图像GOP关键帧步长
            mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
            // 设置颜色格式为Surface形式
            mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);

            // 配置音频格式类
            if (builder.hasAudio) {
                // Fixed 44100 Hz stereo AAC at 128000 bit/s, the same settings the audio encoder
                // is created with below.
                audioFormat =
                        MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 2);
                audioFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, 2);
                audioFormat.setInteger(MediaFormat.KEY_BIT_RATE, 128000);
                CodecUtil.setCsdForAudio(audioFormat, 44100, 2, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            }

            // 配置编码的信息
            codec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);

            // 创建输入surface
            inputSurface = codec.createInputSurface();

            // 开启编码器
            codec.start();

            // Expects 16-bit samples at 44100 Hz stereo, the layout convertSampleFormat produces
            // from 16-bit mono input.
            audioEncoder = HmcAudioEncoder.create(AV_CODEC_ID_AAC, HmcSampleFormat.HMC_SAMPLE_FMT_S16, 44100, 2, 128000L);
        }

        FileUtil.createParentFolderAndDeleteExits(builder.outputPath);
        // 创建混合器，输出路径为录屏路径，封装格式为MP4
        muxer = new MediaMuxer(builder.outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);

        // 此时开始加入音频
        if (builder.hasAudio) {
            // 给混合器添加音轨（单音轨）
            videoTrackIndex = muxer.addTrack(audioFormat);
        }
        TaskExecutor.getInstance().execute(new RenderStartTask(this));
    }

    public Surface getInputSurface() {
        return inputSurface;
    }

    /**
     * Works on a copy; mono input is widened to two channels by writing each sample twice, and any
     * other channel count is returned unchanged.
     */
    private byte[] convertSampleFormat(byte[] data, int channelCount, int depth) {
        byte[] resultPcmdata;
        resultPcmdata = data.clone();

        if (channelCount == 1) {
            if (depth == 16) {
                byte[] tmpData = new byte[resultPcmdata.length * 2];
                // For 16-bit mono, bytes a0 a1 b0 b1 become a0 a1 a0 a1 b0 b1 b0 b1, so each
                // two-byte sample is repeated whole.
                for (int tmpI = 0; tmpI < resultPcmdata.length; tmpI++) {
                    if (tmpI % 2 == 0) {
                        tmpData[tmpI * 2] = resultPcmdata[tmpI];
                        tmpData[tmpI * 2 + 1] = resultPcmdata[tmpI + 1];
                    } else {
                        tmpData[tmpI * 2] = resultPcmdata[tmpI - 1];
                        tmpData[tmpI * 2 + 1] = resultPcmdata[tmpI];
                    }
                }
                resultPcmdata = tmpData;
            }

            if (depth == 8) {
                byte[] tmpData = new byte[resultPcmdata.length * 2];
                for (int tmpI = 0; tmpI < resultPcmdata.length; tmpI++) {
                    // 8-bit samples are duplicated byte by byte and stay 8-bit.
                    tmpData[tmpI * 2] = resultPcmdata[tmpI];
                    tmpData[tmpI * 2 + 1] = resultPcmdata[tmpI];
                }
                resultPcmdata = tmpData;
            }
        }

        return resultPcmdata;
    }

    public void start() {
        // Starts only once and never after forceStop.
        if (!recording && !stopped) {
            recording = true;
            TaskExecutor.getInstance().execute(new RecorderStopTask(this));
        }
    }

    private long adjustTimestamp(long now) {
        // Returns the time advanced by audioOffset, floored at zero.
        now = now + audioOffset;
        if (now < 0) {
            now = 0;
        }
        return now;
    }

    public RecorderEngine setBuilder(RecorderBuilder builder) {
        // Mutates the builder: duration is multiplied by 1000 on every call, so building twice
        // from one builder scales it twice.
        builder.duration = builder.duration * 1000;
        this.builder = builder;
        return this;
    }

    public interface RecorderCallback {
        void onError(int stateCode, String errorMsg);

        void onFinish();

        /**
         * Progress and duration arrive in the scaled units used by reportProgress.
         */
        void onProgress(long progress, long duration);
    }

    /**
     * Defaults are 25 fps, 1920×1280, H.264, with audio and no time segmentation.
     */
    public static class RecorderBuilder {
        private int frameRate = 25;

        private int width = 1920;

        private int height = 1280;

        private HVEVideoProperty.EncodeType encodeType = HVEVideoProperty.EncodeType.ENCODE_H_264;

        private String outputPath = "";

        private long duration;

        private boolean hasAudio = true;

        RecorderEngine.RecorderCallback callback;

        private boolean timeSegmented = false;

        /**
         * 设置编码的图像的高
         *
         * @param height 高
         * @return RecorderBuilder
         */
        public RecorderBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * 设置编码的图像的宽
         *
         * @param width 宽
         * @return RecorderBuilder
         */
        public RecorderBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        /**
         * 创建Recorder
         *
         * @return RecorderEngine
         */
        public RecorderEngine build() {
            RecorderEngine recorder = new RecorderEngine();
            recorder.setBuilder(this);
            return recorder;
        }

        /**
         * 获取编码格式
         *
         * @return EncodeType 编码格式
         */
        public HVEVideoProperty.EncodeType getEncodeType() {
            return encodeType;
        }

        /**
         * 设置帧率
         *
         * @param frameRate 帧率
         * @return RecorderBuilder
         */
        public RecorderBuilder setFrameRate(int frameRate) {
            // Must be positive; encodeVideoLoop divides 1000 by this value.
            this.frameRate = frameRate;
            return this;
        }

        /**
         * 开启分段不定帧率
         *
         * @param timeSegmented 开关
         * @return RecorderBuilder
         */
        public RecorderBuilder setTimeSegmented(boolean timeSegmented) {
            this.timeSegmented = timeSegmented;
            return this;
        }

        /**
         * 设置输出路径
         *
         * @param outputPath 输出路径
         * @return RecorderBuilder
         */
        public RecorderBuilder setOutputPath(String outputPath) {
            this.outputPath = outputPath;
            return this;
        }

        /**
         * 设置录屏时长
         *
         * @param duration 时长
         * @return RecorderBuilder
         */
        public RecorderBuilder setDuration(long duration) {
            // Stored as given and multiplied by 1000 when the engine is built.
            this.duration = duration;
            return this;
        }

        /**
         * 设置回调
         *
         * @param callback 回调
         * @return RecorderBuilder
         */
        public RecorderBuilder setCallback(RecorderCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * 设置编码格式
         *
         * @param encodeType EncodeType 编码格式 avc/hevc
         * @return RecorderBuilder
         */
        public RecorderBuilder setEncodeType(HVEVideoProperty.EncodeType encodeType) {
            this.encodeType = encodeType;
            return this;
        }

        /**
         * 设置是否有音频
         *
         * @param hasAudio 是否有音频
         * @return RecorderBuilder
         */
        public RecorderBuilder setHasAudio(boolean hasAudio) {
            this.hasAudio = hasAudio;
            return this;
        }
    }

    /**
     * Inputs over 20000 bytes are copied into pieces of at most 20000, e.g. 45000 becomes 20000,
     * 20000, 5000; smaller arrays are queued as they are.
     */
    public void queueAudioData(byte[] data) {
        int dataLen = data.length;
        if (dataLen > 20000) {
            byte[] byteBuffer;
            for (int once = 20000, copy = 0, off = 0; off <= dataLen; off += once) {
                copy = Math.min(dataLen - off, once);
                byteBuffer = new byte[copy];
                System.arraycopy(data, off, byteBuffer, 0, copy);
                audioQueue.offer(byteBuffer);
            }
        } else {
            audioQueue.offer(data);
        }
    }
}
