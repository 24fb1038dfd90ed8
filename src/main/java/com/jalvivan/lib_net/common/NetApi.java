/*
 * Builds a fresh Retrofit instance on each call and returns a proxy for the given service
 * interface.
 */
package com.jalvivan.lib_net.common;

/**
 * 用来提供对外的服务Api
 */
@SuppressWarnings("unused")
public class NetApi {

    public static <T> T getApiService(Class<T> service, String baseURL) {
        return RetrofitUtils.getRetrofitBuilder(baseURL).build().create(service);
    }

}
