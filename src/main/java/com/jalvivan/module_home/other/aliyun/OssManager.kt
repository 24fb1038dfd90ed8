/*
 * Uploads a local image with OkHttp as a multipart form and reports the returned link to an
 * OssListener. getOssUrl calls onStart and rejects a missing file or an empty upload address at
 * once; otherwise upload sends the request asynchronously. Network outcomes are posted to the main
 * looper, while the early rejections run on the caller's thread. One lazily built instance is
 * shared through getInstance.
 */
package com.jalvivan.module_home.other.aliyun

import android.os.Handler
import android.os.Looper
import com.jalvivan.module_home.common.ServiceConfig
import com.jalvivan.module_home.utils.OssListener
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * 图片上传：把本地图片上传到存储服务(地址见 ServiceConfig.ossUploadUrl)，回调图片的链接。
 * 服务以 multipart 字段 file 接收文件，返回 JSON {"url": "..."}。
 */
class OssManager private constructor() {

    private val client by lazy {
        OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build()
    }
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun getOssUrl(path: String?, listener: OssListener) {
        listener.onStart()
        val file = path?.let { File(it) }
        val uploadUrl = ServiceConfig.ossUploadUrl()
        when {
            // A null path, a path that does not exist, or one naming a directory fails here before
            // any request is made.
            file == null || !file.isFile -> listener.onFailed("file not found: $path")
            uploadUrl.isEmpty() -> listener.onFailed("upload url not set")
            else -> upload(uploadUrl, file, listener)
        }
    }

    private fun upload(uploadUrl: String, file: File, listener: OssListener) {
        // The sent name is a random UUID plus the file's extension, with png as the fallback; a
        // file named photo with no extension is sent as <uuid>.png.
        val fileName = UUID.randomUUID().toString() + "." + file.extension.ifEmpty { "png" }
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", fileName, file.asRequestBody("image/*".toMediaType()))
            .build()
        client.newCall(Request.Builder().url(uploadUrl).post(body).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                handler.post { listener.onFailed(e.message ?: "network error") }
            }

            override fun onResponse(call: Call, response: Response) {
                val text = response.body?.string().orEmpty()
                // A body that is not JSON or lacks url yields an empty string, which the check
                // below reports as a failure with the HTTP code and raw body.
                val url = runCatching { JSONObject(text).optString("url") }.getOrNull().orEmpty()
                handler.post {
                    if (response.isSuccessful && url.isNotEmpty()) listener.onSuccess(url, fileName)
                    else listener.onFailed("upload failed: ${response.code} $text")
                }
            }
        })
    }

    companion object {
        private val INSTANCE by lazy { OssManager() }

        @JvmStatic
        fun getInstance(): OssManager = INSTANCE
    }
}
