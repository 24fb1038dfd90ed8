/* Stand-in for the HMS video-editor SDK's BigDecimalUtil (Huawei, not served): division rounded half-up to a scale. */
package com.huawei.hms.videoeditor.sdk.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class BigDecimalUtil {
    private BigDecimalUtil() {
    }

    public static double div(double dividend, double divisor, int scale) {
        return BigDecimal.valueOf(dividend).divide(BigDecimal.valueOf(divisor), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
