/*
 * Holds one shared OkHttpClient and hands out Retrofit builders that reuse it. init builds the
 * client with a header interceptor, a body-level logging interceptor, and 15-second read and
 * connect timeouts. Retrofit consults converter factories in the order they are registered, so
 * getRetrofitBuilder gives its date-formatting, null-serializing Gson converter the first chance
 * at each type, ahead of the String converter. init must run before either builder method, because
 * the client field stays null until then and Retrofit rejects a null client.
 */
package com.jalvivan.lib_net.common;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.jalvivan.lib_net.BuildHeadersListener;
import com.jalvivan.lib_net.LoggingInterceptor;
import com.jalvivan.lib_net.converter.GsonConverterFactory;
import com.jalvivan.lib_net.converter.StringConverterFactory;
import com.jalvivan.lib_net.observer.RxAndroidCallAdapterFactory;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * @Description Retrofit创建工具类
 */
@SuppressWarnings("unused")
public class RetrofitUtils {

    /**
     * Static and reassigned by each init call; builders created earlier keep the client they were
     * given.
     */
    private static OkHttpClient okHttpClient;

    /**
     * 创建获取Retrofit建造者
     *
     * @param baseURL 服务接口地址
     * @return Retrofit建造者
     */
    public static Retrofit.Builder getRetrofitBuilder(String baseURL) {
        // 用于Gson转化的Gson
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .serializeNulls()
                .create();
        //建立一个实例
        return new Retrofit.Builder()
                //设置OKHttpClient对象
                .client(okHttpClient)
                //添加Gson转换器
                .addConverterFactory(GsonConverterFactory.create(gson))
                //添加String转换器
                .addConverterFactory(StringConverterFactory.create())
                //添加RxJava2的回调适配器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(RxAndroidCallAdapterFactory.create())
                //设置服务接口地址
                .baseUrl(baseURL);
    }

    /**
     * 创建获取Retrofit建造者, 使用String作为转换器，适用于特殊返回结构接口
     *
     * @param baseURL 服务接口地址
     * @return Retrofit建造者
     */
    public static Retrofit.Builder getRetrofitStringBuilder(String baseURL) {
        // Unlike getRetrofitBuilder, this registers no Gson converter, so all body and response
        // conversion rests on StringConverterFactory alone.
        return new Retrofit.Builder()
                //设置OKHttpClient对象
                .client(okHttpClient)
                //添加String转换器
                .addConverterFactory(StringConverterFactory.create())
                //添加RxJava2的回调适配器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(RxAndroidCallAdapterFactory.create())
                //设置服务接口地址
                .baseUrl(baseURL);
    }

    /**
     * 初始化方法
     *
     * @param context 上下文
     */
    public static void init(Context context, BuildHeadersListener buildHeadersListener) {
        //定义日志拦截器，用来打印网络请求日志
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new LoggingInterceptor());
        //设置日志拦截器的日志打印方式
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        //创建OKHTTP对象
        okHttpClient = new OkHttpClient.Builder()
                //设置网络读取超时时间
                .readTimeout(15000, TimeUnit.MILLISECONDS)
                //设置网络连接超时时间
                .connectTimeout(15000, TimeUnit.MILLISECONDS)
                .addInterceptor(new HttpHeaderInterceptor() {
                    // The header interceptor is added before the logging interceptor, so logged
                    // requests already show the added headers.
                    @Override
                    public Map<String, String> buildHeaders() {
                        // The listener captured from init is asked on every request rather than
                        // once; a null or empty map sends the request unchanged.
                        return buildHeadersListener.buildHeaders();
                    }
                })
                // 日志拦截器
                .addInterceptor(loggingInterceptor)
                .build();
    }

    /**
     * Returns null until init has run.
     */
    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

}
