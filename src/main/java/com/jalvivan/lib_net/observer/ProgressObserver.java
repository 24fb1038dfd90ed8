/*
 * Observer that can show a blocking progress dialog from subscription until onFinish, and routes
 * results to _onNext or _onError. A null result goes to _onError with ErrorCode.NOT_DATA instead
 * of _onNext. isShowToast returns false, which leaves showing errors to the subclass.
 */
package com.jalvivan.lib_net.observer;

import android.app.ProgressDialog;

import androidx.fragment.app.FragmentActivity;

import com.jalvivan.lib_net.common.ErrorCode;
import com.jalvivan.lib_net.common.ResponseObserver;

/**
 * @Description 带加载框的观察者：showProgress为true时请求期间显示加载框；
 * 有结果数据回调_onNext，无数据或出错回调_onError(信息, 错误码)
 */
@SuppressWarnings("deprecation")
public abstract class ProgressObserver<T> extends ResponseObserver<T> {

    private final FragmentActivity activity;
    private final boolean showProgress;
    /**
     * Null when no dialog was shown, and again after onFinish.
     */
    private ProgressDialog dialog;

    public ProgressObserver(FragmentActivity activity, boolean showProgress) {
        this.activity = activity;
        this.showProgress = showProgress;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // Shown only when asked for and when the activity is not null and not finishing.
        if (showProgress && activity != null && !activity.isFinishing()) {
            // The dialog is indeterminate and not cancelable, so the user cannot dismiss it with
            // back.
            dialog = ProgressDialog.show(activity, null, null, true, false);
        }
    }

    @Override
    public void onFinish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared, so a repeated onFinish finds nothing to dismiss.
        dialog = null;
    }

    @Override
    public void onSuccess(T data) {
        // Null data counts as an error, so _onNext never receives null.
        if (data == null) {
            _onError("无结果数据", ErrorCode.NOT_DATA);
        } else {
            _onNext(data);
        }
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        _onError(errorMsg, errorCode);
    }

    @Override
    public boolean isShowToast() {
        return false;
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String errorMessage, int errorCode);
}
