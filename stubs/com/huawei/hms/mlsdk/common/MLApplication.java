/*
 * Stand-in for HMS ML's MLApplication (com.huawei.hms.mlsdk.common, Huawei, not served). No HMS Core here:
 * the app information it hands to analytics events holds only the package name, when known.
 */
package com.huawei.hms.mlsdk.common;

import android.os.Bundle;

import com.huawei.hms.videoeditor.common.agc.HVEApplication;

public final class MLApplication {
    private static final MLApplication INSTANCE = new MLApplication();

    private MLApplication() {
    }

    public static MLApplication getInstance() {
        return INSTANCE;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (HVEApplication.getInstance().getAppContext() != null) {
            bundle.putString("packageName", HVEApplication.getInstance().getAppContext().getPackageName());
        }
        return bundle;
    }
}
