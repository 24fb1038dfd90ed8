/* Stand-in for the HMS video-editor SDK's HVEVisibleFormatBean (Huawei, not served): a media file's format. */
package com.huawei.hms.videoeditor.sdk.bean;

public class HVEVisibleFormatBean {
    private long duration;
    private int width;
    private int height;
    private int rotation;
    private int bitDepth;
    private String videoFormat;
    private int bitRate;
    private int channelCount;
    private int frameRate;
    private String mime;
    private int sampleRate;

    public void setDuration(long duration) { this.duration = duration; }
    public void setWidth(int width) { this.width = width; }
    public void setHeight(int height) { this.height = height; }
    public void setRotation(int rotation) { this.rotation = rotation; }
    public void setBitDepth(int bitDepth) { this.bitDepth = bitDepth; }
    public void setVideoFormat(String videoFormat) { this.videoFormat = videoFormat; }
    public void setBitRate(int bitRate) { this.bitRate = bitRate; }
    public void setChannelCount(int channelCount) { this.channelCount = channelCount; }
    public void setFrameRate(int frameRate) { this.frameRate = frameRate; }
    public void setMime(String mime) { this.mime = mime; }
    public void setSampleRate(int sampleRate) { this.sampleRate = sampleRate; }
}
