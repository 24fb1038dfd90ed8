/* Stand-in for the HMS video-editor SDK's HVEAudioVolumeObject (Huawei, not served): one volume sample at a time. */
package com.huawei.hms.videoeditor.sdk.bean;

public class HVEAudioVolumeObject {
    private long mTime;
    private final int mVolume;
    private final int maxValue;

    public HVEAudioVolumeObject(long time, int volume, int maxValue) {
        this.mTime = time;
        this.mVolume = volume;
        this.maxValue = maxValue;
    }

    public long getmTime() {
        return mTime;
    }

    public void setmTime(long time) {
        this.mTime = time;
    }

    public int getmVolume() {
        return mVolume;
    }

    public int getMaxValue() {
        return maxValue;
    }
}
