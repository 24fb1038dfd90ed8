/*
 * Callback passed along through handlePay, with one no-argument method.
 */
package com.xinlan.imageeditlibrary.editimage.external;

public interface IExternalLogicCallback {
    void doBusiness();
}
