/*
 * Handles the result of a permission request for SelectPhotoResultActivity. If any permission was
 * denied forever, it shows a toast, opens the app's details settings and sets
 * isToEnablePermissions on the activity. Otherwise, including when the list is null or empty, it
 * calls initData.
 */
package com.jalvivan.module_home.activity

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalvivan.module_home.R

/**
 * 权限申请结果的回调：有被永久拒绝的权限时引导去设置页，否则继续初始化
 * @param deniedForever 被永久拒绝的权限列表
 */
internal class SelectPhotoResultPermissionAction(private val deniedForever: MutableList<String>?,
                                                 private val activity: SelectPhotoResultActivity) :
    () -> Unit {

    override fun invoke() {
        handlePermissionResult()
    }

    private fun handlePermissionResult() {
        if (deniedForever != null && deniedForever.isNotEmpty()) {
            ToastUtils.showLong(activity.getString(R.string.please_get_camera_permission))
            //去设置页面开启相关权限
            PermissionUtils.launchAppDetailsSettings()
            activity.isToEnablePermissions = true
        } else {
            activity.initData()
        }
    }

}
