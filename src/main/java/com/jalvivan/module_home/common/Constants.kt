/*
 * Shared string constants for intent or bundle keys and payment type identifiers.
 */
package com.jalvivan.module_home.common

object Constants {
    const val mType = "Type"
    const val mVideoID = "VideoId"
    const val KEY_APPLY_PRIVACY = "key_apply_privacy"
    const val PAY_TYPE_ALIPAY = "pay_type_alipay"
    const val PAY_TYPE_WECHAT = "pay_type_wechat"
}
