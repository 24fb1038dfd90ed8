/* Stand-in for HMS GRS's GrsApp: no HMS Core, empty bodies. */
package com.huawei.hms.framework.network.grs;

import android.content.Context;

public final class GrsApp {
    private static final GrsApp INSTANCE = new GrsApp();
    public static GrsApp getInstance() { return INSTANCE; }
    public String getIssueCountryCode(Context context) { return null; }
}
