/* Stand-in for the HMS video-editor UI kit's context holder (Huawei, not served). */
package com.huawei.hms.videoeditor.ui.shared;

import android.content.Context;

import com.huawei.hms.videoeditor.common.agc.HVEApplication;

public final class AppContext2 {
    private AppContext2() {
    }

    public static Context getContext() {
        return HVEApplication.getInstance().getAppContext();
    }
}
