/* Stand-in for the HMS video-editor SDK's DownSamplingParam: empty bodies. */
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
