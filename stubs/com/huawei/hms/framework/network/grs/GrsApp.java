/*
 * Stand-in for HMS GRS's GrsApp (com.huawei.hms.framework.network.grs, Huawei, not served). No HMS Core to
 * ask for the issue country: it is the country of the device's locale, upper case ("" when unknown).
 */
package com.huawei.hms.framework.network.grs;

import android.content.Context;

import java.util.Locale;

public final class GrsApp {
    private static final GrsApp INSTANCE = new GrsApp();

    private GrsApp() {
    }

    public static GrsApp getInstance() {
        return INSTANCE;
    }

    public String getIssueCountryCode(Context context) {
        Locale locale = context != null ? context.getResources().getConfiguration().locale : Locale.getDefault();
        return locale.getCountry().toUpperCase(Locale.ROOT);
    }
}
