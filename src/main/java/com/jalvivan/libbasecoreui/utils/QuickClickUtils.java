/*
 * Flags clicks that come too soon after the previous call, using one timestamp that both methods
 * share across the whole process.
 */
package com.jalvivan.libbasecoreui.utils;

public class QuickClickUtils {
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 300;

    /**
     * 判断点击间隔
     * @return 是否点击过快
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isClick2Fast = false;
        if (currentTime - lastClickTime <= MIN_CLICK_DELAY_TIME) {
            isClick2Fast = true;
        }
        // The timestamp is updated even when the click is rejected, so taps every 200 ms keep
        // being reported as fast.
        lastClickTime = currentTime;
        return isClick2Fast;
    }

    /**
     * 判断点击间隔
     * @param time 间隔时间
     * @return 是否点击过快
     */
    public static boolean isFastClick(int time) {
        long currentTime = System.currentTimeMillis();
        boolean isClick2Fast = false;
        // For example, if the last call was at 1000 ms, time is 500 and the current time is 1400
        // ms, then 400 <= 500 returns true.
        if (currentTime - lastClickTime <= time) {
            isClick2Fast = true;
        }
        lastClickTime = currentTime;
        return isClick2Fast;
    }
}
