/* Stand-in for the HMS video-editor SDK's CryptoException. */
package com.huawei.hms.videoeditor.common.network.http.ability.component.exception;

public class CryptoException extends Exception {
    public CryptoException(String message) { super(message); }
    public CryptoException(Throwable cause) { super(cause); }
}
