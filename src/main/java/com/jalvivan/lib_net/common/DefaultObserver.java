/*
 * Routes every failure that ResponseObserver reports through one handler: it shows the message as
 * a short toast when isShowToast allows, then passes only the message text to the subclass's
 * onError, dropping the code.
 */
package com.jalvivan.lib_net.common;

import com.blankj.utilcode.util.ToastUtils;

/**
 * @Description 默认的业务层Observer类
 * 可以添加一些默认的网络请求错误处理操作
 */
@SuppressWarnings("unused")
public abstract class DefaultObserver<T> extends ResponseObserver<T> {

    @Override
    public void onFail(int errorCode, String errorMsg) {
        if (isShowToast()) {
            ToastUtils.showShort(errorMsg);
        }
        onError(errorMsg);
    }

    @Override
    public boolean isShowToast() {
        return true;
    }

    /**
     * 业务层统一结果回调
     */
    public abstract void onError(String errorMsg);
}
