/* Stand-in for the HMS video-editor SDK's MaterialsCutContent (Huawei, not served): a downloaded material. */
package com.huawei.hms.videoeditor.sdk.materials.network.response;

public class MaterialsCutContent {
    private String contentId;
    private String contentName;
    private String categoryName;
    private String downloadUrl;
    private String previewImageUrl;
    private String localPath;
    private String localZipPath;
    private String segments;
    private String minSDKVer;
    private long duration;
    private long updateTime;
    private int type;

    public String getContentId() { return contentId; }
    public void setContentId(String contentId) { this.contentId = contentId; }
    public String getContentName() { return contentName; }
    public void setContentName(String contentName) { this.contentName = contentName; }
    public String getCategoryName() { return categoryName; }
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
    public String getDownloadUrl() { return downloadUrl; }
    public void setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; }
    public String getPreviewImageUrl() { return previewImageUrl; }
    public void setPreviewImageUrl(String previewImageUrl) { this.previewImageUrl = previewImageUrl; }
    public String getLocalPath() { return localPath; }
    public void setLocalPath(String localPath) { this.localPath = localPath; }
    public String getLocalZipPath() { return localZipPath; }
    public void setLocalZipPath(String localZipPath) { this.localZipPath = localZipPath; }
    public String getSegments() { return segments; }
    public void setSegments(String segments) { this.segments = segments; }
    public String getMinSDKVer() { return minSDKVer; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public long getUpdateTime() { return updateTime; }
    public void setUpdateTime(long updateTime) { this.updateTime = updateTime; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
