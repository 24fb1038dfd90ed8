/*
 * Handles a successful phone login: it stores the received string as the user's token, caches the
 * password on disk, then notifies the model's view.
 */
package com.jalvivan.module_home.model

import com.blankj.utilcode.util.CacheDiskUtils
import com.jalvivan.libbasecoreui.user.UserInfoUtils

internal class RequestLoginOfPhone1(
    private val password: String,
    private val model: CommonModel
) : ((@ParameterName(name = "it") String) -> Unit) {
    override fun invoke(it: String) {
        UserInfoUtils.getInstance().token = it
        CacheDiskUtils.getInstance().put("user_pwd", password)
        model.mView.onLoginSuccess()
    }
}
