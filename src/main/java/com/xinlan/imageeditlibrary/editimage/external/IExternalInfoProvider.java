/*
 * Contract that ExternalInfoProvider.handlePay forwards its activity and callback to.
 */
package com.xinlan.imageeditlibrary.editimage.external;

import android.app.Activity;

public interface IExternalInfoProvider {
    void handlePay(Activity activity, IExternalLogicCallback callback);
}
