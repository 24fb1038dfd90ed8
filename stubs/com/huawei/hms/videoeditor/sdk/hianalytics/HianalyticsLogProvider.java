/*
 * Stand-in for the HMS video-editor SDK's HianalyticsLogProvider (Huawei's HiAnalytics, not served). No analytics
 * service: a posted event is logged and not sent anywhere.
 */
package com.huawei.hms.videoeditor.sdk.hianalytics;

import android.util.Log;

import com.huawei.hms.videoeditor.sdk.hianalytics.event.BaseInfoGatherEvent;

public final class HianalyticsLogProvider {
    private static final HianalyticsLogProvider INSTANCE = new HianalyticsLogProvider();

    private HianalyticsLogProvider() {
    }

    public static HianalyticsLogProvider getInstance() {
        return INSTANCE;
    }

    public void postEvent(BaseInfoGatherEvent event) {
        Log.d("HianalyticsLogProvider", "event not sent: " + event.getClass().getSimpleName());
    }
}
