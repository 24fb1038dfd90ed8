/*
 * Carries a non-success business code together with its message. GsonConverterFactory throws it
 * with the envelope's code and msg, and getErrorCode returns the code.
 */
package com.jalvivan.lib_net.exception;

/**
 * @Description 服务器返回的业务错误码（非成功）
 */
public class ServerResponseException extends RuntimeException {

    private final int errorCode;

    public ServerResponseException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
