/*
 * Builds the core manager's Retrofit builder from the static base URL and header listener that
 * BaseRetrofitManager.initRetrofit stores. init creates a new OkHttpClient with retry, security
 * and header interceptors, 24-second connect, read and write timeouts, and redirect following. It
 * pairs that client with the Gson and String converters and the two RxJava call adapters.
 * initRetrofit must run before init, because baseUrl is read here and Retrofit rejects a null base
 * URL.
 */
package com.jalvivan.lib_net.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.jalvivan.lib_net.common.HttpHeaderInterceptor;
import com.jalvivan.lib_net.converter.GsonConverterFactory;
import com.jalvivan.lib_net.converter.StringConverterFactory;
import com.jalvivan.lib_net.interceptor.RetryInterceptor;
import com.jalvivan.lib_net.interceptor.SecurityInterceptor;
import com.jalvivan.lib_net.observer.RxAndroidCallAdapterFactory;

import java.net.Proxy;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * retrofit 创建类
 */
public class BaseRetrofitBuildManager extends BaseRetrofitManager {

    @Override
    public void init() {
        // 用于Gson转化的Gson
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                .serializeNulls()
                .create();

        //创建OKHTTP对象
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Interceptors run in the order added, so the retry interceptor sits outermost and the
        // security and header interceptors added after it run inside it.
        builder.addInterceptor(new RetryInterceptor(3));
        // Connections go direct, ignoring any system proxy settings.
        builder.proxy(Proxy.NO_PROXY);
        builder.addInterceptor(new SecurityInterceptor());
        builder.addInterceptor(new HttpHeaderInterceptor() {
            @Override
            public Map<String, String> buildHeaders() {
                // The static listener is read on each request rather than at init, so a later
                // initRetrofit call also changes the headers this client sends.
                return buildHeaderListener.buildHeaders();
            }
        });
        builder.connectTimeout(24, TimeUnit.SECONDS);
        builder.readTimeout(24, TimeUnit.SECONDS);
        builder.writeTimeout(24, TimeUnit.SECONDS);
        // OkHttp's own retry of certain connection failures applies in addition to
        // RetryInterceptor.
        builder.retryOnConnectionFailure(true);
        builder.followSslRedirects(true);
        builder.followRedirects(true);

        //建立一个实例
        retrofitBuilder = new Retrofit.Builder()
                //添加Gson转换器
                .addConverterFactory(GsonConverterFactory.create(gson))
                //添加String转换器
                .addConverterFactory(StringConverterFactory.create())
                //添加RxJava2的回调适配器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(RxAndroidCallAdapterFactory.create())
                .baseUrl(baseUrl)
                .client(builder.build());
    }

}
