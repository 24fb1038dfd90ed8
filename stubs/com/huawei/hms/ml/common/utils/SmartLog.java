/* Stand-in for HMS ML's SmartLog (com.huawei.hms.ml.common.utils, Huawei, not served): writes to android.util.Log. */
package com.huawei.hms.ml.common.utils;

import android.util.Log;

public final class SmartLog {
    private SmartLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
