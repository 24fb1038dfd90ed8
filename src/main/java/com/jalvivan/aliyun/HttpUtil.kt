/*
 * Sends a signed GET with OkHttp, pulls one result string out of the JSON reply in parse, and
 * delivers (result, error) on the main thread. The client and the main-thread Handler are each
 * created lazily once and shared by every call. An empty URL, a network error, or an unparsable or
 * result-less body all come back as an empty result with a message. The empty-URL case calls
 * onResult at once on the calling thread.
 */
package com.jalvivan.aliyun

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * 请求阿里云AI接口，取出返回数据中的结果(图片链接或模板id)，在主线程回调
 */
object HttpUtil {

    /**
     * Waits up to 15 seconds to connect and 60 seconds for each read.
     */
    private val client by lazy {
        OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build()
    }
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * @param url 产品接入地址
     * @param reqUrl 带签名的请求链接
     * @param onResult (结果, 错误信息)：成功时错误信息为 null
     */
    @JvmStatic
    fun actionOfNet(url: String, reqUrl: String, onResult: (String, String?) -> Unit) {
        // Checked before any network use, and reported synchronously rather than posted.
        if (reqUrl.isEmpty()) {
            onResult("", "request url is empty: $url")
            return
        }
        client.newCall(Request.Builder().url(reqUrl).get().build()).enqueue(object : Callback {
            // OkHttp calls this on its own thread, so the result is posted to the main thread.
            override fun onFailure(call: Call, e: IOException) {
                handler.post { onResult("", e.message ?: "network error") }
            }

            override fun onResponse(call: Call, response: Response) {
                // HTTP status is not checked, so any body goes through parse. string() reads and
                // closes the body, and a null body becomes "".
                val body = response.body?.string().orEmpty()
                val (res, error) = parse(body)
                handler.post { onResult(res, error) }
            }
        })
    }

    private fun parse(body: String): Pair<String, String?> {
        // A body that is not a JSON object, an empty one for example, yields "bad response: "
        // followed by the raw body.
        val json = runCatching { JSONObject(body) }.getOrNull() ?: return "" to "bad response: $body"
        val data = json.optJSONObject("Data")
        if (data == null) {
            // Without Data, the error is Message; if that is empty, Code; if that is absent, "no
            // data".
            return "" to (json.optString("Message").ifEmpty { json.optString("Code", "no data") })
        }
        val elements = data.optJSONArray("Elements")
        // Keys are tried in this order and the first non-empty value wins. For example, Data
        // {"ImageUrl":"a.png","TemplateId":"t1"} gives "a.png", because ImageURL is absent. Only
        // when all four are empty does it fall back to ImageURL of the first Elements entry.
        val res = listOf("ImageURL", "ImageUrl", "Url", "TemplateId")
            .map { data.optString(it) }.firstOrNull { it.isNotEmpty() }
            ?: elements?.optJSONObject(0)?.optString("ImageURL").orEmpty()
        // An empty result is reported as an error, never as success.
        return if (res.isEmpty()) "" to "no result in response" else res to null
    }
}
