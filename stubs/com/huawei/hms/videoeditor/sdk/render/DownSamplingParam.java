/* Stand-in for the HMS video-editor SDK's down-sampling task parameters (Huawei, not served). */
package com.huawei.hms.videoeditor.sdk.render;

public class DownSamplingParam {
    public String inputPath;
    public String outputPath;
    public int width;
    public int height;
    public long startTime;
    public long endTime;
    public int taskType;
}
