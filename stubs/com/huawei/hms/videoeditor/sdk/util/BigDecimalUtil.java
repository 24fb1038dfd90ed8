/* Stand-in for the HMS video-editor SDK's BigDecimalUtil: empty bodies. */
package com.huawei.hms.videoeditor.sdk.util;

public final class BigDecimalUtil {
    public static double div(double dividend, double divisor, int scale) { return 0; }
}
