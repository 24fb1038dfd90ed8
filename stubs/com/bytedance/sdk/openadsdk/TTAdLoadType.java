/*
 * Stand-in for the Pangle (CSJ) ad SDK, package com.bytedance.sdk.openadsdk, which no registry serves.
 * It reaches no ad network: every ad is a blank View, and its callbacks are posted on the main Looper.
 */
package com.bytedance.sdk.openadsdk;

/** Stands for TTAdLoadType: whether an ad is loaded to be shown now. */
public enum TTAdLoadType {
    LOAD
}
