/* Stand-in for the HMS video-editor SDK's HianalyticsEvent10005 (Huawei, not served): a picture check event. */
package com.huawei.hms.videoeditor.sdk.hianalytics.imp;

import com.huawei.hms.videoeditor.sdk.hianalytics.event.BaseInfoGatherEvent;

public class HianalyticsEvent10005 extends BaseInfoGatherEvent {
    private int result;
    private String resultCode;

    public void setResult(int result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }
}
