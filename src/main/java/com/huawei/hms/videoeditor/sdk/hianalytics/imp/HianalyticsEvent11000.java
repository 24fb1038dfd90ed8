/*
 * Sends a single analytics record that holds only the current wall-clock time in milliseconds.
 * postEvent creates the record, stamps it with System.currentTimeMillis and passes it to the
 * shared HianalyticsLogProvider with no further checks. getType returns 0 here.
 */
package com.huawei.hms.videoeditor.sdk.hianalytics.imp;

import android.os.Bundle;

import com.huawei.hms.mlsdk.common.MLApplication;
import com.huawei.hms.videoeditor.sdk.hianalytics.HianalyticsLogProvider;
import com.huawei.hms.videoeditor.sdk.hianalytics.event.BaseInfoGatherEvent;

import java.util.LinkedHashMap;

public class HianalyticsEvent11000 extends BaseInfoGatherEvent {
    private static final String EVENT_ID = "11000";

    private long timeStamp;

    public static void postEvent() {
        HianalyticsEvent11000 em = new HianalyticsEvent11000();
        em.setTimeStamp(System.currentTimeMillis());
        HianalyticsLogProvider.getInstance().postEvent(em);
    }

    public String getEventId() {
        return "11000";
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

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    /**
     * A single entry holding the millisecond timestamp as decimal text.
     */
    public LinkedHashMap<String, String> getCustomizedData() {
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("timeStamp", String.valueOf(this.timeStamp));
        return hashMap;
    }
}
