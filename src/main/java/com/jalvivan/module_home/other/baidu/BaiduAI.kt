/*
 * Calls the image-processing API with OkHttp and decodes the Base64 image in the reply into a
 * Bitmap. It stores that Bitmap in CacheMemoryUtils and reports its cache key. Both public methods
 * funnel into request, which builds the URL and form, runs the call asynchronously and posts every
 * outcome to the main looper.
 */
package com.jalvivan.module_home.other.baidu

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalvivan.module_home.common.ServiceConfig
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * 百度图像处理：图像风格转换、图像清晰度增强。
 * 结果图(Base64)解码后放进 CacheMemoryUtils，回调其缓存key。
 */
object BaiduAI {

    private const val HOST = "https://aip.baidubce.com"
    private const val STYLE_TRANS = "$HOST/rest/2.0/image-process/v1/style_trans"

    private val client by lazy {
        OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build()
    }
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * 图像风格转换
     * @param imageUrl 图片链接
     * @param style 风格 (scream/gothic/mononoke/wave/warm/lavender…)
     * @param onResult (图片链接, 风格, 结果图的缓存key，失败为 null)
     */
    fun actionToStyle(imageUrl: String, style: String, onResult: (String, String, String?) -> Unit) {
        // On failure the error is shown as a long toast, and onResult still runs with a null cache
        // key.
        request(STYLE_TRANS, imageUrl, style) { cacheKey, error ->
            if (error != null) ToastUtils.showLong(error)
            onResult(imageUrl, style, cacheKey)
        }
    }

    /**
     * 图像增强类接口
     * @param imageUrl 图片链接
     * @param apiUrl 百度接口地址
     * @param onResult (图片链接, 接口地址, 结果图的缓存key, 错误信息)
     */
    fun actionToStyleOfImageEnhancement(
        imageUrl: String,
        apiUrl: String,
        onResult: (String, String, String?, String?) -> Unit
    ) {
        // Enhancement calls send no option, and the error text is passed on to the caller instead
        // of being toasted.
        request(apiUrl, imageUrl, null) { cacheKey, error -> onResult(imageUrl, apiUrl, cacheKey, error) }
    }

    private fun request(apiUrl: String, imageUrl: String, option: String?, onResult: (String?, String?) -> Unit) {
        val endpoint = ServiceConfig.baiduEndpoint().trimEnd('/')
        // When an endpoint is configured, it replaces the fixed HOST prefix of apiUrl, after any
        // trailing slash is trimmed; an apiUrl with another host is used unchanged. The access
        // token is appended as a query parameter.
        val url = (if (endpoint.isNotEmpty() && apiUrl.startsWith(HOST)) endpoint + apiUrl.removePrefix(HOST) else apiUrl) +
                "?access_token=" + ServiceConfig.baiduAccessToken()
        val form = FormBody.Builder().add("url", imageUrl)
        if (option != null) form.add("option", option)
        val request = Request.Builder().url(url).post(form.build()).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                handler.post { onResult(null, e.message ?: "network error") }
            }

            override fun onResponse(call: Call, response: Response) {
                val body = response.body?.string().orEmpty()
                val json = runCatching { JSONObject(body) }.getOrNull()
                val image = json?.optString("image").orEmpty()
                // An empty image field skips decoding; malformed Base64 or undecodable bytes end
                // up as null through runCatching or BitmapFactory.
                val bitmap = if (image.isEmpty()) null else runCatching {
                    val bytes = Base64.decode(image, Base64.DEFAULT)
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                }.getOrNull()
                if (bitmap == null) {
                    // The service's error_msg is preferred; a missing, empty or non-JSON reply
                    // falls back to a generic message.
                    val error = json?.optString("error_msg")?.ifEmpty { null } ?: "bad response"
                    handler.post { onResult(null, error) }
                    return
                }
                // The key is the MD5 of apiUrl, imageUrl and option joined, so repeating the same
                // request overwrites the same cache entry.
                val cacheKey = EncryptUtils.encryptMD5ToString(apiUrl + imageUrl + option.orEmpty())
                CacheMemoryUtils.getInstance().put(cacheKey, bitmap)
                handler.post { onResult(cacheKey, null) }
            }
        })
    }
}
