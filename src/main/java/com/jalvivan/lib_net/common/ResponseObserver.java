/*
 * An RxJava Observer base that turns each request outcome into callbacks. onNext passes the value
 * to onSuccess. onError sorts the throwable into one of three paths: a server code sent straight
 * to onFail, a null onSuccess for the no-data case, or an ExceptionReason that onException maps to
 * an ErrorCode constant and a fixed message for onFail. onFinish runs after each onNext and after
 * each onError. onSubscribe ignores its Disposable, so no subscription is kept here for disposal.
 */
package com.jalvivan.lib_net.common;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonParseException;
import com.jalvivan.lib_net.exception.NoDataExceptionException;
import com.jalvivan.lib_net.exception.ServerResponseException;
import com.jalvivan.lib_net.exception.TokenErrorResponseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * @Description 网络请求观察者抽象类
 */

public abstract class ResponseObserver<T> implements Observer<T> {

    //请求异常原因
    public enum ExceptionReason {
        //解析数据失败
        PARSE_ERROR,
        //网络问题
        BAD_NETWORK,
        //连接错误
        CONNECT_ERROR,
        //连接超时
        CONNECT_TIMEOUT,
        //未知错误
        UNKNOWN_ERROR,
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T response) {
        onSuccess(response);
        // onFinish follows every emitted item, so an Observable that emits several items triggers
        // it once per item, and again if it later errors.
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("网络请求异常：" + e.toString());
        // Checks run top to bottom and the first match wins; a non-2xx HTTP status reported by
        // Retrofit as HttpException counts as BAD_NETWORK.
        if (e instanceof HttpException) { //   HTTP错误
            onException(ExceptionReason.BAD_NETWORK);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) { //   连接错误
            onException(ExceptionReason.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) { //  连接超时
            // SocketTimeoutException extends InterruptedIOException, so socket read and connect
            // timeouts land here.
            onException(ExceptionReason.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {   //  解析错误
            onException(ExceptionReason.PARSE_ERROR);
        } else if (e instanceof ServerResponseException) {//返回错误码
            ServerResponseException serverError = (ServerResponseException) e;
            // Server errors bypass onException and keep the code carried by the exception, with
            // the exception's message as the text.
            onFail(serverError.getErrorCode(), e.getMessage());
        } else if (e instanceof NoDataExceptionException) { //接口调用成功，但无结果数据
            // An empty result counts as success, so every onSuccess implementation must accept
            // null.
            onSuccess(null);
        } else if (e instanceof TokenErrorResponseException) {//Token过期
            TokenErrorResponseException serverError = (TokenErrorResponseException) e;
            // Token errors take the same onFail path as server errors; TokenObserver separates
            // them only when the carried code equals ErrorCode.TOKEN_ERROR.
            onFail(serverError.getErrorCode(),e.getMessage());
        } else {
            onException(ExceptionReason.UNKNOWN_ERROR);
        }
        onFinish();
    }

    @Override
    public void onComplete() {

    }

    /**
     * 请求结束回调
     */
    public void onFinish() {

    }

    /**
     * 业务层统一结果回调
     *
     * @param data 结果数据
     */
    public abstract void onSuccess(T data);

    /**
     * 服务业务层统一错误回调
     *
     * @param errorCode 错误码
     * @param errorMsg  错误信息
     */
    public abstract void onFail(int errorCode, String errorMsg);

    /**
     * 网络业务层异常统一处理回调
     *
     * @param reason 异常原因
     */
    public void onException(ExceptionReason reason) {
        // Each reason becomes exactly one onFail call; CONNECT_TIMEOUT, for example, yields
        // onFail(10004, "连接超时,请稍后再试"). Subclasses can override this method to change the mapping.
        switch (reason) {
            case CONNECT_ERROR:
                onFail(ErrorCode.CONNECT_ERROR, "网络连接失败,请检查网络");
                break;
            case CONNECT_TIMEOUT:
                onFail(ErrorCode.CONNECT_TIMEOUT, "连接超时,请稍后再试");
                break;
            case BAD_NETWORK:
                onFail(ErrorCode.BAD_NETWORK, "服务器异常");
                break;
            case PARSE_ERROR:
                onFail(ErrorCode.PARSE_ERROR, "解析服务器响应数据失败");
                break;
            case UNKNOWN_ERROR:
            default:
                onFail(ErrorCode.UNKNOWN_ERROR, "未知错误");
                break;
        }
    }

    /**
     * 是否显示Toast
     */
    public abstract boolean isShowToast();
}
