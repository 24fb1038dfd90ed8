/*
 * Screen side of the delete-account flow; each request's result arrives through one of three
 * callbacks.
 */
package com.jalvivan.module_home.view

import com.wellemex.libcore.mvvm.view.BaseMVVMView

/**
 * 注销账号
 */
interface DeleteAccountView : BaseMVVMView {
    fun returnVCode(obj: Any?)

    fun returnLogoff(obj: Any?)

    fun returnLogin(token: String)
}
