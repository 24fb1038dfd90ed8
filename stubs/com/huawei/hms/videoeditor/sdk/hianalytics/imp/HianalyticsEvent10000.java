/* Stand-in for the HMS video-editor SDK's HianalyticsEvent10000 (Huawei, not served): an error-code event. */
package com.huawei.hms.videoeditor.sdk.hianalytics.imp;

import com.huawei.hms.videoeditor.sdk.hianalytics.HianalyticsLogProvider;
import com.huawei.hms.videoeditor.sdk.hianalytics.event.BaseInfoGatherEvent;

public class HianalyticsEvent10000 extends BaseInfoGatherEvent {
    private final String errorCode;

    private HianalyticsEvent10000(String errorCode) {
        this.errorCode = errorCode;
    }

    public static void postEvent(String errorCode) {
        HianalyticsLogProvider.getInstance().postEvent(new HianalyticsEvent10000(errorCode));
    }
}
