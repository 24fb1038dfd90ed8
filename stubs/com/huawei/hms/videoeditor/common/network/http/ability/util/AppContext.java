/* Stand-in for the HMS video-editor SDK's AppContext: empty bodies. */
package com.huawei.hms.videoeditor.common.network.http.ability.util;

import android.content.Context;

public final class AppContext {
    public static Context getContext() { return null; }
}
