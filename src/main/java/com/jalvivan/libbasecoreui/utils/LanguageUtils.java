/*
 * Reports whether the resources' locale language is Chinese, checking only the language code.
 */
package com.jalvivan.libbasecoreui.utils;

import android.content.Context;

import java.util.Locale;

public class LanguageUtils {

    /** Whether the app runs in Chinese. */
    public static boolean isCHN(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        // The region is ignored, so zh-CN and zh-TW both count.
        return "zh".equals(locale.getLanguage());
    }
}
