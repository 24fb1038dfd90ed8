/*
 * Builds and sends one analytics record for a template operation, with its template ID, asset
 * count, timing and outcome. The static postEvent fills a fresh instance through its setters and
 * hands it to the shared HianalyticsLogProvider, which reads it back through getEventId,
 * getAppInfo, getType and getCustomizedData. A record whose timestamps fail the check in postEvent
 * is dropped without being sent.
 */
package com.huawei.hms.videoeditor.sdk.hianalytics.imp;

import android.os.Bundle;

import com.huawei.hms.mlsdk.common.MLApplication;
import com.huawei.hms.videoeditor.sdk.hianalytics.HianalyticsLogProvider;
import com.huawei.hms.videoeditor.sdk.hianalytics.event.BaseInfoGatherEvent;

import java.util.LinkedHashMap;

public class HianalyticsEvent10009 extends BaseInfoGatherEvent {
    private static final String EVENT_ID = "10009";

    private int assetNums;

    private long endTime;

    private int result;

    private String resultCode;

    private long startTime;

    private String templateId;

    /**
     * Result becomes 1 for success and 0 for failure. The numeric failure code is stored as text
     * only on failure, so a successful record reports a null resultCode. Example: isSuccess=false
     * and resultCode=-5 give result 0 and resultCode "-5".
     */
    public static void postEvent(String templateId, long startTime, long endTime, int assetNums, boolean isSuccess, int resultCode) {
        HianalyticsEvent10009 hianalyticsEvent10009 = new HianalyticsEvent10009();
        hianalyticsEvent10009.setResult(isSuccess ? 1 : 0);
        if (!isSuccess) {
            hianalyticsEvent10009.setResultCode(String.valueOf(resultCode));
        }
        hianalyticsEvent10009.setTemplateId(templateId);
        hianalyticsEvent10009.setStartTime(startTime);
        hianalyticsEvent10009.setEndTime(endTime);
        hianalyticsEvent10009.setAssetNums(assetNums);
        // Drops the record in three cases: a successful run has no start time, endTime is zero, or
        // the interval is negative. A failed run may still be sent with startTime 0. Example: a
        // failed run with start 0 and end 500 passes, because 500 - 0 is not negative.
        if ((isSuccess && startTime == 0L) || endTime == 0L || endTime - startTime < 0L) {
            return;
        }
        HianalyticsLogProvider.getInstance().postEvent(hianalyticsEvent10009);
    }

    public String getEventId() {
        return "10009";
    }

    private String getVersion() {
        return "video-editor-sdk:1.1.0.304";
    }

    /**
     * Starts from the ML application's bundle and adds the SDK service-name entry under a fixed
     * key, so every record of this type carries that identifier.
     */
    public Bundle getAppInfo() {
        Bundle appInfo = MLApplication.getInstance().toBundle();
        appInfo.putString("com.huawei.hms.client.service.name:ml-computer-vision", "video-editor-sdk:1.1.0.304");
        return appInfo;
    }

    public String getExtension(String key) {
        return "";
    }

    public int getType() {
        return 1;
    }

    public void setAssetNums(int assetNums) {
        this.assetNums = assetNums;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public int getAssetNums() {
        return this.assetNums;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public int getResult() {
        return this.result;
    }

    public String getResultCode() {
        return this.resultCode;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public String getTemplateId() {
        return this.templateId;
    }

    /**
     * Keys keep insertion order, and resultCode is null on success.
     */
    public LinkedHashMap<String, String> getCustomizedData() {
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("templateId", this.templateId);
        hashMap.put("startTime", String.valueOf(this.startTime));
        hashMap.put("endTime", String.valueOf(this.endTime));
        hashMap.put("assetNums", String.valueOf(this.assetNums));
        hashMap.put("result", String.valueOf(this.result));
        hashMap.put("resultCode", this.resultCode);
        return hashMap;
    }
}
