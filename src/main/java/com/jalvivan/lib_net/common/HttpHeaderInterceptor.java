/*
 * An OkHttp interceptor that appends headers supplied by a subclass to each outgoing request.
 * intercept asks buildHeaders once per call and forwards the request untouched when that map is
 * null or empty. Otherwise it rebuilds the request with the original headers plus the supplied
 * ones before passing it down the chain.
 */
package com.jalvivan.lib_net.common;

import java.io.IOException;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @Description 请求头拦截器
 */
public abstract class HttpHeaderInterceptor implements Interceptor {

    /**
     * 构造所有的请求头信息
     *
     * @return 需添加的请求头信息
     */
    public abstract Map<String, String> buildHeaders();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // Called on every request, so the supplied headers can differ from one call to the next.
        Map<String, String> headers = buildHeaders();
        //检查头是否为空，如果为空就直接发送原请求
        if (headers == null || headers.isEmpty()) {
            return chain.proceed(originalRequest);
        } else {
            Request.Builder requestBuilder = originalRequest.newBuilder()
                    .headers(buildHeaders(originalRequest, headers));
            return chain.proceed(requestBuilder.build());
        }
    }


    private Headers buildHeaders(Request request, Map<String, String> headersMap) {
        Headers headers = request.headers();
        if (headers != null) {
            Headers.Builder newHeaderBuilder = headers.newBuilder();
            for (String key : headersMap.keySet()) {
                // Uses add, not set, so a key already on the request gets a second value instead
                // of being replaced: an existing "K: a" plus a map entry "K: b" sends both lines.
                newHeaderBuilder.add(key, headersMap.get(key));
            }
            headers = newHeaderBuilder.build();
        }
        return headers;
    }
}
