/*
 * Handles upload results by caching the returned url on disk under the md5 key, then reports
 * either the url or the failure message through one callback.
 */
package com.jalvivan.module_home.model

import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.LogUtils
import com.jalvivan.module_home.utils.OssListener

class CommonModelUploadListener(
    private val md5Str: String?,
    private val onResult: ((url: String?, error: String?) -> Unit)
) : OssListener {
    override fun onSuccess(url: String?, fileName: String?) {
        // With no md5 key, nothing is cached, but the callback still fires.
        if(md5Str != null){
            CacheDiskUtils.getInstance("OSS").put(md5Str,url)
        }
        onResult(url, null)
    }

    override fun onStart() {

    }

    override fun onFailed(message: String?) {
        LogUtils.d("OSS上传失败:",message)
        onResult(null, message)
    }

}
