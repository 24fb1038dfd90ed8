/*
 * Builds on ResponseObserver. Its int-first onFail is sealed and forwarded to onFail(message,
 * code), which subclasses override. The default shows ErrorCode.getErrorMessage's text as a short
 * toast while the activity is not finishing, and a null activity means no toast.
 */
package com.jalvivan.lib_net.observer;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_net.common.ErrorCode;
import com.jalvivan.lib_net.common.ResponseObserver;

/**
 * @Description 业务层观察者：成功回调onSuccess，各类错误（错误码、token失效、网络异常）统一回调onFail(信息, 错误码)，
 * 默认在页面仍存活时提示错误信息
 */
public abstract class ErrorObserver<T> extends ResponseObserver<T> {

    private final FragmentActivity activity;

    public ErrorObserver(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Final, so subclasses override the (String, int) form, which gets the same values in swapped
     * order.
     */
    @Override
    public final void onFail(int errorCode, String errorMsg) {
        onFail(errorMsg, errorCode);
    }

    public void onFail(String message, int code) {
        // Skipped for a null or finishing activity, so no toast is attempted on a page that is
        // closing.
        if (activity != null && !activity.isFinishing()) {
            ToastUtils.showShort(ErrorCode.getErrorMessage(code, message));
        }
    }

    /**
     * True only when an activity was given.
     */
    @Override
    public boolean isShowToast() {
        return activity != null;
    }
}
