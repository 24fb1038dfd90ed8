/*
 * Callback run after a permission request. If any permission was denied forever, it shows a toast
 * and opens the app's system settings page. Otherwise it proceeds to activity.onClickOfSave().
 */
package com.jalvivan.module_home.activity.deprecated

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalvivan.module_home.R

class FunctionEntranceActionActivityOnClickOfSaveClosure4x1x2(private val deniedForever : MutableList<String>,
    private val activity: FunctionEntranceActionActivity
):
        () -> Unit {
    override fun invoke() {
        if (deniedForever.isNotEmpty()) {
            //用户选中拒绝且不再提示
            ToastUtils.showLong(activity.getString(R.string.please_get_camera_permission))
            PermissionUtils.launchAppDetailsSettings()
        } else {
            activity.onClickOfSave()
        }
    }
}
