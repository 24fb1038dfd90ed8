/*
 * Loads a native library into the process through System.loadLibrary, logging the attempt first
 * and, if an Exception is thrown, logging its message before rethrowing it.
 */
package com.huawei.hms.videoeditor.hmcbase;

import android.content.Context;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.videoeditor.sdk.render.LogHelper;

public class HmcBase {

    public static void init(Context context) {
        try {
            SmartLog.i("HmcBase", "load library HuaweiMediaCreativity!");
            System.loadLibrary("HuaweiMediaCreativity");
            return;
        } catch (Exception e) {
            SmartLog.e("HmcBase", LogHelper.newBuilder("load library fail!").append(e.getMessage()).toString());
            throw e;
        }
    }
}
