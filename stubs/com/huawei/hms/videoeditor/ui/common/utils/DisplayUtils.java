/* Stand-in for the HMS video-editor UI kit's DisplayUtils (Huawei, not served): dp to px and layout direction. */
package com.huawei.hms.videoeditor.ui.common.utils;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dp2Px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
