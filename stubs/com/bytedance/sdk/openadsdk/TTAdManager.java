/*
 * Stand-in for the Pangle (CSJ) ad SDK, package com.bytedance.sdk.openadsdk, which no registry serves.
 * It reaches no ad network: every ad is a blank View, and its callbacks are posted on the main Looper.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stands for TTAdManager: the SDK version and the ad loader of a Context. */
public class TTAdManager {
    TTAdManager() {
    }

    public String getSDKVersion() {
        return "stand-in";
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
