/*
 * Stand-in for the HMS video-editor SDK's HVEAudioAsset (Huawei, not served): an audio file on a lane with its
 * fades, speed and volume samples. No audio decoder here: getThumbNail delivers no samples.
 */
package com.huawei.hms.videoeditor.sdk.asset;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.bean.HVEAudioVolumeObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HVEAudioAsset extends HVEAsset {
    private int fadeInTimeMs;
    private int fadeOutTimeMs;
    private float speed = 1.0f;
    private List<HVEAudioVolumeObject> audioList = new ArrayList<>();

    public HVEAudioAsset(WeakReference<HuaweiVideoEditor> editorRef, String path) {
        super(editorRef, path);
    }

    public int getFadeInTimeMs() {
        return fadeInTimeMs;
    }

    public void setFadeInTimeMs(int fadeInTimeMs) {
        this.fadeInTimeMs = fadeInTimeMs;
    }

    public int getFadeOutTimeMs() {
        return fadeOutTimeMs;
    }

    public void setFadeOutTimeMs(int fadeOutTimeMs) {
        this.fadeOutTimeMs = fadeOutTimeMs;
    }

    public void setFadeEffect(int fadeInTimeMs, int fadeOutTimeMs) {
        this.fadeInTimeMs = fadeInTimeMs;
        this.fadeOutTimeMs = fadeOutTimeMs;
    }

    public float getSpeed() {
        return speed;
    }

    public List<HVEAudioVolumeObject> getAudioList() {
        return audioList;
    }

    public void setAudioList(List<HVEAudioVolumeObject> audioList) {
        this.audioList = new ArrayList<>(audioList);
    }

    /** Volume samples from startTime to endTime for the callback; without a decoder none come. */
    public void getThumbNail(long startTime, long endTime, HVEAudioVolumeCallback callback) {
    }

    /** Frees the decoded samples. */
    public void unLoadInvisible() {
        audioList = new ArrayList<>();
    }

    /** The part of this asset after the split position (ms on the lane), as a new asset. */
    public HVEAudioAsset splitAt(long position) {
        HVEAudioAsset second = new HVEAudioAsset(editorRef, path);
        second.trimIn = trimIn + (long) ((position - startTime) * speed);
        second.trimOut = trimOut;
        second.originLength = originLength;
        second.speed = speed;
        second.startTime = position;
        second.endTime = endTime;
        trimOut += (long) ((endTime - position) * speed);
        endTime = position;
        return second;
    }

    /** Joins the following part of the same file back onto this asset. */
    public boolean join(HVEAudioAsset next) {
        if (!path.equals(next.path) || endTime != next.startTime) {
            return false;
        }
        endTime = next.endTime;
        trimOut = next.trimOut;
        return true;
    }
}
