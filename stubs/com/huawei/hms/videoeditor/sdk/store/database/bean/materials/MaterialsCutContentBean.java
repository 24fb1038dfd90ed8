/* Stand-in for the HMS video-editor SDK's MaterialsCutContentBean: empty bodies. */
package com.huawei.hms.videoeditor.sdk.store.database.bean.materials;

public class MaterialsCutContentBean {
    public String getContentId() { return null; }
    public void setContentId(String contentId) { }
    public Long getType() { return null; }
    public void setType(Long type) { }
    public String getContentName() { return null; }
    public void setContentName(String contentName) { }
    public String getCategoryName() { return null; }
    public void setCategoryName(String categoryName) { }
    public String getDownloadUrl() { return null; }
    public void setDownloadUrl(String downloadUrl) { }
    public String getPreviewUrl() { return null; }
    public void setPreviewUrl(String previewUrl) { }
    public String getLocalZipPath() { return null; }
    public void setLocalZipPath(String localZipPath) { }
    public String getLocalUnzipPath() { return null; }
    public void setLocalUnzipPath(String localUnzipPath) { }
    public String getSegments() { return null; }
    public void setSegments(String segments) { }
    public void setSdkVersion(String sdkVersion) { }
    public long getDuration() { return 0; }
    public void setDuration(long duration) { }
    public long getUpdateTime() { return 0; }
    public void setUpdateTime(long updateTime) { }
}
