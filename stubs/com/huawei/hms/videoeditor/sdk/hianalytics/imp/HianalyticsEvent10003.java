/* Stand-in for the HMS video-editor SDK's HianalyticsEvent10003 (Huawei, not served): a material check event. */
package com.huawei.hms.videoeditor.sdk.hianalytics.imp;

import com.huawei.hms.videoeditor.sdk.hianalytics.HianalyticsLogProvider;
import com.huawei.hms.videoeditor.sdk.hianalytics.event.BaseInfoGatherEvent;

public class HianalyticsEvent10003 extends BaseInfoGatherEvent {
    private final String materialPath;
    private boolean success;
    private String source;
    private String resultCode;

    private HianalyticsEvent10003(String materialPath) {
        this.materialPath = materialPath;
    }

    public static HianalyticsEvent10003 getInstance(String materialPath) {
        return new HianalyticsEvent10003(materialPath);
    }

    public void postEvent(boolean success, String path, String source, String resultCode) {
        this.success = success;
        this.source = source;
        this.resultCode = resultCode;
        HianalyticsLogProvider.getInstance().postEvent(this);
    }
}
