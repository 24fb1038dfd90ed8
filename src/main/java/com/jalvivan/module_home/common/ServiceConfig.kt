/*
 * Each public getter reads one setting through get, which tries a non-blank system property under
 * the matching constant key before the string resource. The getters share no state, can be called
 * in any order, and repeat the lookup on every call.
 */
package com.jalvivan.module_home.common

import com.blankj.utilcode.util.Utils
import com.jalvivan.module_home.R

/**
 * 外部服务(阿里云AI、图片上传、百度AI)的地址与密钥设置：
 * 系统属性优先，否则取字符串资源(res/values/homeutils.xml)。
 */
object ServiceConfig {

    /**
     * These keys are system property names; setting one, e.g. System.setProperty(OSS_UPLOAD_URL,
     * value), overrides the resource on the next getter call.
     */
    const val ALIYUN_ENDPOINT = "aliyun.endpoint"
    const val ALIYUN_ACCESS_KEY_ID = "aliyun.accessKeyId"
    const val ALIYUN_ACCESS_KEY_SECRET = "aliyun.accessKeySecret"
    const val OSS_UPLOAD_URL = "oss.uploadUrl"
    const val BAIDU_ENDPOINT = "baidu.endpoint"
    const val BAIDU_ACCESS_TOKEN = "baidu.accessToken"

    /** 阿里云AI接口地址(替换代码中的 *.aliyuncs.com)，空则用原地址 */
    @JvmStatic
    fun aliyunEndpoint() = get(ALIYUN_ENDPOINT, R.string.aliyun_endpoint)

    @JvmStatic
    fun aliyunAccessKeyId() = get(ALIYUN_ACCESS_KEY_ID, R.string.aliyun_access_key_id)

    @JvmStatic
    fun aliyunAccessKeySecret() = get(ALIYUN_ACCESS_KEY_SECRET, R.string.aliyun_access_key_secret)

    /** 图片上传地址 */
    @JvmStatic
    fun ossUploadUrl() = get(OSS_UPLOAD_URL, R.string.oss_upload_url)

    /** 百度AI接口地址(替换代码中的 https://aip.baidubce.com) */
    @JvmStatic
    fun baiduEndpoint() = get(BAIDU_ENDPOINT, R.string.baidu_endpoint)

    @JvmStatic
    fun baiduAccessToken() = get(BAIDU_ACCESS_TOKEN, R.string.baidu_access_token)

    /**
     * Whitespace-only property values count as unset. runCatching covers the resource lookup, so
     * if Utils.getApp() or getString throws, the result is an empty string instead of an exception
     * and callers must handle an empty value themselves.
     */
    private fun get(property: String, resId: Int): String =
        System.getProperty(property)?.takeIf { it.isNotBlank() }
            ?: runCatching { Utils.getApp().getString(resId) }.getOrDefault("")
}
