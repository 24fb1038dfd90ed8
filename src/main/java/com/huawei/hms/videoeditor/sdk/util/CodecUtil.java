/*
 * Inspects media files and device encoders for a video editor, and turns bitmaps into YUV420
 * frames for an AVC encoder. Media probing reads track formats through HmcMediaExtractor or
 * MediaExtractor, and falls back to MediaMetadataRetriever when a video track lacks width, height
 * or duration. The verification methods turn which kinds of track a file has into negative error
 * codes and post each failure to an analytics event. Encoder probing creates MediaCodec instances
 * and releases them at once, either to test support or to read size ranges. Thumbnail requests are
 * queued on TaskExecutor and return immediately. Every member is static and nothing is mutable, so
 * calls need no particular order.
 */
package com.huawei.hms.videoeditor.sdk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.text.TextUtils;
import android.util.Range;

import com.huawei.hms.videoeditor.common.utils.BitmapDecodeUtils;
import com.huawei.hms.videoeditor.common.utils.StringUtils;
import com.huawei.hms.videoeditor.sdk.bean.HVEEncodeRange;
import com.huawei.hms.videoeditor.sdk.bean.HVEVisibleFormatBean;
import com.huawei.hms.videoeditor.sdk.engine.extractor.HmcMediaExtractor;
import com.huawei.hms.videoeditor.sdk.hianalytics.HianalyticsLogProvider;
import com.huawei.hms.videoeditor.sdk.hianalytics.imp.HianalyticsEvent10000;
import com.huawei.hms.videoeditor.sdk.hianalytics.imp.HianalyticsEvent10003;
import com.huawei.hms.videoeditor.sdk.hianalytics.imp.HianalyticsEvent10005;
import com.huawei.hms.videoeditor.sdk.render.LogHelper;
import com.huawei.hms.videoeditor.sdk.render.TaskExecutor;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class CodecUtil {

    /**
     * Results of verificationVideoReal; the first four say which kinds of track the container
     * holds, and verificationVideo and verificationAudio map them to their own negative codes.
     */
    public static final int VIDEO_HAVE_VIDEO_AND_AUDIO = 1;

    public static final int VIDEO_NO_AUDIO = 2;

    public static final int VIDEO_NO_VIDEO = 3;

    public static final int VIDEO_NO_VIDEO_AND_AUDIO = 4;

    /**
     * Returned when the extractor throws IOException while reading the path; both verification
     * methods treat it like a file missing the track they need.
     */
    public static final int VIDEO_ILLEGAL = 5;

    /**
     * Writes planar YUV420: the Y plane fills the first width*height bytes, the U plane follows,
     * and the V plane starts a quarter frame later, so yuv420 needs width*height*3/2 bytes and
     * argb width*height pixels. Chroma comes from single pixels rather than averages.
     */
    private static void encodeYUV420P(byte[] yuv420, int[] argb, int width, int height) {
        int mFrameSize = width * height;
        int index = 0;
        int uvIndex = mFrameSize;
        int vIndex = mFrameSize + (mFrameSize / 4);
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int k = (j * width) + i;
                final int r = (argb[k] & 0x00FF0000) >> 16;
                final int g = (argb[k] & 0x0000FF00) >> 8;
                final int b = argb[k] & 0x000000FF;
                // The + 128 is added before the shift because + binds tighter than >>, which
                // rounds the BT.601 studio-range luma; white (255,255,255) gives 56228 >> 8 = 219,
                // plus 16 = 235.
                int y = (66 * r + 129 * g + 25 * b + 128 >> 8) + 16;

                y = y < 0 ? 0 : y < 255 ? y : 255;

                // With an even width, k % 2 == 0 picks even columns, so on even rows one U and one
                // V sample are written per 2x2 block, width*height/4 of each.
                if (j % 2 == 0 && k % 2 == 0) {

                    // Chroma is centred on 128: for white the weighted sums cancel to 0, so u = v
                    // = 128.
                    int u = (-38 * r - 74 * g + 112 * b + 128 >> 8) + 128;
                    int v = (112 * r - 94 * g - 18 * b + 128 >> 8) + 128;

                    u = u < 0 ? 0 : Math.min(u, 255);
                    v = v < 0 ? 0 : Math.min(v, 255);

                    yuv420[vIndex++] = (byte) v;
                    yuv420[uvIndex++] = (byte) u;
                }
                yuv420[index++] = (byte) y;
            }
        }
    }

    /**
     * Same conversion as encodeYUV420P but semi-planar: after the Y plane, each sampled pixel
     * appends a U byte and then a V byte.
     */
    public static void encodeYUV420SP(byte[] yuv420sp, int[] argb, int width, int height) {
        int index = 0;
        final int frameSize = width * height;
        int uvIndex = frameSize;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int k = (j * width) + i;
                final int r = (argb[k] & 0x00FF0000) >> 16;
                final int g = (argb[k] & 0x0000FF00) >> 8;
                final int b = argb[k] & 0x000000FF;
                int y = (66 * r + 129 * g + 25 * b + 128 >> 8) + 16;

                y = y < 0 ? 0 : y < 255 ? y : 255;

                if (j % 2 == 0 && k % 2 == 0) {
                    int u = (-38 * r - 74 * g + 112 * b + 128 >> 8) + 128;
                    int v = (112 * r - 94 * g - 18 * b + 128 >> 8) + 128;

                    u = u < 0 ? 0 : Math.min(u, 255);
                    v = v < 0 ? 0 : Math.min(v, 255);

                    // U goes before V in each pair, the NV12 order; swapping the two lines would
                    // exchange the chroma channels.
                    yuv420sp[uvIndex++] = (byte) u;
                    yuv420sp[uvIndex++] = (byte) v;
                }
                yuv420sp[index++] = (byte) y;
            }
        }
    }

    /**
     * Takes the first of the four YUV420 layouts found in the AVC encoder's list. The break inside
     * the switch only leaves the switch, so the break after it ends the loop on the first match.
     */
    private static int getColorFormat() {
        int[] colorFormats = getMediaCodecList();
        int result = 0;
        for (int i : colorFormats) {
            switch (i) {
                case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
                case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar:
                case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
                case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar:
                    result = i;
                    break;
                default:
                    continue;
            }
            break;
        }
        // An empty list (no AVC encoder), or a list without any of the four formats, falls back to
        // semi-planar.
        if (result <= 0) {
            result = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
        }
        return result;
    }

    /**
     * Returns null when no encoder exists for mimeType or a capability lookup throws; for a
     * non-video type getVideoCapabilities returns null, and the NullPointerException is caught the
     * same way.
     */
    public static HVEEncodeRange getEncodeRange(String mimeType) {
        HVEEncodeRange mHVEEncodeRange = null;
        try {
            MediaCodec codec = MediaCodec.createEncoderByType(mimeType);
            final MediaCodecInfo codecInfo = codec.getCodecInfo();
            final MediaCodecInfo.CodecCapabilities codecInfoCapabilities = codecInfo.getCapabilitiesForType(mimeType);
            Range<Integer> widthRange = codecInfoCapabilities.getVideoCapabilities().getSupportedWidths();
            Range<Integer> heightRange = codecInfoCapabilities.getVideoCapabilities().getSupportedHeights();
            mHVEEncodeRange = new HVEEncodeRange();
            mHVEEncodeRange.setHeightRange(heightRange);
            mHVEEncodeRange.setWidthRange(widthRange);
            // The codec is only needed for its capabilities, so it is released straight after
            // reading them.
            codec.release();
        } catch (IOException | IllegalArgumentException | NullPointerException e) {
            LogHelper.logException(e, LogHelper.newBuilder("getEncodeRange Error = "), "CodecUtil");
        }
        return mHVEEncodeRange;
    }

    /**
     * Returns at once; the timestamp, size and callback are handed to an ExactThumbnailTask run
     * through TaskExecutor.
     */
    public static void getExactThumbnails(long timeStamp, String path, int thumbnailWidth, int thumbnailHeight, HVEUtil.HVEThumbnailCallback
                                                  callback) {
        TaskExecutor.getInstance().execute(new ExactThumbnailTask(path, callback, timeStamp, thumbnailWidth, thumbnailHeight));
    }

    /**
     * Walks MediaCodecList in index order and stops at the first encoder listing video/avc, then
     * returns its color formats for that type; an empty array means no such encoder.
     */
    private static int[] getMediaCodecList() {
        MediaCodecInfo goodMediaCodecInfo = null;
        final int numCodecs = MediaCodecList.getCodecCount();
        for (int i = 0; i < numCodecs && goodMediaCodecInfo == null; i++) {
            final MediaCodecInfo mediaCodecInfo = MediaCodecList.getCodecInfoAt(i);
            final boolean isEncoder = mediaCodecInfo.isEncoder();
            if (!isEncoder) {
                continue;
            }
            final String[] types = mediaCodecInfo.getSupportedTypes();
            boolean goodType = false;
            for (int j = 0; j < types.length && !goodType; j++) {
                if (types[j].equals("video/avc")) {
                    goodType = true;
                }
            }
            if (!goodType) {
                continue;
            }
            goodMediaCodecInfo = mediaCodecInfo;

        }
        if (goodMediaCodecInfo == null) {
            return new int[0];
        } else {
            int[] colorFormats = goodMediaCodecInfo.getCapabilitiesForType("video/avc").colorFormats;
            return colorFormats;
        }
    }

    /**
     * Matches by substring, so a prefix such as audio/ finds any audio codec, and only the first
     * matching track is used; returns null when none matches. With isOpenTrack the track is also
     * selected on the extractor.
     */
    public static MediaFormat getMediaFormat(HmcMediaExtractor videoExtractor, String key,
                                             boolean isOpenTrack) {
        MediaFormat mediaFormat = null;
        int trackCount = videoExtractor.getTrackCount();
        for (int i = 0; i < trackCount; i++) {
            MediaFormat temp = videoExtractor.getTrackFormat(i);
            if (temp != null && temp.getString(MediaFormat.KEY_MIME).contains(key)) {
                mediaFormat = temp;
                if (isOpenTrack) {
                    videoExtractor.selectTrack(i);
                }
                break;
            }
        }
        return mediaFormat;
    }

    /**
     * The bitmap must be at least inputWidth by inputHeight, since getPixels reads that rectangle
     * from (0,0). The buffer holds 1.5 bytes per pixel: a 4x2 image gives 8 Y bytes plus 4 chroma
     * bytes, 12 in all.
     */
    public static byte[] getNV12(int inputWidth, int inputHeight, Bitmap scaled) {
        int[] argb = new int[inputWidth * inputHeight];
        scaled.getPixels(argb, 0, inputWidth, 0, 0, inputWidth, inputHeight);
        byte[] yuv = new byte[inputWidth * inputHeight * 3 / 2];
        // Queried on every call; only plain planar gets separate U and V planes, and every other
        // result, packed planar included, gets interleaved chroma.
        int colorFormat = getColorFormat();
        if (colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar) {
            encodeYUV420P(yuv, argb, inputWidth, inputHeight);
        } else {
            encodeYUV420SP(yuv, argb, inputWidth, inputHeight);
        }
        return yuv;
    }

    /**
     * Get the current device to support an AVC type
     * 1 only support h264, 10 only support h265, 11 h264 h265 are supported
     *
     * @return Support the AVC type
     */
    public static int getSupportAVCType() {
        // The units digit records H.264 encoder support and the tens digit H.265, so the two
        // probes add without overlapping and 0 means neither.
        int ret = 0;
        if (isSupportH264Codec()) {
            ret++;
        }
        if (isSupportH265Codec()) {
            ret += 10;
        }
        return ret;
    }

    /**
     * Same asynchronous pattern as getExactThumbnails, with ThumbnailTask receiving a start time.
     */
    public static void getThumbnails(String path, long startTime, int destWidth, int destHeight,
                                     HVEUtil.HVEThumbnailCallback callBack) {
        TaskExecutor.getInstance().execute(new ThumbnailTask(path, callBack, destWidth, destHeight,
                startTime));
    }

    /**
     * Get the current video information
     *
     * @param path path
     * @return video info
     */
    public static HVEVisibleFormatBean isIllegalVideo(String path) {
        // Returns null for a null path, transport-stream suffixes, unreadable sources, an audio
        // MIME with no decoder, files with neither track, or missing retriever metadata.
        if (path == null) {
            return null;
        }

        String suffix;
        final int index = path.lastIndexOf(".");
        // index > 0 skips names whose only dot is the first character; the comparison ignores
        // case, so .TS is rejected too.
        if (index > 0) {
            suffix = path.substring(index);
            if (!StringUtils.isEmpty(suffix) && (suffix.equalsIgnoreCase(".ts") || suffix.equalsIgnoreCase(".mts") || suffix.equalsIgnoreCase(".m2ts"))) {
                return null;
            }
        }

        final HmcMediaExtractor medinooExtractor = new HmcMediaExtractor();
        int rotation = 0;
        long duration = 0;
        String videoFormat = "";
        String mime = "";
        int audioBitDepth = 0;
        int audioSampleRate = 0;
        int channelCount = 0;
        int videoBitrate = 0;
        int frameRate = 0;
        int videoWidth = 0;
        int videoHeight = 0;

        final MediaFormat audioMediaFormat;
        try {
            // A failure here throws IOException into the catch below, which releases the extractor
            // and returns null.
            medinooExtractor.setDataSource(path);

            audioMediaFormat = getMediaFormat(medinooExtractor, "audio/", false);

            if (audioMediaFormat != null) {
                mime = audioMediaFormat.getString(MediaFormat.KEY_MIME);
                audioSampleRate = audioMediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                channelCount = audioMediaFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                // 16-bit is assumed when KEY_PCM_ENCODING is absent or the device runs below API
                // 24.
                int bitDepth = AudioFormat.ENCODING_PCM_16BIT;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && audioMediaFormat.containsKey(MediaFormat.KEY_PCM_ENCODING)) {
                    bitDepth = audioMediaFormat.getInteger(MediaFormat.KEY_PCM_ENCODING);
                }

                // Maps the encoding constant to bits: 8, 32 for float, and 16 for 16-bit or any
                // other value.
                switch (bitDepth) {
                    case AudioFormat.ENCODING_PCM_8BIT:
                        audioBitDepth = 8;
                        break;
                    case AudioFormat.ENCODING_PCM_FLOAT:
                        audioBitDepth = 32;
                        break;
                    case AudioFormat.ENCODING_PCM_16BIT:
                    default:
                        audioBitDepth = 16;
                        break;
                }
                // Creating and releasing a decoder checks that the device can decode this audio
                // MIME; if it throws, the whole file is rejected.
                MediaCodec.createDecoderByType(mime).release();
            }
        } catch (IOException | NullPointerException | IllegalArgumentException e) {
            medinooExtractor.release();
            return null;
        }
        // Runs only after the audio block succeeded and reuses the same extractor; for an
        // audio-only file the video fields stay 0, bitrate included.
        final MediaFormat videoMediaFormat = getMediaFormat(medinooExtractor, "video/", false);
        if (null != videoMediaFormat) {
            if (videoMediaFormat.containsKey(MediaFormat.KEY_WIDTH)
                    && videoMediaFormat.containsKey(MediaFormat.KEY_HEIGHT)
                    && videoMediaFormat.containsKey(MediaFormat.KEY_DURATION)) {
                videoWidth = videoMediaFormat.getInteger(MediaFormat.KEY_WIDTH);
                videoHeight = videoMediaFormat.getInteger(MediaFormat.KEY_HEIGHT);
                // KEY_DURATION is in microseconds, so dividing by 1000 stores milliseconds.
                duration = videoMediaFormat.getLong(MediaFormat.KEY_DURATION) / 1000;
                if (videoMediaFormat.containsKey(MediaFormat.KEY_ROTATION)) {
                    rotation = videoMediaFormat.getInteger(MediaFormat.KEY_ROTATION);
                }
                if (videoMediaFormat.containsKey(MediaFormat.KEY_MIME)) {
                    videoFormat = videoMediaFormat.getString(MediaFormat.KEY_MIME);
                }
                if (videoMediaFormat.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                    frameRate = videoMediaFormat.getInteger(MediaFormat.KEY_FRAME_RATE);
                }
                // Bitrate is the file size times 8 over whole seconds; anything under 1000 ms
                // truncates to 0 seconds and is reported as -1 instead of dividing by zero.
                final long durationSec = duration / 1000;
                if (durationSec <= 0) {
                    videoBitrate = -1;
                } else {
                    videoBitrate = (int) (FileSizeUtil.getFileSize(path, 2) * Byte.SIZE / durationSec);
                }
            } else {
                // Reached when the track format lacks width, height or duration; the retriever
                // reads container metadata, whose duration is already in milliseconds.
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(path);
                    final String vw = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    final String vh = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    final String vd = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    final String vr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                    videoFormat = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
                    final String vfr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE);
                    // Without width, height or duration there is nothing to report, so the file is
                    // rejected.
                    if (vw == null || vh == null || vd == null) {
                        medinooExtractor.release();
                        return null;
                    }
                    // Parsing stops at the first failure, so values parsed before it are kept. A
                    // null rotation string makes Integer.parseInt throw, leaving rotation and
                    // frameRate at 0.
                    try {
                        videoWidth = Integer.parseInt(vw);
                        videoHeight = Integer.parseInt(vh);
                        duration = Integer.parseInt(vd);
                        rotation = Integer.parseInt(vr);
                        frameRate = Integer.parseInt(vfr);
                    } catch (NumberFormatException e2) {
                        SmartLog.e("CodecUtil", "NumberFormatException");
                    }
                    final long durationSec = duration / 1000;
                    if (durationSec <= 0) {
                        videoBitrate = -1;
                    } else {
                        videoBitrate = (int) (FileSizeUtil.getFileSize(path, 2) * Byte.SIZE / durationSec);
                    }
                } catch (IllegalArgumentException e2) {
                    SmartLog.e("CodecUtil", "MediaMetadataRetriever Error");
                    return null;
                } finally {
                    // The release is caught separately, so a failure there is only logged and does
                    // not escape the finally block.
                    try {
                        retriever.release();
                    } catch (IOException e3) {
                        SmartLog.e("CodecUtil", "MediaMetadataRetriever release Error");
                    }
                }
            }
        }

        // A file with neither an audio nor a video track is not usable media.
        if (audioMediaFormat == null && videoMediaFormat == null) {
            medinooExtractor.release();
            return null;
        }
        medinooExtractor.release();

        HVEVisibleFormatBean info = new HVEVisibleFormatBean();
        info.setDuration(duration);
        // Quarter turns swap the dimensions so they describe the displayed frame: 1920x1080 with
        // rotation 90 is reported 1080 wide and 1920 high.
        if (90 == rotation || 270 == rotation) {
            info.setWidth(videoHeight);
            info.setHeight(videoWidth);
        } else {
            info.setWidth(videoWidth);
            info.setHeight(videoHeight);
        }
        info.setRotation(rotation);
        info.setBitDepth(audioBitDepth);
        info.setVideoFormat(videoFormat);
        info.setBitRate(videoBitrate);
        info.setChannelCount(channelCount);
        info.setFrameRate(frameRate);
        info.setMime(mime);
        info.setSampleRate(audioSampleRate);
        return info;
    }

    /**
     * Support means an encoder for the MIME can be created; it is released at once and never
     * configured.
     */
    private static boolean isSupportH264Codec() {
        try {
            MediaCodec codec = MediaCodec.createEncoderByType("video/avc");
            codec.release();
        } catch (IOException | IllegalArgumentException e) {
            LogHelper.logException(e, LogHelper.newBuilder("getEncodeRange Error = "), "CodecUtil");
            return false;
        }
        return true;
    }

    private static boolean isSupportH265Codec() {
        try {
            MediaCodec codec = MediaCodec.createEncoderByType("video/hevc");
            codec.release();
        } catch (IOException | IllegalArgumentException e) {
            LogHelper.logException(e, LogHelper.newBuilder("getEncodeRange Error = "), "CodecUtil");
            return false;
        }
        return true;
    }

    /**
     * Used to update the total report of errors
     *
     * @param errorCode error code
     */
    private static void postErrorCode(int errorCode) {
        HianalyticsEvent10000.postEvent(String.valueOf(errorCode));
    }

    /**
     * Reports a failed material validation
     *
     * @param materialPath The path of the material that failed validation
     * @param errorCode    Error code
     */
    private static void postFailedEvent10003(String materialPath, int errorCode) {
        // getInstance may return null, in which case nothing is posted.
        HianalyticsEvent10003 event = HianalyticsEvent10003.getInstance(materialPath);
        if (event != null) {
            event.postEvent(false, materialPath, "local", String.valueOf(errorCode));
        }
    }

    /**
     * Builds a new event on each call, with result 0 and the code as text, and posts it through
     * the shared log provider.
     */
    private static void postFailedEvent10005(int errorCode) {
        HianalyticsEvent10005 event = new HianalyticsEvent10005();
        event.setResult(0);
        event.setResultCode(errorCode + "");
        HianalyticsLogProvider.getInstance().postEvent(event);
    }

    /**
     * Builds the two-byte AAC AudioSpecificConfig: 5 bits of object type from profile, a 4-bit
     * index into rates, then 4 bits of channel configuration. Profile 2 at 44100 Hz (index 4) with
     * channelConfig 2 gives 0x12, 0x10.
     */
    public static void setCsdForAudio(MediaFormat audioFormat, int sampleRate, int channelConfig, int profile) {
        int[] rates = {
                96000, 88200, 64000, 48000,
                44100, 32000, 24000, 22050,
                16000, 12000, 11025, 8000
        };
        int index = -1;

        // The rates are distinct, so at most one index matches; index stays -1 when sampleRate is
        // not in the table.
        for (int i = 0; i < rates.length; i++) {
            if (rates[i] == sampleRate) {
                index = i;
            }
        }
        ByteBuffer bb = ByteBuffer.allocate(2);
        // First byte: profile in the top 5 bits, and the index's upper 3 bits in the low 3 bits.
        bb.put((byte) ((profile << 3) | (index >> 1)));
        ((Buffer) bb).position(1);
        // Second byte: the index's lowest bit moves to bit 7, and the channel configuration fills
        // bits 6 to 3.
        bb.put((byte) ((byte) ((index << 7) & 0x80) | (channelConfig << 3)));
        ((Buffer) bb).flip();
        // The flip before this line sets limit 2 and position 0, so the format carries both bytes
        // as csd-0.
        audioFormat.setByteBuffer("csd-0", bb);
    }

    /**
     * Accepts any file with an audio track, with or without video; -3001 marks an empty path, and
     * -3002 a file without audio or one that cannot be read. Each failure is also posted as an
     * analytics error.
     */
    public static int verificationAudio(String materialPath) {
        if (materialPath == null || TextUtils.isEmpty(materialPath)) {
            postErrorCode(-3001);
            return -3001;
        }
        int resolveDataCode = verificationVideoReal(materialPath);
        if (resolveDataCode == VIDEO_NO_VIDEO_AND_AUDIO || resolveDataCode == VIDEO_NO_AUDIO
                || resolveDataCode == VIDEO_ILLEGAL) {
            postErrorCode(-3002);
            return -3002;
        }
        return 0;
    }

    /**
     * Returns -4002 when the options from BitmapDecodeUtils report a non-positive width or height,
     * treating the file as an undecodable image.
     */
    public static int verificationBitmap(String materialPath) {
        if (materialPath == null || TextUtils.isEmpty(materialPath)) {
            postFailedEvent10005(-4001);
            return -4001;
        }
        final BitmapFactory.Options options = BitmapDecodeUtils.getBitmapOptions(materialPath);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            postFailedEvent10005(-4002);
            return -4002;
        }
        return 0;
    }

    /**
     * Accepts any file with a video track; an empty path gives -2001, and an audio-only, trackless
     * or unreadable file gives -2002. Each is posted as a failed event.
     */
    public static int verificationVideo(String materialPath) {
        if (materialPath == null || TextUtils.isEmpty(materialPath)) {
            postFailedEvent10003(materialPath, -2001);
            return -2001;
        }

        int resolveDataCode = verificationVideoReal(materialPath);
        if (resolveDataCode == VIDEO_NO_VIDEO_AND_AUDIO || resolveDataCode == VIDEO_NO_VIDEO
                || resolveDataCode == VIDEO_ILLEGAL) {
            postFailedEvent10003(materialPath, -2002);
            return -2002;
        }
        return 0;
    }

    /**
     * Uses the platform MediaExtractor. The units digit of resultCode marks a video track and the
     * tens digit an audio track.
     */
    public static int verificationVideoReal(String materialPath) {
        int resultCode = 0;
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(materialPath);
            int numTracks = extractor.getTrackCount();
            for (int i = 0; i < numTracks; ++i) {
                MediaFormat format = extractor.getTrackFormat(i);
                if (format.containsKey(MediaFormat.KEY_MIME)) {
                    // The guards keep each digit at most 1, so repeated tracks are counted once:
                    // video, audio, audio gives 1, 11, 11.
                    if (format.getString(MediaFormat.KEY_MIME).contains("video/") && resultCode % 10 == 0) {
                        resultCode++;
                    }
                    if (format.getString(MediaFormat.KEY_MIME).contains("audio/") && resultCode < 10) {
                        resultCode += 10;
                    }
                }
            }
            // resultCode can only be 0, 1, 10 or 11 here, so one branch always returns;
            // VIDEO_ILLEGAL is reached only after an IOException.
            if (resultCode == 0) {
                return VIDEO_NO_VIDEO_AND_AUDIO;
            } else if (resultCode == 1) {
                return VIDEO_NO_AUDIO;
            } else if (resultCode == 10) {
                return VIDEO_NO_VIDEO;
            } else if (resultCode == 11) {
                return VIDEO_HAVE_VIDEO_AND_AUDIO;
            }
        } catch (IOException e) {
            SmartLog.w("verificationVideo", "Illegal Video Path");
        } finally {
            // Runs on every path, including the returns inside try.
            extractor.release();
        }
        return VIDEO_ILLEGAL;
    }

    public static long getEstimatesExportVideoSize(int width, int height,int frameRate, long duration, boolean isHevc) {
        final double AUDIO_RATE = 44100 * 2 * 4 * 1.0;
        // Audio part: seconds times AUDIO_RATE times 2, divided by 8 and then by 1024 twice; 10000
        // ms gives 10 * 705600 / 8 / 1048576, about 0.84.
        double audio = duration * 1.0f / 1000 * AUDIO_RATE * 2 / 8 / 1024 / 1024;
        // Video part uses 0.2 per pixel per frame: 1920x1080 at 30 fps for 10000 ms gives 12441600
        // / 1048576 * 10000 / 8 / 1024, about 14.48. The total truncates to 15, or to 9 with the
        // 0.6 HEVC factor.
        double size = width * height * frameRate * 0.2 / 1024 / 1024 * duration / 8 / 1024;
        return (long) (isHevc ? size * 0.6f + audio : size + audio);
    }
}
