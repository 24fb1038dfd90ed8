/* Stand-in for the HMS video-editor SDK's HveProjectBean (Huawei, not served): a saved project's row. */
package com.huawei.hms.videoeditor.sdk.store.database.bean.project;

public class HveProjectBean {
    private String id;
    private String name;
    private String coverUrl;
    private String projectUrl;
    private long createTime;
    private long updateTime;
    private long duration;
    private long storageSize;

    public void setId(String id) { this.id = id; }
    public void setName(String name) { this.name = name; }
    public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
    public String getProjectUrl() { return projectUrl; }
    public void setProjectUrl(String projectUrl) { this.projectUrl = projectUrl; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public void setUpdateTime(long updateTime) { this.updateTime = updateTime; }
    public void setDuration(long duration) { this.duration = duration; }
    public void setStorageSize(long storageSize) { this.storageSize = storageSize; }
}
