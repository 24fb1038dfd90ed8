/*
 * Lets Retrofit interface methods return AndroidObservable<T>. The factory claims only that raw
 * type, borrows whichever registered adapter handles Observable<T>, and wraps what that adapter
 * produces.
 */
package com.jalvivan.lib_net.observer;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;

/**
 * @Description 让接口方法返回AndroidObservable：取得Observable<T>的适配器（RxJava2CallAdapterFactory）后包装
 */
public final class RxAndroidCallAdapterFactory extends CallAdapter.Factory {

    public static RxAndroidCallAdapterFactory create() {
        return new RxAndroidCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit to try its next registered factory, so every other return
        // type passes through untouched.
        if (getRawType(returnType) != AndroidObservable.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("AndroidObservable return type must be parameterized as AndroidObservable<Foo>");
        }
        // For AndroidObservable<? extends Foo> this yields Foo, so the delegate is asked for
        // Observable<Foo>.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
        Type observableType = TypeToken.getParameterized(Observable.class, bodyType).getType();
        // retrofit.callAdapter searches all registered factories. This one declines Observable, so
        // another factory must handle it or Retrofit throws.
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Observable<Object>> delegate =
                (CallAdapter<Object, Observable<Object>>) retrofit.callAdapter(observableType, annotations);
        return new CallAdapter<Object, AndroidObservable<Object>>() {
            @Override
            public Type responseType() {
                // Delegating keeps the body type the converter decodes to the same as the wrapped
                // Observable expects.
                return delegate.responseType();
            }

            @Override
            public AndroidObservable<Object> adapt(Call<Object> call) {
                // HTTP错误统一为retrofit2.HttpException，观察者据此归为服务器异常
                return new AndroidObservable<>(delegate.adapt(call).onErrorResumeNext((Throwable e) ->
                        Observable.error(e instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException
                                ? new HttpException(((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e).response())
                                : e)));
            }
        };
    }
}
