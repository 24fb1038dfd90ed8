/*
 * Retrofit converter factory built around one Gson instance. Requests are serialized to JSON.
 * Every response is unwrapped from an envelope with code, msg and data. The response converter
 * checks code before touching data and turns each failure into its own exception. Only a
 * successful envelope that has data is converted to the method's type.
 */
package com.jalvivan.lib_net.converter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.jalvivan.lib_net.common.ErrorCode;
import com.jalvivan.lib_net.exception.NoDataExceptionException;
import com.jalvivan.lib_net.exception.ServerResponseException;
import com.jalvivan.lib_net.exception.TokenErrorResponseException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * @Description Gson转换器：请求体转JSON；响应按统一结构 {code, msg, data} 解析，
 * code为0时返回data，data为空抛出NoDataExceptionException，token错误抛出TokenErrorResponseException，
 * 其他错误码抛出ServerResponseException
 */
public final class GsonConverterFactory extends Converter.Factory {

    /**
     * Content type for every request body this factory makes.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    private final Gson gson;

    /**
     * Private constructor, so instances come only from create.
     */
    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returned for every type and never null, so Retrofit uses it for all responses it reaches
        // before any later factory.
        return (Converter<ResponseBody, Object>) body -> {
            try {
                JsonElement root = JsonParser.parseString(body.string());
                // A body that is not an object, or that lacks "code", fails as JsonParseException;
                // a bare array is one example.
                if (!root.isJsonObject() || !root.getAsJsonObject().has("code")) {
                    throw new JsonParseException("not a response envelope");
                }
                JsonObject envelope = root.getAsJsonObject();
                int code = envelope.get("code").getAsInt();
                JsonElement msgElement = envelope.get("msg");
                // A missing or JSON-null msg becomes "".
                String msg = msgElement == null || msgElement.isJsonNull() ? "" : msgElement.getAsString();
                // The token check comes before the success check. Its message goes through
                // ErrorCode.getErrorMessage, while other error codes keep the server's msg.
                if (code == ErrorCode.TOKEN_ERROR) {
                    throw new TokenErrorResponseException(code, ErrorCode.getErrorMessage(code, msg));
                }
                if (code != ErrorCode.SUCCESS) {
                    throw new ServerResponseException(code, msg);
                }
                // Success with missing or null data is thrown as an error, never returned as a
                // null result.
                JsonElement data = envelope.get("data");
                if (data == null || data.isJsonNull()) {
                    throw new NoDataExceptionException();
                }
                // For String, a primitive comes back as its text, so "data":"abc" gives abc and
                // "data":12 gives 12. An object or array comes back as its JSON, such as {"id":1}.
                if (type == String.class) {
                    return data.isJsonPrimitive() ? data.getAsString() : data.toString();
                }
                return gson.fromJson(data, type);
            } finally {
                // The body is closed on every path, including each of the throws above.
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Serializes with the declared parameter type, so generic types keep their type
        // information.
        return (Converter<Object, RequestBody>) value -> RequestBody.create(gson.toJson(value, type), JSON);
    }
}
