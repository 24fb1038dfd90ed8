/*
 * Groups plain event classes that carry a page tag, credentials, or a payment state.
 */
package com.jalvivan.module_home.common

object CommonEventKey {

    class UserStateChangeOrInfoChange(var pageTag: String)
    class ResetPasswordSuccess(var username: String, var password: String)
    class PayComplete(var state: Int)


}
