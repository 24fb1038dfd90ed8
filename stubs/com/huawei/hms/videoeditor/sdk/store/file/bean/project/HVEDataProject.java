/* Stand-in for the HMS video-editor SDK's HVEDataProject: empty bodies. */
package com.huawei.hms.videoeditor.sdk.store.file.bean.project;

public class HVEDataProject {
    public String getId() { return null; }
    public String getName() { return null; }
    public long getCreateTime() { return 0; }
    public long getUpdateTime() { return 0; }
    public void setUpdateTime(long updateTime) { }
    public long getStorageSize() { return 0; }
    public HVEDataTimeLine getTimeline() { return null; }
}
