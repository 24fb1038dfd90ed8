/* Stand-in for the HMS video-editor SDK's StringUtils: empty bodies. */
package com.huawei.hms.videoeditor.common.utils;

public final class StringUtils {
    public static boolean isEmpty(String text) { return false; }
    public static String emptyIfBlank(String text) { return null; }
    public static String cutString(String text, int start, int end) { return null; }
    public static String str2UpperCase(String text) { return null; }
}
