package com.huawei.hms.videoeditor.sdk.render;

/**
 * RSA encrypt exception
 *
 */
public class RsaEncryptException extends Exception {
    /**
     * Creates the exception with a fixed message.
     */
    public RsaEncryptException() {
        super("Fail to encrypt with RSA");
    }
}
