/* Stand-in for the HMS video-editor SDK's SmartLog (Huawei, not served): writes to android.util.Log. */
package com.huawei.hms.videoeditor.sdk.util;

import android.util.Log;

public final class SmartLog {
    private SmartLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }
}
