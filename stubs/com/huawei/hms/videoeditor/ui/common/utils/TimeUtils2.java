/* Stand-in for the HMS video-editor UI kit's TimeUtils2: empty bodies. */
package com.huawei.hms.videoeditor.ui.common.utils;

public final class TimeUtils2 {
    public static double getUnitTime(int zoomLevel) { return 0; }
    public static double divide(double a, double b) { return 0; }
    public static double multiply(double a, double b) { return 0; }
}
