/* Stand-in for the HMS video-editor SDK's HVEDataProject (Huawei, not served): a saved project (JSON through Gson). */
package com.huawei.hms.videoeditor.sdk.store.file.bean.project;

public class HVEDataProject {
    private String id;
    private String name;
    private long createTime;
    private long updateTime;
    private long storageSize;
    private HVEDataTimeLine timeline;

    public String getId() { return id; }
    public String getName() { return name; }
    public long getCreateTime() { return createTime; }
    public long getUpdateTime() { return updateTime; }
    public void setUpdateTime(long updateTime) { this.updateTime = updateTime; }
    public long getStorageSize() { return storageSize; }
    public HVEDataTimeLine getTimeline() { return timeline; }
}
