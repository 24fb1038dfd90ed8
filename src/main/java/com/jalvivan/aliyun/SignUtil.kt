/*
 * Builds a signed GET URL for Aliyun's RPC-style APIs. The caller's parameters are merged with the
 * common ones, sorted by key and percent-encoded into a query. That query is signed with HMAC-SHA1
 * using the configured access key secret. The result is the endpoint followed by Signature and the
 * same query. A fresh nonce and timestamp are made on every call, so a URL is built per request.
 */
package com.jalvivan.aliyun

import android.util.Base64
import com.jalvivan.module_home.common.ServiceConfig
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * 阿里云 POP(RPC) 接口签名：公共参数 + 业务参数按键排序规范化，HMAC-SHA1 签名后拼成请求链接
 */
object SignUtil {

    /**
     * @param url 产品接入地址，如 https://facebody.cn-shanghai.aliyuncs.com（设置了 aliyun.endpoint 时以它为准）
     * @param params 业务参数(含 Action)
     * @return 带签名的完整 GET 请求链接
     */
    @JvmStatic
    fun getRequestUrlToSign(url: String, params: Map<String, String>): String? {
        // The copy leaves the caller's map unchanged, and the common keys set below overwrite
        // caller keys of the same name.
        val all = HashMap(params)
        all["Format"] = "JSON"
        // Version is picked from the url argument even when the configured endpoint replaces it
        // further down.
        all["Version"] = if (url.contains("imageenhan")) "2019-09-30" else "2019-12-30"
        all["AccessKeyId"] = ServiceConfig.aliyunAccessKeyId()
        all["SignatureMethod"] = "HMAC-SHA1"
        all["SignatureVersion"] = "1.0"
        // Nonce and timestamp differ on every call, so two signatures for the same parameters
        // differ.
        all["SignatureNonce"] = UUID.randomUUID().toString()
        all["RegionId"] = "cn-shanghai"
        all["Timestamp"] = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
        // Keys are sorted by case-sensitive String order, so "AccessKeyId" comes before "Action"
        // because 'c' sorts before 't'.
        val query = all.toSortedMap().entries.joinToString("&") { "${encode(it.key)}=${encode(it.value)}" }
        // The already-encoded query is encoded again here, so its '&' and '=' become %26 and %3D
        // in the string to sign.
        val stringToSign = "GET&" + encode("/") + "&" + encode(query)
        val mac = Mac.getInstance("HmacSHA1")
        // The HMAC key is the secret with '&' appended.
        mac.init(SecretKeySpec((ServiceConfig.aliyunAccessKeySecret() + "&").toByteArray(Charsets.UTF_8), "HmacSHA1"))
        val signature = Base64.encodeToString(mac.doFinal(stringToSign.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
        // A non-empty configured endpoint replaces url, and trailing slashes are cut so "/?" is
        // not doubled.
        val base = ServiceConfig.aliyunEndpoint().ifEmpty { url }.trimEnd('/')
        return "$base/?Signature=${encode(signature)}&$query"
    }

    /**
     * URLEncoder produces form encoding. The replacements turn '+' into %20 and '*' into %2A, and
     * keep '~' literal.
     */
    private fun encode(value: String): String =
        URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~")
}
