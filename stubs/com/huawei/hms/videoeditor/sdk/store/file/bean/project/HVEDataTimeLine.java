/* Stand-in for the HMS video-editor SDK's HVEDataTimeLine: empty bodies. */
package com.huawei.hms.videoeditor.sdk.store.file.bean.project;

public class HVEDataTimeLine {
    public HVEDataLane getVideoCoverLane() { return null; }
    public long getDuration() { return 0; }
}
