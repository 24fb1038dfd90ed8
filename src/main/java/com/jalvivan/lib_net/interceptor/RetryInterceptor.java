/*
 * OkHttp interceptor that re-sends a request after an IOException, up to maxRetry extra times, and
 * stops early once the call is canceled. A response with any status is returned at once; only
 * exceptions lead to a retry.
 */
package com.jalvivan.lib_net.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * @Description 网络异常时重试请求，最多重试maxRetry次
 */
public class RetryInterceptor implements Interceptor {

    private final int maxRetry;

    public RetryInterceptor(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        IOException last = null;
        // With maxRetry 2 the attempts are 0, 1 and 2, three tries in all; with maxRetry 0 there
        // is one try.
        for (int attempt = 0; attempt <= maxRetry; attempt++) {
            try {
                return chain.proceed(chain.request());
            } catch (IOException e) {
                last = e;
                if (chain.call().isCanceled()) {
                    break;
                }
            }
        }
        // Once the tries are used up or the call is canceled, the most recent IOException is
        // rethrown.
        throw last;
    }
}
