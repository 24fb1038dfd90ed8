/*
 * Stand-in for the Pangle (CSJ) ad SDK, package com.bytedance.sdk.openadsdk, which no registry serves.
 * It reaches no ad network: every ad is a blank View, and its callbacks are posted on the main Looper.
 */
package com.bytedance.sdk.openadsdk;

/** Stands for TTAdDislike: the user's "not interested" feedback on an ad. */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onCancel();

        void onShow();
    }
}
