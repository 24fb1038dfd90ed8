/*
 * Keeps process-wide static settings filled by initRetrofit: the base URL, a runtime type value
 * and the header listener. Each instance also holds a Retrofit builder, which subclasses create in
 * init and expose through getRetrofitBuilder.
 */
package com.jalvivan.lib_net.core;

import com.jalvivan.lib_net.BuildHeadersListener;

import retrofit2.Retrofit;

/**
 * retrofit 创建类
 */
public abstract class BaseRetrofitManager {

    public static void initRetrofit(String baseURL, int runtimeTypet, BuildHeadersListener buildHeaderListeners) {
        baseUrl = baseURL;
        runtimeType = runtimeTypet;
        buildHeaderListener = buildHeaderListeners;
    }

    protected Retrofit.Builder retrofitBuilder;

    public static int runtimeType = 0;

    public static String baseUrl;

    public static BuildHeadersListener buildHeaderListener;

    public abstract void init();

    /**
     * Returns null until the subclass's init has assigned the builder.
     */
    public Retrofit.Builder getRetrofitBuilder() {
        return retrofitBuilder;
    }
}
