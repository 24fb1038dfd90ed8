/*
 * Retrofit converter factory that handles String only. A String request body is sent as-is as
 * UTF-8 text/plain. A String response is the body's raw text, with no envelope check.
 */
package com.jalvivan.lib_net.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * @Description String转换器：String类型的请求体与响应体按原文收发，适用于特殊返回结构接口
 */
public final class StringConverterFactory extends Converter.Factory {

    private static final MediaType TEXT = MediaType.get("text/plain; charset=UTF-8");

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit to try the next factory for any other type.
        if (type != String.class) {
            return null;
        }
        // string() reads the whole body into memory, decodes it and closes it.
        return (Converter<ResponseBody, String>) ResponseBody::string;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Non-String parameters are likewise left to the other factories.
        if (type != String.class) {
            return null;
        }
        return (Converter<String, RequestBody>) value -> RequestBody.create(value, TEXT);
    }
}
