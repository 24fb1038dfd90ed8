/*
 * Stand-in for the Pangle (CSJ) ad SDK, package com.bytedance.sdk.openadsdk, which no registry serves.
 * It reaches no ad network: every ad is a blank View, and its callbacks are posted on the main Looper.
 */
package com.bytedance.sdk.openadsdk;

/** Stands for TTAppDownloadListener: progress of an app an ad downloads (the blank ads download none). */
public interface TTAppDownloadListener {
    void onIdle();

    void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFinished(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
