/*
 * Reports one analytics record per resource used by an editor's timeline. postEvent gets the
 * resource IDs from ProjectUtil and looks each one up in MaterialsLocalDataManager. It then sends
 * a record with the material's content, category and type names, the caller's start time, the
 * current time as end time, and the outcome. Records are sent one at a time inside the loop, so an
 * empty resource list sends nothing.
 */
package com.huawei.hms.videoeditor.sdk.hianalytics.imp;

import android.os.Bundle;

import com.huawei.hms.mlsdk.common.MLApplication;
import com.huawei.hms.videoeditor.common.utils.StringUtils;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.hianalytics.HianalyticsLogProvider;
import com.huawei.hms.videoeditor.sdk.hianalytics.event.BaseInfoGatherEvent;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContentType;
import com.huawei.hms.videoeditor.sdk.store.MaterialsLocalDataManager;
import com.huawei.hms.videoeditor.sdk.util.ProjectUtil;

import java.util.LinkedHashMap;

public class HianalyticsEvent11002 extends BaseInfoGatherEvent {
    private static final String EVENT_ID = "11002";

    private String categoryName;

    /**
     * Stays "local" unless the looked-up material has a non-empty content ID.
     */
    private String contentId = "local";

    private String contentName = "local";

    private long endTime;

    private int result;

    private long startTime;

    private String typeName;

    public static void postEvent(HuaweiVideoEditor videoEditor, long startTime, boolean isSuccess) {
        // A new MaterialsLocalDataManager is made for each ID. endTime is read separately for each
        // record, so records from one call can differ slightly in endTime.
        for (String assetId : ProjectUtil.getDataProjectResourceId(videoEditor.getTimeLine())) {
            HianalyticsEvent11002 hianalyticsEvent11002 = new HianalyticsEvent11002();
            MaterialsCutContent materialsCutContent = (new MaterialsLocalDataManager()).queryMaterialsCutContentById(assetId);
            hianalyticsEvent11002.setStartTime(startTime);
            hianalyticsEvent11002.setEndTime(System.currentTimeMillis());
            hianalyticsEvent11002.setResult(isSuccess ? 1 : 0);
            // Content name and ID are copied together, and only when the content ID is non-empty.
            // Otherwise both keep their "local" defaults. Category and type names are always
            // copied.
            if (!StringUtils.isEmpty(materialsCutContent.getContentId())) {
                hianalyticsEvent11002.setContentName(materialsCutContent.getContentName());
                hianalyticsEvent11002.setContentId(materialsCutContent.getContentId());
            }
            hianalyticsEvent11002.setCategoryName(materialsCutContent.getCategoryName());
            hianalyticsEvent11002.setTypeName(MaterialsCutContentType.getTypeName(materialsCutContent.getType()));
            HianalyticsLogProvider.getInstance().postEvent(hianalyticsEvent11002);
        }
    }

    public String getEventId() {
        return "11002";
    }

    private String getVersion() {
        return "video-editor-sdk:1.1.0.304";
    }

    public Bundle getAppInfo() {
        Bundle appInfo = MLApplication.getInstance().toBundle();
        appInfo.putString("com.huawei.hms.client.service.name:ml-computer-vision", "video-editor-sdk:1.1.0.304");
        return appInfo;
    }

    public String getExtension(String key) {
        return "";
    }

    public int getType() {
        return 0;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public String getContentName() {
        return this.contentName;
    }

    public String getContentId() {
        return this.contentId;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public int getResult() {
        return this.result;
    }

    public long getStartTime() {
        return this.startTime;
    }

    /**
     * There is no resultCode entry; only the 0/1 result is reported.
     */
    public LinkedHashMap<String, String> getCustomizedData() {
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("startTime", String.valueOf(this.startTime));
        hashMap.put("endTime", String.valueOf(this.endTime));
        hashMap.put("result", String.valueOf(this.result));
        hashMap.put("contentId", this.contentId);
        hashMap.put("typeName", this.typeName);
        hashMap.put("contentName", this.contentName);
        hashMap.put("categoryName", this.categoryName);
        return hashMap;
    }
}
