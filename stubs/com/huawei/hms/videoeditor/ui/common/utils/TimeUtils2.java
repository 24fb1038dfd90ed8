/* Stand-in for the HMS video-editor UI kit's timeline arithmetic (Huawei, not served): time per unit width by zoom level. */
package com.huawei.hms.videoeditor.ui.common.utils;

public final class TimeUtils2 {
    private TimeUtils2() {
    }

    /** Milliseconds one unit width of the track stands for at a zoom level (level 5 is one second). */
    public static double getUnitTime(int zoomLevel) {
        return 1000 * Math.pow(2, 5 - zoomLevel);
    }

    public static double divide(double a, double b) {
        return b == 0 ? 0 : a / b;
    }

    public static double multiply(double a, double b) {
        return a * b;
    }
}
