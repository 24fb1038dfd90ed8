/* Stand-in for the HMS video-editor SDK's HianalyticsEvent10005: empty bodies. */
package com.huawei.hms.videoeditor.sdk.hianalytics.imp;

import com.huawei.hms.videoeditor.sdk.hianalytics.event.BaseInfoGatherEvent;

public class HianalyticsEvent10005 extends BaseInfoGatherEvent {
    public void setResult(int result) { }
    public void setResultCode(String resultCode) { }
}
