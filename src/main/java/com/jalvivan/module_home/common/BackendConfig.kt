/*
 * Gives callers one base URL per call, looked up fresh each time, and fails fast rather than ever
 * returning a blank value.
 */
package com.jalvivan.module_home.common

import android.content.Context
import com.jalvivan.module_home.R

/**
 * 后端服务地址配置：系统属性 backend.baseUrl 优先，否则取字符串资源 backend_base_url。
 * 供 BaseRetrofitManager.initRetrofit 使用
 */
object BackendConfig {

    const val PROPERTY_BASE_URL = "backend.baseUrl"

    @JvmStatic
    fun baseUrl(context: Context): String {
        val url = System.getProperty(PROPERTY_BASE_URL)?.takeIf { it.isNotBlank() }
            ?: context.getString(R.string.backend_base_url)
        // check throws IllegalStateException with this message when both sources are blank. A
        // whitespace-only property is skipped by takeIf and falls through to the resource.
        check(url.isNotBlank()) { "Backend base URL not set: system property $PROPERTY_BASE_URL or string backend_base_url" }
        return url
    }
}
