/* Stand-in for the HMS video-editor SDK's HttpClientFactory: one shared OkHttp client. */
package com.huawei.hms.videoeditor.common.network.http.ability.component.http.accessor;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class HttpClientFactory {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS).build();

    public static OkHttpClient getClient(Context context) { return CLIENT; }
}
