/*
 * Declares a callback with two steps, a ping and a business action, for code outside the editor to
 * implement.
 */
package com.xinlan.imageeditlibrary.editimage.external;

public interface IExternalPingCallback {
    void doPing();

    void doBusiness();
}
