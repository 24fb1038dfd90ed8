/* Stand-in for the HMS video-editor SDK's HveProjectBean: empty bodies. */
package com.huawei.hms.videoeditor.sdk.store.database.bean.project;

public class HveProjectBean {
    public void setId(String id) { }
    public void setName(String name) { }
    public void setCoverUrl(String coverUrl) { }
    public String getProjectUrl() { return null; }
    public void setProjectUrl(String projectUrl) { }
    public void setCreateTime(long createTime) { }
    public void setUpdateTime(long updateTime) { }
    public void setDuration(long duration) { }
    public void setStorageSize(long storageSize) { }
}
