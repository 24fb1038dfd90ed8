/* Stand-in for the HMS video-editor SDK's StringUtils (Huawei, not served). */
package com.huawei.hms.videoeditor.common.utils;

import java.util.Locale;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static String emptyIfBlank(String text) {
        return text == null || text.trim().isEmpty() ? "" : text;
    }

    public static String cutString(String text, int start, int end) {
        if (text == null) {
            return "";
        }
        int from = Math.max(0, Math.min(start, text.length()));
        return text.substring(from, Math.max(from, Math.min(end, text.length())));
    }

    public static String str2UpperCase(String text) {
        return text == null ? null : text.toUpperCase(Locale.ENGLISH);
    }
}
