/* Stand-in for the HMS video-editor UI kit's AppContext2: empty bodies. */
package com.huawei.hms.videoeditor.ui.shared;

import android.content.Context;

public final class AppContext2 {
    public static Context getContext() { return null; }
}
