/*
 * Stand-in for the HMS video-editor SDK's HVEApplication (Huawei, not served): the SDK's context holder. The SDK
 * sets the context when an editor is created; no editor is created here, so it stays null until set.
 */
package com.huawei.hms.videoeditor.common.agc;

import android.content.Context;

public final class HVEApplication {
    private static final HVEApplication INSTANCE = new HVEApplication();

    private volatile Context appContext;

    private HVEApplication() {
    }

    public static HVEApplication getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return appContext;
    }

    /** Prefix of the SDK's folder names under the app's files. */
    public String getTag() {
        return "";
    }
}
