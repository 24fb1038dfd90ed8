/*
 * Carries the token-error code. GsonConverterFactory throws it with ErrorCode.getErrorMessage's
 * text rather than the raw msg.
 */
package com.jalvivan.lib_net.exception;

/**
 * @Description token过期或不正确
 */
public class TokenErrorResponseException extends RuntimeException {

    private final int errorCode;

    public TokenErrorResponseException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
