/*
 * Tracks one template job across several stages and reports it as a single analytics record. A
 * static map keyed by template ID holds each record in progress. create registers a record or
 * returns the existing one, and getInstance looks it up so the stage timestamps can be filled
 * through the setters. postEvent then derives the stage durations, clamps them, sends the record
 * if its timestamps pass the check, and removes it from the map. A record must be created before
 * getInstance can return it. After postEvent, the same template ID needs a fresh create.
 */
package com.huawei.hms.videoeditor.sdk.hianalytics.imp;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hms.mlsdk.common.MLApplication;
import com.huawei.hms.videoeditor.sdk.hianalytics.HianalyticsLogProvider;
import com.huawei.hms.videoeditor.sdk.hianalytics.event.BaseInfoGatherEvent;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class HianalyticsEvent10010 extends BaseInfoGatherEvent {
    private static final String EVENT_ID = "10010";

    private static final String TAG = "HianalyticsEvent10010";

    /**
     * Records in progress, one per template ID. An entry lives from create until postEvent removes
     * it.
     */
    private static Map<String, HianalyticsEvent10010> eventMap = new HashMap<>();

    private long downloadDuration;

    private long endTime;

    private boolean hasPic2Video;

    private boolean hasVideo2Pic;

    private long preTimes;

    private long resourceDealedTime;

    private long resourceDownloadedTime;

    private int result;

    private String resultCode;

    private long startTime;

    private long synthesisTimes;

    private String templateId;

    /**
     * Holds the class lock, so two threads creating the same ID share one record. Returns null for
     * a null or empty ID. A duplicate ID logs an error and returns the stored record rather than
     * replacing it. create does not set the templateId field, and postEvent removes the map entry
     * by that field, so setTemplateId must get the same ID for the entry to be removed.
     */
    public static HianalyticsEvent10010 create(String templateId) {
        synchronized (HianalyticsEvent10010.class) {
            if (TextUtils.isEmpty(templateId)) {
                SmartLog.e(TAG, "create HianalyticsEvent10010 failed");
                return null;
            }
            if (eventMap.get(templateId) == null) {
                HianalyticsEvent10010 event = new HianalyticsEvent10010();
                eventMap.put(templateId, event);
                return event;
            }
            SmartLog.e(TAG, "HianalyticsEvent10010 exit : " + templateId);
            return eventMap.get(templateId);
        }
    }

    /**
     * Lookup only. Returns null for a null or empty ID, for an ID never created, or for one whose
     * record was already posted.
     */
    public static HianalyticsEvent10010 getInstance(String templateId) {
        if (TextUtils.isEmpty(templateId)) {
            return null;
        }
        SmartLog.i(TAG, "HianalyticsEvent10010::getInstance " + templateId);
        return eventMap.get(templateId);
    }

    public String getEventId() {
        return "10010";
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

    public void setDownloadDuration(long downloadDuration) {
        this.downloadDuration = downloadDuration;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setHasPic2Video(boolean hasPic2Video) {
        this.hasPic2Video = hasPic2Video;
    }

    public void setHasVideo2Pic(boolean hasVideo2Pic) {
        this.hasVideo2Pic = hasVideo2Pic;
    }

    public void setPreTimes(long preTimes) {
        this.preTimes = preTimes;
    }

    public void setResourceDealedTime(long dealedTime) {
        this.resourceDealedTime = dealedTime;
    }

    public void setResourceDownloadedTime(long downloadedTime) {
        this.resourceDownloadedTime = downloadedTime;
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

    public void setSynthesisTimes(long synthesisTimes) {
        this.synthesisTimes = synthesisTimes;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public long getDownloadDuration() {
        return this.downloadDuration;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public long getPreTimes() {
        return this.preTimes;
    }

    public long getResourceDealedTime() {
        return this.resourceDealedTime;
    }

    public long getResourceDownloadedTime() {
        return this.resourceDownloadedTime;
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

    public long getSynthesisTimes() {
        return this.synthesisTimes;
    }

    public String getTemplateId() {
        return this.templateId;
    }

    public boolean isHasPic2Video() {
        return this.hasPic2Video;
    }

    public boolean isHasVideo2Pic() {
        return this.hasVideo2Pic;
    }

    /**
     * Only the derived durations are reported here, not the raw downloaded and dealed timestamps.
     */
    public LinkedHashMap<String, String> getCustomizedData() {
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("templateId", this.templateId);
        hashMap.put("startTime", String.valueOf(this.startTime));
        hashMap.put("endTime", String.valueOf(this.endTime));
        hashMap.put("hasVideo2Pic", String.valueOf(this.hasVideo2Pic));
        hashMap.put("hasPic2Video", String.valueOf(this.hasPic2Video));
        hashMap.put("downloadDuration", String.valueOf(this.downloadDuration));
        hashMap.put("preTimes", String.valueOf(this.preTimes));
        hashMap.put("synthesisTimes", String.valueOf(this.synthesisTimes));
        hashMap.put("result", String.valueOf(this.result));
        hashMap.put("resultCode", this.resultCode);
        return hashMap;
    }

    /**
     * Each stage duration is a difference of stored timestamps: download = downloaded - start,
     * preprocessing = dealed - start, synthesis = end - downloaded. Example: start 1000,
     * downloaded 1400, dealed 1600 and end 3000 give 400, 600 and 1600.
     */
    public void postEvent(boolean isSuccess) {
        setResult(isSuccess ? 1 : 0);
        setDownloadDuration(getResourceDownloadedTime() - getStartTime());
        setPreTimes(getResourceDealedTime() - getStartTime());
        setSynthesisTimes(getEndTime() - getResourceDownloadedTime());
        // Any negative difference, for example one where a stage timestamp was left at 0, is
        // clamped to 0.
        if (getDownloadDuration() < 0L) {
            setDownloadDuration(0L);
        }
        if (getPreTimes() < 0L) {
            setPreTimes(0L);
        }
        if (getSynthesisTimes() < 0L) {
            setSynthesisTimes(0L);
        }
        // A successful run needs a start time, and endTime must be nonzero and not earlier than
        // startTime. The map entry is removed whether the record is dropped or sent, so
        // getInstance can no longer return it afterwards.
        if ((isSuccess && getStartTime() == 0L) || getEndTime() == 0L || getEndTime() - getStartTime() < 0L) {
            eventMap.remove(getTemplateId());
            return;
        }
        HianalyticsLogProvider.getInstance().postEvent(this);
        eventMap.remove(getTemplateId());
    }
}
