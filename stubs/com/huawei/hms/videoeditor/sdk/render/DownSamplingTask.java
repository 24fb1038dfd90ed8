/* Stand-in for the HMS video-editor SDK's DownSamplingTask: no transcoder, start() refuses (-1), empty bodies. */
package com.huawei.hms.videoeditor.sdk.render;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;

public class DownSamplingTask {
    public DownSamplingTask(DownSamplingParam param) { }
    public void setCallback(HuaweiVideoEditor.DownSamplingCallback callback) { }
    public int start() { return -1; }
    public int getState() { return 0; }
    public void cancel() { }
}
