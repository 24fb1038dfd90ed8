/* Stand-in for the HMS video-editor SDK's HVEVisibleFormatBean: empty bodies. */
package com.huawei.hms.videoeditor.sdk.bean;

public class HVEVisibleFormatBean {
    public void setDuration(long duration) { }
    public void setWidth(int width) { }
    public void setHeight(int height) { }
    public void setRotation(int rotation) { }
    public void setBitDepth(int bitDepth) { }
    public void setVideoFormat(String videoFormat) { }
    public void setBitRate(int bitRate) { }
    public void setChannelCount(int channelCount) { }
    public void setFrameRate(int frameRate) { }
    public void setMime(String mime) { }
    public void setSampleRate(int sampleRate) { }
}
