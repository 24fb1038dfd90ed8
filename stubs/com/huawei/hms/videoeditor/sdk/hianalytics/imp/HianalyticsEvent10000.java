/* Stand-in for the HMS video-editor SDK's HianalyticsEvent10000: empty bodies. */
package com.huawei.hms.videoeditor.sdk.hianalytics.imp;

public class HianalyticsEvent10000 {
    public static void postEvent(String errorCode) { }
}
