/* Stand-in for the HMS video-editor SDK's ResUtils (Huawei, not served): the SDK context's resources, else the system's. */
package com.huawei.hms.videoeditor.common.utils;

import android.content.res.Resources;

import com.huawei.hms.videoeditor.common.agc.HVEApplication;

public final class ResUtils {
    private ResUtils() {
    }

    public static Resources getResources() {
        return HVEApplication.getInstance().getAppContext() != null
                ? HVEApplication.getInstance().getAppContext().getResources() : Resources.getSystem();
    }
}
