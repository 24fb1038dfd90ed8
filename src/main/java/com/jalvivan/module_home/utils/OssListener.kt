/*
 * Callbacks for an image upload: start, success with link and file name, and failure with a
 * message.
 */
package com.jalvivan.module_home.utils

/**
 * 图片上传(OSS)回调
 */
interface OssListener {
    fun onStart()

    fun onSuccess(url: String?, fileName: String?)

    fun onFailed(message: String?)
}
