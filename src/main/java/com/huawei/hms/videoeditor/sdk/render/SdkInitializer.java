/*
 * Offers a static init entry point that takes a Context and does nothing.
 */
package com.huawei.hms.videoeditor.sdk.render;

import android.content.Context;

public class SdkInitializer {
    public static void init(Context context) {
        // Nothing to initialize.
    }
}
