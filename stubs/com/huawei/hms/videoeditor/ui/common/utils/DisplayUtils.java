/* Stand-in for the HMS video-editor UI kit's DisplayUtils: empty bodies. */
package com.huawei.hms.videoeditor.ui.common.utils;

public final class DisplayUtils {
    public static int dp2Px(float dp) { return 0; }
    public static boolean isRtl() { return false; }
}
