/*
 * Stand-in for MobSDK (package com.mob), the base of ShareSDK, which no registry serves.
 */
package com.mob;

import android.content.Context;

/** Stands for MobSDK: the app's Context and the user's answer to the privacy policy. */
public final class MobSDK {
    private static Context context;
    private static boolean policyGranted;

    private MobSDK() {
    }

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }

    public static boolean isPolicyGranted() {
        return policyGranted;
    }
}
