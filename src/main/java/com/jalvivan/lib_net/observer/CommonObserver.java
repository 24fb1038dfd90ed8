/*
 * Observer with empty defaults, so subclasses override only the callbacks they need. The one
 * default that does anything is onError.
 */
package com.jalvivan.lib_net.observer;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @Description 通用观察者：各回调默认不做处理（错误仅记录），子类按需覆写
 */
public abstract class CommonObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        // Logs the error with its stack trace under tag CommonObserver and does nothing else,
        // unless this is overridden.
        Log.e("CommonObserver", "onError", e);
    }

    @Override
    public void onComplete() {
    }
}
