/*
 * OkHttp interceptor that sets Cache-Control: no-store on every response it passes on. header()
 * replaces any Cache-Control value the server sent.
 */
package com.jalvivan.lib_net.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * @Description 安全拦截器：接口响应（含用户信息、token）不写入任何缓存
 */
public class SecurityInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request()).newBuilder()
                .header("Cache-Control", "no-store")
                .build();
    }
}
