/*
 * Runs after a storage permission request: if any permission was denied forever, it shows an
 * explanation and opens the app settings; otherwise it launches the HMS video editor.
 */
package com.jalvivan.module_home.activity

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.huawei.hms.videoeditor.ui.api.MediaApplication
import com.jalvivan.module_home.R

internal class MainActivityOnClickOfVideoEditClosure3x1x2(
    private val deniedForever: List<String>,
    private val activity: MainActivity
) : Function0<Unit> {
    override fun invoke() {
        if (deniedForever.isNotEmpty()) {
            ToastUtils.showLong(activity.getString(R.string.please_get_storage_permission))
            PermissionUtils.launchAppDetailsSettings()
            // Returning here keeps the editor from opening while a permission stays permanently
            // denied.
            return
        }
        // 跳转视频编辑
        MediaApplication.getInstance().launchEditorActivity(activity, null)
    }
}
