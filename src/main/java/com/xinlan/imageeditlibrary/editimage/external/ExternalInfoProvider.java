/*
 * Keeps one static IExternalInfoProvider set through init and forwards handlePay to it. Calling
 * handlePay before a non-null provider is set throws a RuntimeException.
 */
package com.xinlan.imageeditlibrary.editimage.external;

import android.app.Activity;

public class ExternalInfoProvider {
    private static IExternalInfoProvider infoProvider;

    public static void init(IExternalInfoProvider infoProvider) {
        // A later call replaces the earlier provider, and passing null makes later handlePay calls
        // throw.
        ExternalInfoProvider.infoProvider = infoProvider;
    }

    private static void checkInit() {
        if (infoProvider == null)
            throw new RuntimeException("ExternalInfoProvider: you have to call init method first, and pass a no null parameter.");
    }

    public static void handlePay(Activity activity, IExternalLogicCallback callback) {
        checkInit();
        infoProvider.handlePay(activity, callback);
    }
}
