/* Stand-in for the HMS video-editor SDK's network AppContext (Huawei, not served): the SDK's context holder. */
package com.huawei.hms.videoeditor.common.network.http.ability.util;

import android.content.Context;

import com.huawei.hms.videoeditor.common.agc.HVEApplication;

public final class AppContext {
    private AppContext() {
    }

    public static Context getContext() {
        return HVEApplication.getInstance().getAppContext();
    }
}
