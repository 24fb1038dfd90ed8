/*
 * Sends one analytics record carrying a version string supplied by the caller, a start time and
 * the outcome. The static postEvent builds a fresh instance, sets its fields and passes it to the
 * shared HianalyticsLogProvider unless the start-time check fails.
 */
package com.huawei.hms.videoeditor.sdk.hianalytics.imp;

import android.os.Bundle;

import com.huawei.hms.mlsdk.common.MLApplication;
import com.huawei.hms.videoeditor.sdk.hianalytics.HianalyticsLogProvider;
import com.huawei.hms.videoeditor.sdk.hianalytics.event.BaseInfoGatherEvent;

import java.util.LinkedHashMap;

public class HianalyticsEvent10011 extends BaseInfoGatherEvent {
    private static final String EVENT_ID = "10011";

    private String mHwMusicVersion;

    private int result;

    private String resultCode;

    private long startTime;

    /**
     * The failure code is stored as text only when isSuccess is false. Only one check applies: a
     * successful record with startTime 0 is dropped. A failed record is sent even without a start
     * time, because no end time is tracked.
     */
    public static void postEvent(long startTime, String hwMusicVersion, boolean isSuccess, int resultCode) {
        HianalyticsEvent10011 hianalyticsEvent10011 = new HianalyticsEvent10011();
        hianalyticsEvent10011.setResult(isSuccess ? 1 : 0);
        if (!isSuccess) {
            hianalyticsEvent10011.setResultCode(String.valueOf(resultCode));
        }
        hianalyticsEvent10011.setStartTime(startTime);
        hianalyticsEvent10011.setHwMusicVersion(hwMusicVersion);
        if (isSuccess && startTime == 0L) {
            return;
        }
        HianalyticsLogProvider.getInstance().postEvent(hianalyticsEvent10011);
    }

    public String getEventId() {
        return "10011";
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
        return 1;
    }

    public void setHwMusicVersion(String hwMusicVersion) {
        this.mHwMusicVersion = hwMusicVersion;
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

    public String getHwMusicVersion() {
        return this.mHwMusicVersion;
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

    /**
     * resultCode stays null for successful records.
     */
    public LinkedHashMap<String, String> getCustomizedData() {
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("hwMusicVersion", this.mHwMusicVersion);
        hashMap.put("startTime", String.valueOf(this.startTime));
        hashMap.put("result", String.valueOf(this.result));
        hashMap.put("resultCode", this.resultCode);
        return hashMap;
    }
}
