/* Stand-in for the HMS video-editor SDK's ResUtils: empty bodies. */
package com.huawei.hms.videoeditor.common.utils;

import android.content.res.Resources;

public final class ResUtils {
    public static Resources getResources() { return null; }
}
