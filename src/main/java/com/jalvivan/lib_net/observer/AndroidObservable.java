/*
 * Wraps a request Observable so that it is subscribed on RxJava's IO scheduler and delivers on the
 * Android main thread. with(owner) returns a copy tied to a LifecycleOwner. That copy wraps each
 * observer in LifecycleBoundObserver, which disposes the request at ON_DESTROY and drops later
 * events. Without an owner, events go straight to the observer. Each subscription builds the
 * scheduler chain anew.
 */
package com.jalvivan.lib_net.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description 接口返回的Observable：在IO线程请求、主线程回调；with(lifecycleOwner)后，
 * 页面销毁时自动取消请求，回调不再到达
 */
public class AndroidObservable<T> extends Observable<T> {

    /**
     * Both this instance and any copy made by with() share the same upstream.
     */
    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    public AndroidObservable(Observable<T> upstream) {
        this(upstream, null);
    }

    private AndroidObservable(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    /**
     * Returns a new instance and leaves this one without an owner, so calling with() and ignoring
     * the result has no effect.
     */
    public AndroidObservable<T> with(LifecycleOwner lifecycleOwner) {
        return new AndroidObservable<>(upstream, lifecycleOwner);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // subscribeOn moves the upstream subscription to IO, and observeOn moves every callback to
        // the main thread.
        Observable<T> source = upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        if (owner == null) {
            source.subscribe(observer);
        } else {
            source.subscribe(new LifecycleBoundObserver<>(observer, owner.getLifecycle()));
        }
    }

    /**
     * Bridges one subscription to a Lifecycle and stays registered on it only while the
     * subscription is live.
     */
    private static final class LifecycleBoundObserver<T> implements Observer<T>, LifecycleEventObserver {
        private final Observer<? super T> downstream;
        private final Lifecycle lifecycle;
        private Disposable disposable;
        // set when the page is destroyed; RxJava marks the upstream disposed itself before onError/onComplete
        private boolean cancelled;

        LifecycleBoundObserver(Observer<? super T> downstream, Lifecycle lifecycle) {
            this.downstream = downstream;
            this.lifecycle = lifecycle;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Kept so ON_DESTROY can dispose the request. Downstream gets the same Disposable, so
            // the caller can cancel too.
            disposable = d;
            downstream.onSubscribe(d);
            // If the page is already destroyed, the request is disposed at once and no lifecycle
            // observer is added.
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                d.dispose();
            } else {
                lifecycle.addObserver(this);
            }
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            // Only ON_DESTROY acts; every other lifecycle event leaves the request running.
            if (event == Lifecycle.Event.ON_DESTROY) {
                cancelled = true;
                disposable.dispose();
                lifecycle.removeObserver(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Events are dropped once ON_DESTROY has run.
            if (!cancelled) downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            // Removed on both terminal events, so the lifecycle keeps no reference once the
            // request ends.
            lifecycle.removeObserver(this);
            if (!cancelled) downstream.onError(e);
        }

        @Override
        public void onComplete() {
            lifecycle.removeObserver(this);
            if (!cancelled) downstream.onComplete();
        }
    }
}
