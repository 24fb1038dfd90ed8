/*
 * Starts a WeChat Pay request from parameters the server has already signed. WXPayBuilder collects
 * them, build() wraps that builder, and toWXPayNotSign copies them into a PayReq and sends it
 * through the WeChat OpenSDK API. Values are passed on as given, null included, and nothing is
 * signed or checked here.
 */
package com.jalvivan.lib_paysdk

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付：用服务端返回的签名参数调起微信客户端(不在本地签名)。
 * 支付结果由微信回调 WXPayEntryActivity 发出。
 */
class WXPayUtils private constructor(private val builder: WXPayBuilder) {

    /** 调起微信支付；微信未安装或调起失败时返回 false */
    fun toWXPayNotSign(context: Context?): Boolean {
        // A new API object is created and registered with appId on every call.
        val api = WXAPIFactory.createWXAPI(context, builder.appId)
        api.registerApp(builder.appId)
        val req = PayReq().apply {
            appId = builder.appId
            partnerId = builder.partnerId
            prepayId = builder.prepayId
            packageValue = builder.packageValue
            nonceStr = builder.nonceStr
            timeStamp = builder.timeStamp
            sign = builder.sign
        }
        // && short-circuits, so if WeChat is not installed sendReq is never called and false is
        // returned. A true result only means the request was handed over, not that payment
        // succeeded.
        val sent = api.isWXAppInstalled && api.sendReq(req)
        if (!sent) LogUtils.w("WXPayUtils", "WeChat pay not started")
        return sent
    }

    /**
     * Mutable holder whose setters return the same builder for chaining.
     */
    class WXPayBuilder {
        var appId: String? = null
        var partnerId: String? = null
        var prepayId: String? = null
        var packageValue: String? = null
        var nonceStr: String? = null
        var timeStamp: String? = null
        var sign: String? = null

        fun setAppId(appId: String?) = apply { this.appId = appId }
        fun setPartnerId(partnerId: String?) = apply { this.partnerId = partnerId }
        fun setPrepayId(prepayId: String?) = apply { this.prepayId = prepayId }
        fun setPackageValue(packageValue: String?) = apply { this.packageValue = packageValue }
        fun setNonceStr(nonceStr: String?) = apply { this.nonceStr = nonceStr }
        fun setTimeStamp(timeStamp: String?) = apply { this.timeStamp = timeStamp }
        fun setSign(sign: String?) = apply { this.sign = sign }
        /**
         * WXPayUtils keeps this builder object itself, so setters called after build() still
         * change what toWXPayNotSign sends.
         */
        fun build() = WXPayUtils(this)
    }
}
