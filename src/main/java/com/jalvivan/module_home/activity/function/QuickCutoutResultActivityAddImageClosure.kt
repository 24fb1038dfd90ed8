/*
 * Callback for a file step: when url is null or empty, filePath goes to AliFunCore.aiCutout with
 * action, and a blank error result loads resURL as a bitmap for
 * QuickCutoutResultActivityAddImageClosure1x1x1.
 */
package com.jalvivan.module_home.activity.function

import com.jalvivan.aliyun.AliFunCore
import com.jalvivan.libbasecoreui.utils.AppUtil
import com.jalvivan.module_home.utils.loadBitmapFormUrl

internal class QuickCutoutResultActivityAddImageClosure(
    private val action: String,
    private val activity: QuickCutoutResultActivity
) : (String?, String?) -> Unit {
    override fun invoke(filePath: String?, url: String?) {
        // A non-empty url counts as failure text here, so it is shown as an upload error.
        if(url == null || url.isEmpty()) {
            AliFunCore.aiCutout(filePath!!, action) { resURL, s ->
                if (s == null || s.isBlank()) {
                    loadBitmapFormUrl(resURL!!, QuickCutoutResultActivityAddImageClosure1x1x1(activity))
                } else {
                    AppUtil.showLoadError(activity, "资源处理失败[$s]")
                }
            }
        }else {
            AppUtil.showLoadError(activity, "资源上传失败[$url]")
        }
    }
}
