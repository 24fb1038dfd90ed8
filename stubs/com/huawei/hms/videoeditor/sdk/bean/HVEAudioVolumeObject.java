/* Stand-in for the HMS video-editor SDK's HVEAudioVolumeObject: empty bodies. */
package com.huawei.hms.videoeditor.sdk.bean;

public class HVEAudioVolumeObject {
    public HVEAudioVolumeObject(long time, int volume, int maxValue) { }
    public long getmTime() { return 0; }
    public void setmTime(long time) { }
    public int getmVolume() { return 0; }
    public int getMaxValue() { return 0; }
}
