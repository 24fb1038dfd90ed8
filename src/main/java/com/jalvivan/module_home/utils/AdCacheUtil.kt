/*
 * Records, per category key, which resource ids were added, keeping a list in the shared in-memory
 * cache; failRes drops the key's whole list.
 */
package com.jalvivan.module_home.utils

import com.blankj.utilcode.util.CacheMemoryUtils

object AdCacheUtil {

    const val TYPE_SPECIAL_EFFICACY = "TYPE_SPECIAL_EFFICACY" //  特色功能
    const val TYPE_EDIT = "TYPE_EDIT" // 图片编辑

    fun actionResOfAd(key: String, resId: String?) {
        val adListCache: MutableList<String> = CacheMemoryUtils.getInstance().get(key, ArrayList())
        // A null resId is stored as an empty string, so isAction called with null never matches
        // it.
        adListCache.add(resId ?: "")
        CacheMemoryUtils.getInstance().put(key, adListCache)
    }

    fun failRes(key: String) {
        CacheMemoryUtils.getInstance().remove(key)
    }

    fun isAction(key: String, resId: String? = ""): Boolean {
        val adListCache: MutableList<String> = CacheMemoryUtils.getInstance().get(key, ArrayList())
        return adListCache.indexOf(resId) >= 0
    }

}
