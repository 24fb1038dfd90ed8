/* Stand-in for the HMS video-editor SDK's HianalyticsLogProvider: no analytics, empty bodies. */
package com.huawei.hms.videoeditor.sdk.hianalytics;

import com.huawei.hms.videoeditor.sdk.hianalytics.event.BaseInfoGatherEvent;

public final class HianalyticsLogProvider {
    private static final HianalyticsLogProvider INSTANCE = new HianalyticsLogProvider();
    public static HianalyticsLogProvider getInstance() { return INSTANCE; }
    public void postEvent(BaseInfoGatherEvent event) { }
}
