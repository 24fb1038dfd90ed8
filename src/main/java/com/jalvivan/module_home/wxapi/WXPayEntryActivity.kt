/*
 * Receives the WeChat client's payment result. onCreate and onNewIntent both pass the launching
 * intent to the SDK's handleIntent, which calls back into onResp. onResp turns a pay response into
 * a toast and an EventBus event, then closes the screen.
 */
package com.jalvivan.module_home.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.module_home.R
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * 微信支付回调页：微信客户端支付完成后打开 <包名>.wxapi.WXPayEntryActivity，把结果(PayResp)交给 IWXAPIEventHandler。
 * 支付成功发出 PAY_SUCCESS_WX，取消或失败发出 PAY_CANCEL_WX。
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    /**
     * Built lazily, so the Activity is used as a Context only once onCreate runs.
     */
    private val api by lazy { WXAPIFactory.createWXAPI(this, null) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // False means the intent carries nothing the SDK can deliver, so onResp will not be called
        // and the screen closes itself.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so getIntent() matches the result just delivered when the running activity is
        // reused.
        setIntent(intent)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(EventEntity(EventBusConstants.PAY_SUCCESS_WX))
            } else {
                // A user cancel and any other error code both post PAY_CANCEL_WX; only the toast
                // text tells them apart.
                ToastUtils.showShort(getString(if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) R.string.payment_cancelled else R.string.payment_failed))
                EventBus.getDefault().post(EventEntity(EventBusConstants.PAY_CANCEL_WX))
            }
        }
        finish()
    }
}
