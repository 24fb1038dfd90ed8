package com.huawei.hms.videoeditor.common.utils;

/**
 * here is math utils
 *
 */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * compatible method whatever parse a int failed
     *
     * @param text string that should be parsed as int
     * @param defaultRet it will return default if any exception thrown when parse string
     * @return int value
     */
    public static int parseInt(String text, int defaultRet) {
        int ret = defaultRet;
        try {
            ret = Integer.parseInt(text);
        } catch (Exception ignore) {
            ret = defaultRet;
        }
        return ret;
    }
}
