/* Stand-in for the HMS video-editor SDK's HVEDataTimeLine (Huawei, not served): a saved timeline (JSON through Gson). */
package com.huawei.hms.videoeditor.sdk.store.file.bean.project;

public class HVEDataTimeLine {
    private HVEDataLane videoCoverLane;
    private long duration;

    public HVEDataLane getVideoCoverLane() {
        return videoCoverLane;
    }

    public long getDuration() {
        return duration;
    }
}
