/*
 * Loads a frame-by-frame PNG animation from a directory. parseParameters must run first: it reads
 * images.json from the directory into config and takes width and height from it. decodeFrames then
 * walks the config's images array, decodes each listed file into a Bitmap, wraps it in an
 * ImageFrame and appends it to the shared frames list. It also reports success or failure for each
 * entry to the listener. stop raises a flag that suppresses both storing and reporting, and
 * release recycles every stored bitmap and drops the listener.
 */
package com.huawei.hms.videoeditor.sdk.render;

import android.graphics.Bitmap;

import com.huawei.hms.videoeditor.common.utils.BitmapDecodeUtils;
import com.huawei.hms.videoeditor.sdk.engine.image.FrameDecodeListener;
import com.huawei.hms.videoeditor.sdk.engine.image.ImageFrame;
import com.huawei.hms.videoeditor.sdk.engine.image.ImageSequence;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnimatedPngSequence implements ImageSequence {
    private final String TAG = AnimatedPngSequence.class.getName();
    private int width;
    private int height;
    private String directory;
    private FrameDecodeListener listener;
    /**
     * Parsed images.json; stays null until parseParameters succeeds, and while null decodeFrames
     * returns the frame list unchanged.
     */
    private JSONObject config;
    /**
     * Returned directly by decodeFrames rather than copied, so a caller holding it sees frames
     * added later and sees it emptied by release.
     */
    private List<ImageFrame> frames = new ArrayList<>();

    /**
     * Set by stop and cleared by parseParameters; while true, decoded frames are neither stored
     * nor passed to the listener.
     */
    private boolean stopped = false;

    public AnimatedPngSequence(String directory, FrameDecodeListener listener) {
        this.directory = directory;
        this.listener = listener;
    }

    /**
     * Recycles each bitmap and nulls the reference before clearing, so ImageFrame objects still
     * held elsewhere carry no recycled bitmap; shares the lock with addFrame so no frame is added
     * mid-cleanup.
     */
    private synchronized void recycleFrames() {
        if (frames == null) {
            return;
        }
        for (ImageFrame frame : frames) {
            if (frame.bitmap != null) {
                frame.bitmap.recycle();
                frame.bitmap = null;
            }
        }
        frames.clear();
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public List<ImageFrame> decodeFrames() {
        if (config == null) {
            SmartLog.e(TAG, "The config of PNGS is error!");
            return frames;
        }
        JSONArray array = config.optJSONArray("images");
        if (array == null) {
            return frames;
        }
        // The index given to the listener is the position in the images array, and null entries
        // are skipped with no callback, so reported indices can have gaps.
        for (int index = 0; index < array.length(); index++) {
            JSONObject pngJsonObject = array.optJSONObject(index);
            if (pngJsonObject == null) {
                continue;
            }
            // Sources resolve against the sequence directory, e.g. directory /a and source f1.png
            // give /a/f1.png.
            String pngSourcePath = directory + File.separator + pngJsonObject.optString("source");
            FileInputStream inputStream = null;
            Bitmap bitmap = null;
            try {
                inputStream = new FileInputStream(pngSourcePath);
                bitmap = BitmapDecodeUtils.decodeStream(inputStream);
            } catch (IOException e) {
                SmartLog.e(TAG, "Fail to open file. " + e.getMessage());
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e1) {
                        LogHelper.logException(e1, LogHelper.newBuilder("Fail to close inputStream. "), TAG);
                    }
                }
            }
            if (bitmap != null) {
                // Every frame gets the same delay, read from the top-level delay key rather than
                // the image entry; it reads as 0 when absent.
                int time = config.optInt("delay");
                ImageFrame frame = new ImageFrame(bitmap, time);
                addFrame(frame);
                if (listener != null && !stopped) {
                    listener.onFrameDecoded(true, index, frame);
                }
            } else {
                if (listener != null && !stopped) {
                    listener.onFrameDecoded(false, index, null);
                }
            }
        }
        return frames;
    }

    /**
     * parseParameters parse parameters.
     */
    @Override
    public void parseParameters() {
        // Clears an earlier stop so the sequence can be parsed and decoded again.
        stopped = false;
        FileInputStream fileInputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader reader = null;
        try {
            fileInputStream = new FileInputStream(
                    directory + File.separator + "images.json");
            inputStreamReader = new InputStreamReader(fileInputStream, StandardCharsets.UTF_8);
            reader = new BufferedReader(inputStreamReader);
            StringBuilder builder = new StringBuilder();
            String result;
            while ((result = reader.readLine()) != null) {
                builder.append(result);
            }
            config = new JSONObject(builder.toString());
            // Missing width or height keys read as 0.
            width = config.optInt("width");
            height = config.optInt("height");
            SmartLog.d(TAG, "width: " + width + "   height: " + height);
        } catch (IOException | JSONException exception) {
            SmartLog.e(TAG, "" + exception.getMessage());
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                LogHelper.logException(e, LogHelper.newBuilder("Fail to close in. "), TAG);
            }
        }
    }

    /**
     * release
     **/
    @Override
    public void release() {
        recycleFrames();
        // With the listener gone, a later decodeFrames call still decodes but reports nothing.
        listener = null;
    }

    @Override
    public void stop() {
        // Only sets a flag; a running decodeFrames loop keeps opening and decoding files but no
        // longer stores or reports them.
        stopped = true;
    }

    private synchronized void addFrame(ImageFrame frame) {
        if (frames == null) {
            return;
        }
        if (!stopped) {
            frames.add(frame);
        }
    }
}
