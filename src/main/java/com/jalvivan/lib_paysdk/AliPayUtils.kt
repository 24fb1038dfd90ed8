/*
 * Singleton that runs an Alipay payment. payV2 runs on a new thread for each pay call. Its result
 * map is wrapped in PayResult and posted to the main thread. A null orderInfo is sent as an empty
 * string.
 */
package com.jalvivan.lib_paysdk

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.PayTask

/**
 * 支付宝支付：在后台线程调起 PayTask，结果在主线程回调。resultStatus 为 "9000" 表示支付成功。
 */
class AliPayUtils private constructor() {

    /**
     * A null map or a missing key gives an empty string, never null.
     */
    class PayResult(raw: Map<String, String>?) {
        val resultStatus: String = raw?.get("resultStatus").orEmpty()
        val result: String = raw?.get("result").orEmpty()
        val memo: String = raw?.get("memo").orEmpty()
    }

    /**
     * @param orderInfo 服务端签好的订单串
     * @param isShowPayLoading 是否显示支付宝的加载框
     */
    fun pay(activity: Activity, orderInfo: String?, isShowPayLoading: Boolean, onResult: (PayResult) -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        // payV2 blocks until the payment flow ends, so it runs off the main thread.
        Thread {
            val raw = PayTask(activity).payV2(orderInfo.orEmpty(), isShowPayLoading)
            handler.post { onResult(PayResult(raw)) }
        }.start()
    }

    companion object {
        /**
         * Created on the first getInstance call. Kotlin's lazy is synchronized by default, so
         * every caller shares one instance.
         */
        private val INSTANCE by lazy { AliPayUtils() }

        @JvmStatic
        fun getInstance(): AliPayUtils = INSTANCE
    }
}
