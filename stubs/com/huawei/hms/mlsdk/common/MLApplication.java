/* Stand-in for HMS ML's MLApplication: no HMS Core, empty bodies. */
package com.huawei.hms.mlsdk.common;

import android.os.Bundle;

public final class MLApplication {
    private static final MLApplication INSTANCE = new MLApplication();
    public static MLApplication getInstance() { return INSTANCE; }
    public Bundle toBundle() { return null; }
}
