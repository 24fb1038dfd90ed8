/* Stand-in for the HMS video-editor SDK's HianalyticsEvent10003: empty bodies. */
package com.huawei.hms.videoeditor.sdk.hianalytics.imp;

public class HianalyticsEvent10003 {
    public static HianalyticsEvent10003 getInstance(String materialPath) { return null; }
    public void postEvent(boolean success, String path, String source, String resultCode) { }
}
