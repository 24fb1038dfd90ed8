/* Stand-in for the HMS video-editor SDK's HVEApplication: no editor to set the SDK's context (null). */
package com.huawei.hms.videoeditor.common.agc;

import android.content.Context;

public final class HVEApplication {
    private static final HVEApplication INSTANCE = new HVEApplication();

    public static HVEApplication getInstance() { return INSTANCE; }
    public Context getAppContext() { return null; }

    /** Prefix of the SDK's folder names under the app's files. */
    public String getTag() { return ""; }
}
