/*
 * Shows each failure as a short toast when isShowToast allows, then splits failures by code:
 * ErrorCode.TOKEN_ERROR goes to onTokenError with both code and message, and every other code goes
 * to onError with the message only.
 */
package com.jalvivan.lib_net.common;

import com.blankj.utilcode.util.ToastUtils;

/**
 * @Description 区分token错误的业务层Observer类
 */
@SuppressWarnings("unused")
public abstract class TokenObserver<T> extends ResponseObserver<T> {

    @Override
    public void onFail(int errorCode, String errorMsg) {
        // The toast comes before the split, so token errors are toasted too, with the message
        // exactly as received.
        if (isShowToast()) {
            ToastUtils.showShort(errorMsg);
        }

        if (errorCode == ErrorCode.TOKEN_ERROR) {
            onTokenError(errorCode, errorMsg);
        } else {
            onError(errorMsg);
        }
    }

    @Override
    public boolean isShowToast() {
        return true;
    }

    /**
     * 业务层统一结果回调
     */
    public abstract void onError(String errorMsg);

    /**
     * token错误回调
     */
    public abstract void onTokenError(int errCode, String errorMsg);
}
