// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android is not served by any registry).
// There is no Alipay client or payment service here: every payment answers unpaid (resultStatus "4000",
// order payment failed), never "9000".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Pays the signed order; answers the result map (resultStatus, result, memo). */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "Alipay is not available");
        return result;
    }
}
