/*
 * Sends each line from OkHttp's HttpLoggingInterceptor to Logcat at debug level, under tag OkHttp.
 */
package com.jalvivan.lib_net;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * @Description 网络请求日志输出
 */
public class LoggingInterceptor implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        Log.d("OkHttp", message);
    }
}
