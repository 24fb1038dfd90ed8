/* Stand-in for HMS ML's SmartLog: empty bodies. */
package com.huawei.hms.ml.common.utils;

public final class SmartLog {
    public static void i(String tag, String msg) { }
    public static void e(String tag, String msg) { }
}
