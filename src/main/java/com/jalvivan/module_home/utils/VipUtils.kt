/*
 * Decides whether VIP gating applies, then either runs the action or shows VIPDialog; the
 * overloads taking a context ignore it and delegate.
 */
package com.jalvivan.module_home.utils

import android.content.Context
import android.widget.ImageView
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.AppUtil
import com.jalvivan.libbasecoreui.utils.makeShow

/**
 * 是否要显示VIP标记(拦截)：功能/资源需要VIP(isVip)且当前用户不是VIP
 */
fun hasVipTag(isVip: Boolean = true): Boolean = isVip && !UserInfoUtils.getInstance().isVip()

fun hasVipTag(context: Context?, isVip: Boolean): Boolean = hasVipTag(isVip)

/**
 * VIP角标：需要VIP且用户不是VIP时显示
 */
fun ImageView.makeVIP(isVip: Boolean = true) {
    makeShow(hasVipTag(isVip))
}

/**
 * VIP检查：用户是VIP或资源不需要VIP时执行 nextAction；否则弹出VIP弹窗，不执行。
 * @param form VIP弹窗的来源(埋点)
 * @param isVip 资源/功能是否需要VIP
 */
fun Any.vipNext(form: String = "", isVip: Boolean = true, nextAction: () -> Unit) {
    // When gated, nextAction is handed to VIPDialog.show instead of being run here.
    if (hasVipTag(isVip)) VIPDialog.show(form, false, nextAction) else nextAction()
}

fun Any.vipNext(context: Context?, form: String, isVip: Boolean, nextAction: () -> Unit) {
    vipNext(form, isVip, nextAction)
}

/**
 * VIP功能检查：不是VIP时执行 cancelAction 并弹出VIP弹窗
 */
fun Any.vipNext(form: String, nextAction: () -> Unit, cancelAction: () -> Unit) {
    if (hasVipTag()) {
        // Only when gated, cancelAction runs first, before the dialog is shown.
        cancelAction()
        VIPDialog.show(form, false, nextAction)
    } else nextAction()
}

/**
 * Always treats the feature as VIP-only, since isVip is fixed to true.
 */
fun AppUtil.vipNext(form: String = "", next: () -> Unit) {
    (this as Any).vipNext(form, true, next)
}
