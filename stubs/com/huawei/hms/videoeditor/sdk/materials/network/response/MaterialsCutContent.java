/* Stand-in for the HMS video-editor SDK's MaterialsCutContent: empty bodies. */
package com.huawei.hms.videoeditor.sdk.materials.network.response;

public class MaterialsCutContent {
    public String getContentId() { return null; }
    public void setContentId(String contentId) { }
    public String getContentName() { return null; }
    public void setContentName(String contentName) { }
    public String getCategoryName() { return null; }
    public void setCategoryName(String categoryName) { }
    public String getDownloadUrl() { return null; }
    public void setDownloadUrl(String downloadUrl) { }
    public String getPreviewImageUrl() { return null; }
    public void setPreviewImageUrl(String previewImageUrl) { }
    public String getLocalPath() { return null; }
    public void setLocalPath(String localPath) { }
    public String getLocalZipPath() { return null; }
    public void setLocalZipPath(String localZipPath) { }
    public String getSegments() { return null; }
    public void setSegments(String segments) { }
    public String getMinSDKVer() { return null; }
    public long getDuration() { return 0; }
    public void setDuration(long duration) { }
    public long getUpdateTime() { return 0; }
    public void setUpdateTime(long updateTime) { }
    public int getType() { return 0; }
    public void setType(int type) { }
}
