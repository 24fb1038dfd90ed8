/*
 * Permission callback where a null list counts as empty. If any permission was denied forever, it
 * shows a toast, opens the app settings page and sets activity.isToEnablePermissions to true.
 * Otherwise it runs activity.initData().
 */
package com.jalvivan.module_home.activity.deprecated

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalvivan.module_home.R

class SelectPhotoActivityInitDataClosure1x1x2(private val deniedForever: List<String>?,private val activity: SelectPhotoActivity) :
        () -> Unit {
    override fun invoke() {
        if (!deniedForever.isNullOrEmpty()) {
            //用户选中拒绝且不再提示
            ToastUtils.showLong(activity.getString(R.string.please_get_camera_permission))
            PermissionUtils.launchAppDetailsSettings()
            activity.isToEnablePermissions = true
        } else {
            activity.initData()
        }
    }
}
