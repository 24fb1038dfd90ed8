/* Stand-in for the HMS video-editor SDK's MaterialsCutContentBean (Huawei, not served): a downloaded material's row. */
package com.huawei.hms.videoeditor.sdk.store.database.bean.materials;

public class MaterialsCutContentBean {
    private String contentId;
    private Long type;
    private String contentName;
    private String categoryName;
    private String downloadUrl;
    private String previewUrl;
    private String localZipPath;
    private String localUnzipPath;
    private String segments;
    private String sdkVersion;
    private long duration;
    private long updateTime;

    public String getContentId() { return contentId; }
    public void setContentId(String contentId) { this.contentId = contentId; }
    public Long getType() { return type; }
    public void setType(Long type) { this.type = type; }
    public String getContentName() { return contentName; }
    public void setContentName(String contentName) { this.contentName = contentName; }
    public String getCategoryName() { return categoryName; }
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
    public String getDownloadUrl() { return downloadUrl; }
    public void setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; }
    public String getPreviewUrl() { return previewUrl; }
    public void setPreviewUrl(String previewUrl) { this.previewUrl = previewUrl; }
    public String getLocalZipPath() { return localZipPath; }
    public void setLocalZipPath(String localZipPath) { this.localZipPath = localZipPath; }
    public String getLocalUnzipPath() { return localUnzipPath; }
    public void setLocalUnzipPath(String localUnzipPath) { this.localUnzipPath = localUnzipPath; }
    public String getSegments() { return segments; }
    public void setSegments(String segments) { this.segments = segments; }
    public void setSdkVersion(String sdkVersion) { this.sdkVersion = sdkVersion; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public long getUpdateTime() { return updateTime; }
    public void setUpdateTime(long updateTime) { this.updateTime = updateTime; }
}
