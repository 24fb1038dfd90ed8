/*
 * Sends one analytics record per call, with an API name, per-frame timing, frame count, model
 * version and outcome. The static postEvent fills a fresh instance and always sends it, with no
 * timestamp check. getCustomizedData leaves out the two optional fields while they hold their
 * defaults.
 */
package com.huawei.hms.videoeditor.sdk.hianalytics.imp;

import android.os.Bundle;

import com.huawei.hms.mlsdk.common.MLApplication;
import com.huawei.hms.videoeditor.sdk.hianalytics.HianalyticsLogProvider;
import com.huawei.hms.videoeditor.sdk.hianalytics.event.BaseInfoGatherEvent;

import java.util.LinkedHashMap;

public class HianalyticsEvent10012 extends BaseInfoGatherEvent {
    /**
     * Candidate apiName values. postEvent stores whatever name it is given and does not check it
     * against these constants.
     */
    public static final String AI_FILTER_CREATE_CLONE = "AiFilter_createCloneFilter";

    public static final String AI_FILTER_CREATE_SINGLE_PICTURE = "AiFilter_createSinglePictureFilter";

    public static final String AI_FILTER_MODEL_DOWNLOAD = "AiFilter_modelDownload";

    public static final String AI_FILTER_USE_CLONE = "AiFilter_useCloneFilter";

    public static final String AI_FILTER_USE_SINGLE_PICTURE = "AiFilter_useSinglePictureFilter";

    private static final String EVENT_ID = "10012";

    private String apiName;

    private double durationPerFrame;

    private int result;

    private String resultCode;

    /**
     * A value of 0 means the cost was not set, and getCustomizedData then omits the entry.
     */
    private double algorithmCostPerFrame = 0.0D;

    /**
     * A value of 1 means the count was not set, and getCustomizedData then omits the entry.
     */
    private double frameNums = 1.0D;

    private String modelVersion = "";

    /**
     * Here resultCode arrives as a string and is stored unchanged, but only on failure.
     */
    public static void postEvent(boolean isSuccess, String apiName, double timePerFrameAlgorithm, String resultCode, double frameNums, String modelVersion, double durationPerFrame) {
        HianalyticsEvent10012 hianalyticsEvent10012 = new HianalyticsEvent10012();
        hianalyticsEvent10012.setResult(isSuccess ? 1 : 0);
        if (!isSuccess) {
            hianalyticsEvent10012.setResultCode(resultCode);
        }
        hianalyticsEvent10012.setApiName(apiName);
        hianalyticsEvent10012.setAlgorithmCostPerFrame(timePerFrameAlgorithm);
        hianalyticsEvent10012.setFrameNums(frameNums);
        hianalyticsEvent10012.setModelVersion(modelVersion);
        hianalyticsEvent10012.setDurationPerFrame(durationPerFrame);
        HianalyticsLogProvider.getInstance().postEvent(hianalyticsEvent10012);
    }

    public String getEventId() {
        return "10012";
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

    public void setAlgorithmCostPerFrame(double algorithmCostPerFrame) {
        this.algorithmCostPerFrame = algorithmCostPerFrame;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public void setDurationPerFrame(double durationPerFrame) {
        this.durationPerFrame = durationPerFrame;
    }

    public void setFrameNums(double frameNums) {
        this.frameNums = frameNums;
    }

    public void setModelVersion(String modelVersion) {
        this.modelVersion = modelVersion;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public double getAlgorithmCostPerFrame() {
        return this.algorithmCostPerFrame;
    }

    public String getApiName() {
        return this.apiName;
    }

    public double getDurationPerFrame() {
        return this.durationPerFrame;
    }

    public double getFrameNums() {
        return this.frameNums;
    }

    public String getModelVersion() {
        return this.modelVersion;
    }

    public int getResult() {
        return this.result;
    }

    public String getResultCode() {
        return this.resultCode;
    }

    public LinkedHashMap<String, String> getCustomizedData() {
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("apiName", this.apiName);
        hashMap.put("modelVersion", this.modelVersion);
        hashMap.put("durationPerFrame", String.valueOf(this.durationPerFrame));
        // Included only when positive, so a cost of 0 or a negative cost is left out.
        if (this.algorithmCostPerFrame > 0.0D)
            hashMap.put("algorithmCostPerFrame", String.valueOf(this.algorithmCostPerFrame));
        hashMap.put("result", String.valueOf(this.result));
        hashMap.put("resultCode", this.resultCode);
        // Included only above 1, so the default and single-frame calls have no frameNums entry.
        // Because the value is a double, 30.0 is reported as "30.0".
        if (this.frameNums > 1.0D)
            hashMap.put("frameNums", String.valueOf(this.frameNums));
        return hashMap;
    }
}
