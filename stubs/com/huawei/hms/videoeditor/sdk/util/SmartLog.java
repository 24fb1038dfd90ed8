/* Stand-in for the HMS video-editor SDK's SmartLog: empty bodies. */
package com.huawei.hms.videoeditor.sdk.util;

public final class SmartLog {
    public static void d(String tag, String msg) { }
    public static void i(String tag, String msg) { }
    public static void w(String tag, String msg) { }
    public static void e(String tag, String msg) { }
    public static void e(String tag, String msg, Throwable t) { }
}
