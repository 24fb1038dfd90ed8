/*
 * Decides whether a video must be re-encoded to fit within 1080x1920, and starts either that
 * re-encode or a time-range trim as one background task. Callers use the shared instance. init
 * stores the context, needDownSampling and checkDownSamplingStatus classify a file,
 * getDownSamplingFile finds an earlier result, and startDownSampling or trimMedia build a
 * parameter object for startTask. Output names come from a SHA-256 digest of the input's first
 * read block plus a fixed suffix, so the same input maps to the same output name. The current
 * task, its callback and its parameters are set under one lock, and a new task is refused while
 * the current one is not in state 2.
 */
package com.huawei.hms.videoeditor.sdk.render;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.text.TextUtils;
import android.util.Pair;

import com.huawei.hms.videoeditor.common.agc.HVEApplication;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;
import com.huawei.secure.android.common.encrypt.utils.HexUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Down Sampling manager for HVE.
 *
 */
public class DownSamplingManager {
    private static final String TAG = "DownSamplingManager";

    /**
     * Subdirectory placed after the application tag; getOutputDir puts both under the app files
     * directory when a context is available.
     */
    private static final String DOWNSAMPLING_DIR = "downsampling/";

    private static final String TEMP_FILE_SUFFIX = ".temp";

    /**
     * startDownSampling writes to the hash name plus TEMP_FILE_SUFFIX, while getDownSamplingFile
     * only looks for the name without it.
     */
    private static final String OUTPUT_FILE_SUFFIX = "_1080x1920.mp4";

    /**
     * A frame rate above this makes checkDownSamplingStatus return CHANGE_RESOLUTION even when the
     * size already fits.
     */
    private static final int MAX_FPS = 50;

    private static final int TASK_TYPE_DOWN_SAMPLING = 0;

    private static final int TASK_TYPE_TRIM_MEDIA = 1;

    /**
     * The next three values are the non-error results of checkDownSamplingStatus; -1 there means
     * the size was invalid or unreadable.
     */
    private static final int DOWN_SAMPLING_FILE_EXISTS = 2;

    private static final int NO_CHANGE_RESOLUTION = 1;

    private static final int CHANGE_RESOLUTION = 0;

    private static final int TASK_SUCCESS = 0;

    /**
     * End time for a down-sampling task, so the whole file is processed from TRIM_START_TIME.
     */
    private static final long FULL_DURATION = Long.MAX_VALUE;

    private static final long TRIM_START_TIME = 0;

    /**
     * Held weakly, so the shared instance does not keep the context from being collected.
     */
    private WeakReference<Context> contextRef;

    /**
     * The caller's callback for the current task; startTask sets it and clears it when start
     * fails.
     */
    HuaweiVideoEditor.DownSamplingCallback callback;

    /**
     * Task currently owned by the manager, or null; startTask replaces it and cancel clears it.
     */
    DownSamplingTask task;

    /**
     * Guards task, callback and pendingParams in startTask and cancel.
     */
    final Object lock = new Object();

    DownSamplingParam pendingParams = new DownSamplingParam();

    /**
     * Built with this manager and given to every task in startTask, while the caller's own
     * callback is kept in the callback field.
     */
    private HuaweiVideoEditor.DownSamplingCallback taskCallback = new DownSamplingTaskCallback(this);

    /**
     * Holder idiom: INSTANCE is created once, on the first getInstance call, through JVM class
     * initialization.
     */
    private static class SingletonHolder {
        private static final DownSamplingManager INSTANCE = new DownSamplingManager();
    }

    public static DownSamplingManager getInstance() {
        return DownSamplingManager.SingletonHolder.INSTANCE;
    }

    /**
     * Until this succeeds, getOutputDir returns a path without the files directory. A null context
     * returns false and keeps any earlier reference.
     */
    public boolean init(Context context) {
        if (context == null) {
            SmartLog.e(TAG, "init invalid context");
            return false;
        }
        contextRef = new WeakReference<>(context);
        return true;
    }

    /**
     * Returns -1 for an empty path. An unreadable file or one without a video track yields sizes
     * of -1, which checkDownSamplingStatus also turns into -1.
     */
    public int needDownSampling(String inputFile) {
        if (inputFile == null || inputFile.isEmpty()) {
            SmartLog.e(TAG, "needDownSampling invalid path");
            return -1;
        }

        Pair<Integer, Integer> videoSize = getVideoSize(inputFile);
        return checkDownSamplingStatus(inputFile, videoSize.first, videoSize.second);
    }

    /**
     * Checks run in this order: an existing output file gives 2, then a frame rate above 50 gives
     * 0, then the size test. For example 1280x720 at 30 fps gives 1, and 3840x2160 gives 0. An
     * unknown frame rate (-1) never counts as too high.
     */
    public int checkDownSamplingStatus(String inputFile, int width, int height) {
        if (width <= 0 || height <= 0) {
            return -1;
        }

        String outputFileName = getDownSamplingFile(inputFile);
        if (!outputFileName.isEmpty()) {
            return DOWN_SAMPLING_FILE_EXISTS;
        }

        int fps = getVideoFrameRate(inputFile);
        if (fps > MAX_FPS) {
            return CHANGE_RESOLUTION;
        }

        Pair<Integer, Integer> dstSize = computeTargetSize(width, height);
        int targetWidth = dstSize.first;
        int targetHeight = dstSize.second;

        if (width == targetWidth && height == targetHeight) {
            return NO_CHANGE_RESOLUTION;
        } else {
            return CHANGE_RESOLUTION;
        }
    }

    /**
     * Returns the full path only when a regular file with the hash-based name exists; otherwise it
     * returns "". That includes a hash failure and a file that still has the temp suffix.
     */
    public String getDownSamplingFile(String inputFile) {
        if (inputFile == null || inputFile.isEmpty()) {
            SmartLog.e(TAG, "getDownSamplingFile invalid path");
            return "";
        }

        String outputFile = getFileHashCode(inputFile);
        if (outputFile.isEmpty()) {
            return "";
        }

        outputFile = getOutputDir() + outputFile;
        File outputFileFd = new File(outputFile);
        if (!outputFileFd.exists() || !outputFileFd.isFile()) {
            return "";
        }

        return outputFile;
    }

    /**
     * Prepares the output directory, derives the hash name and the target size, and queues a
     * full-length task that writes to the temp name. Returns -1 on any preparation failure,
     * otherwise startTask's result.
     */
    public int startDownSampling(String inputFile, HuaweiVideoEditor.DownSamplingCallback callback) {
        if (inputFile == null || inputFile.isEmpty()) {
            SmartLog.e(TAG, "startDownSampling invalid path");
            return -1;
        }

        String outputDir = getOutputDir();
        File outputDirFile = new File(outputDir);
        // Any non-directory entry at the directory path is deleted before mkdirs runs.
        if (outputDirFile.exists() && !outputDirFile.isDirectory()) {
            boolean dirCreateResult = outputDirFile.delete();
            if (!dirCreateResult) {
                SmartLog.e(TAG, "createOutputDir delete namesake file");
            }
        }

        boolean dirCreateResult = outputDirFile.exists();
        if (!dirCreateResult) {
            // mkdirs also creates missing parent directories.
            dirCreateResult = outputDirFile.mkdirs();
        }

        if (!dirCreateResult) {
            LogHelper.appendAndLogError(
                    LogHelper.newBuilder("create down sampling output directory failure,path="),
                    getOutputDir(), TAG);
            return -1;
        }

        String fileName = getFileHashCode(inputFile);
        if (fileName.isEmpty()) {
            LogHelper.appendAndLogError(LogHelper.newBuilder("got empty output file name"),
                    getOutputDir(), TAG);
            return -1;
        }

        String outputFileTmp = getOutputDir() + fileName + TEMP_FILE_SUFFIX;

        Pair<Integer, Integer> videoSize = getVideoSize(inputFile);
        int width = videoSize.first;
        int height = videoSize.second;
        Pair<Integer, Integer> dstSize = computeTargetSize(width, height);
        int targetWidth = dstSize.first;
        int targetHeight = dstSize.second;

        DownSamplingParam params = new DownSamplingParam();
        params.inputPath = inputFile;
        params.outputPath = outputFileTmp;
        params.width = targetWidth;
        params.height = targetHeight;
        params.startTime = TRIM_START_TIME;
        params.endTime = FULL_DURATION;
        params.taskType = TASK_TYPE_DOWN_SAMPLING;
        return startTask(params, callback);
    }

    /**
     * Keeps the source resolution and passes start and end unchanged to the task. Returns -1 when
     * either path is null or empty.
     */
    public int trimMedia(String originFile, String outputFile, long start, long end,
                         HuaweiVideoEditor.DownSamplingCallback callback) {
        if (TextUtils.isEmpty(originFile) || TextUtils.isEmpty(outputFile)) {
            SmartLog.e(TAG,
                    "trimMedia invalid parameter,inputMediaPath:" + originFile
                            + ",outputMediaPath:" + outputFile);
            return -1;
        }

        Pair<Integer, Integer> videoSize = getVideoSize(originFile);
        int width = videoSize.first;
        int height = videoSize.second;

        DownSamplingParam params = new DownSamplingParam();
        params.inputPath = originFile;
        params.outputPath = outputFile;
        params.width = width;
        params.height = height;
        params.startTime = start;
        params.endTime = end;
        params.taskType = TASK_TYPE_TRIM_MEDIA;
        return startTask(params, callback);
    }

    /**
     * Clearing task lets the next startTask pass its busy check.
     */
    public void cancel() {
        synchronized (lock) {
            if (task != null) {
                task.cancel();
                task = null;
            }
        }
    }

    private DownSamplingManager() {

    }

    /**
     * Reads the first video track only. It tries KEY_FRAME_RATE first, then the "video-framerate"
     * key. Returns -1 if no such track or key exists or the source cannot be opened.
     */
    private int getVideoFrameRate(String inputFile) {
        MediaExtractor extractor = new MediaExtractor();
        int frameRate = -1;
        try {
            extractor.setDataSource(inputFile);
            int numTracks = extractor.getTrackCount();
            for (int i = 0; i < numTracks; ++i) {
                MediaFormat format = extractor.getTrackFormat(i);
                if (!format.containsKey(MediaFormat.KEY_MIME)) {
                    continue;
                }
                String mime = format.getString(MediaFormat.KEY_MIME);
                // Matches MIME types such as "video/avc".
                if (mime.contains("video/")) {
                    if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                        frameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE);
                    } else if (format.containsKey("video-framerate")) {
                        frameRate = format.getInteger("video-framerate");
                    }
                    break;
                }
            }
        } catch (IOException err) {
            LogHelper.logErrorObject("getVideoFrameRate ", err, TAG);
        }

        extractor.release();
        return frameRate;
    }

    /**
     * Width and height come from the first video track. Returns (-1, -1) if the source cannot be
     * opened or has no video track.
     */
    private Pair<Integer, Integer> getVideoSize(String inputFile) {
        int width = 0;
        int height = 0;
        int trackIndex = -1;

        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(inputFile);
        } catch (IOException err) {
            SmartLog.e(TAG, "getVideoSize " + err);
            return new Pair<>(-1, -1);
        }

        int numTracks = extractor.getTrackCount();
        for (int i = 0; i < numTracks; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            if (!format.containsKey(MediaFormat.KEY_MIME)) {
                continue;
            }
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime.contains("video/")) {
                width = format.getInteger(MediaFormat.KEY_WIDTH);
                height = format.getInteger(MediaFormat.KEY_HEIGHT);
                trackIndex = i;
                break;
            }
        }

        if (trackIndex == -1) {
            return new Pair<>(-1, -1);
        }

        extractor.release();
        return new Pair<>(width, height);
    }

    /**
     * Result is the files directory's canonical path, a separator, the application tag and
     * "downsampling/". It ends with a slash, so callers append the file name directly. Without a
     * context, or when the canonical path fails, only the tag plus directory is returned.
     */
    private String getOutputDir() {
        String outputDir = HVEApplication.getInstance().getTag() + DOWNSAMPLING_DIR;
        if (contextRef != null) {
            Context context = contextRef.get();
            if (context != null) {
                try {
                    return context.getFilesDir().getCanonicalPath() + File.separator + outputDir;
                } catch (IOException ioException) {
                    LogHelper.logErrorObject("getOutputDir ", ioException, TAG);
                    return outputDir;
                }
            }
        }
        SmartLog.i(TAG, "got null context");
        return outputDir;
    }

    /**
     * Returns -1 while a task exists and is not in state 2. Params and callback are stored before
     * start. A non-zero start result clears task and callback, so a later call is not blocked;
     * pendingParams keeps the failed params.
     */
    private int startTask(DownSamplingParam param, HuaweiVideoEditor.DownSamplingCallback callback) {
        synchronized (lock) {
            if (task != null && task.getState() != 2) {
                return -1;
            }

            pendingParams = param;
            this.callback = callback;
            task = new DownSamplingTask(param);
            task.setCallback(taskCallback);
            int result = task.start();
            if (result != TASK_SUCCESS) {
                task = null;
                this.callback = null;
            }
            return result;
        }
    }

    /**
     * Fits the short side into 1080 and the long side into 1920, keeping the aspect ratio, and
     * returns the pair in the input's orientation. Example: 2000x3000 gives ratios 0.54 and 0.64.
     * The smaller ratio wins, so the short side becomes 1080 and the long side
     * (int)(3000*0.54)=1620, giving 1080x1620.
     */
    private Pair<Integer, Integer> computeTargetSize(int width, int height) {
        int shortSide = Math.min(width, height);
        int longSide = Math.max(width, height);

        float widthRatio = 1080f / (float) shortSide;
        float heightRatio = 1920f / (float) longSide;

        // Already within bounds, for example 1280x720: the size is returned unchanged.
        if (1.0f <= widthRatio && 1.0f <= heightRatio) {
            return new Pair<>(width, height);
        }

        // targetWidth is the new short side, targetHeight the new long side, both kept even
        int targetHeight;
        int targetWidth;
        if (widthRatio < heightRatio) {
            targetWidth = 1080;
            // Masking off the lowest bit rounds down to even, for example 1621 becomes 1620.
            targetHeight = (int) (longSide * widthRatio) & 0xFFFFFFFE;
        } else {
            targetHeight = 1920;
            targetWidth = (int) (shortSide * heightRatio) & 0xFFFFFFFE;
        }

        // If width was the short side (portrait or square) the pair is already in order; otherwise
        // it is swapped, so 3840x2160 becomes 1920x1080.
        if (shortSide == width) {
            return new Pair<>(targetWidth, targetHeight);
        }

        return new Pair<>(targetHeight, targetWidth);
    }

    /**
     * Name is the hex digest of at most one read of up to 1 MiB, plus "_1080x1920.mp4". Any caught
     * error returns "", which every caller treats as failure.
     */
    private String getFileHashCode(String filename) {
        MessageDigest digest = null;
        byte[] result;
        InputStream fis = null;
        DigestInputStream digestInputStream = null;
        try {
            digest = MessageDigest.getInstance("SHA-256");
            fis = new FileInputStream(filename);
            digestInputStream = new DigestInputStream(fis, digest);
            int bufferSize = 1024 * 1024;
            byte[] buffer = new byte[bufferSize];
            // only the first block of the file is hashed
            if (digestInputStream.read(buffer) < 0) {
                SmartLog.e(TAG, "digestInputStream read error");
            }
            result = digestInputStream.getMessageDigest().digest();
        } catch (NoSuchAlgorithmException | IOException | NullPointerException err) {
            SmartLog.e(TAG, "getFileHashCode " + err);
            result = new byte[0];
        } finally {
            // Nested finally blocks make sure the digest stream's close still runs if closing fis
            // throws.
            try {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException err) {
                        SmartLog.e(TAG, "getFileHashCode " + err);
                    }
                }
            } finally {
                if (digestInputStream != null) {
                    try {
                        digestInputStream.close();
                    } catch (IOException err) {
                        LogHelper.logErrorObject("getFileHashCode ", err, TAG);
                    }
                }
            }
        }

        if (result != null && result.length > 0) {
            return HexUtil.byteArray2HexStr(result) + OUTPUT_FILE_SUFFIX;
        } else {
            return "";
        }
    }
}
