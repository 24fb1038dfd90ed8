/*
 * Shows a membership purchase dialog that cannot be cancelled by back or outside touch. It loads
 * membership packages into a horizontal list and lets the user pick WeChat or Alipay. It then
 * creates a pay order through CommonModel and hands the signed order to the matching pay SDK.
 * Alipay results come back through the SDK callback and WeChat results through an EventBus event;
 * both successes lead to a user-info refresh, and onUserInfoSuccess finishes the flow. EventBus
 * registration lasts from onCreate to onDestroy, so WeChat results only reach a live dialog.
 */
package com.jalvivan.module_home.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.cysion.other._setOnClickListener
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.gyf.immersionbar.ImmersionBar
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.lib_paysdk.AliPayUtils
import com.jalvivan.lib_paysdk.WXPayUtils
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.CommonUtils
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.libbasecoreui.utils.makeGone
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.module_home.R
import com.jalvivan.module_home.common.Constants
import com.jalvivan.module_home.adapter.ComboAdapter
import com.jalvivan.module_home.databinding.DialogVipBinding
import com.jalvivan.module_home.databinding.ViewVipComboBinding
import com.jalvivan.module_home.model.CommonModel
import com.wellemex.libdatarepository.bean.GoodsBean
import com.wellemex.libdatarepository.bean.OrderBean
import com.wellemex.libdatarepository.bean.UserInfoBean
import com.wellemex.libdatarepository.bean.WxSignBean
import com.wellemex.libdialogfragment.BaseDialogFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * form is the source tag: it is reported on creation, and again with a "_success" suffix after a
 * completed purchase.
 */
class VIPDialog(
    var form: String //来源
) : BaseDialogFragment<DialogVipBinding>(), CommonModel.CommonView {
    companion object {
        /**
         * Builds the dialog, attaches the callback and shows it on the current top activity's
         * fragment manager; the caller gets the instance back.
         */
        fun show(form: String, canAd: Boolean = true, onNext: () -> Unit): VIPDialog {
            val topActivity: Activity? = ActivityUtils.getTopActivity()
            val intent = VIPDialog(form)
            intent.onNext = onNext
            intent.show((topActivity as FragmentActivity).supportFragmentManager)
            return intent
        }
    }
    
    /**
     * Invoked only at the end of onUserInfoSuccess, and only if the refreshed user is a VIP.
     */
    private var onNext: (() -> Unit)? = null
    private var mViewModel: CommonModel? = null
    private val comboList = arrayListOf<GoodsBean>()
    /**
     * Null until the package list loads, then set to the first package; actionBuildPayOrder
     * refuses to build an order while it is null.
     */
    var nowCombo: GoodsBean? = null
    /**
     * Shares comboList by reference, so clearing and refilling that list and then calling
     * notifyDataSetChanged is enough to update the adapter.
     */
    private val comboAdapter by lazy {
        ComboAdapter(comboList, VIPDialogComboAdapterClosure2x1(this))
    }
    /**
     * Starts as WeChat; only the two pay-row click listeners in initPayTypeButton change it.
     */
    private var payType: String = Constants.PAY_TYPE_WECHAT
    override fun getLayoutRes() = R.layout.dialog_vip

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model reports results back through the CommonView callbacks implemented below, so it
        // must exist before initView requests the package list.
        mViewModel = CommonModel(this)
        // Registration lets onBusEvent receive WeChat pay results; it is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
        val topActivity: Activity = ActivityUtils.getTopActivity()
        onReport(topActivity, form, "")
        StatisticsUtil.onActionReport(context, "VIP_page")
    }
    override fun onInitStatusStyle() {
        ImmersionBar.with(this)
            .navigationBarDarkIcon(false)
            .navigationBarColorInt(Color.WHITE)
            .init()
    }
    /**
     * onInitStatusStyle restyles the bars for this dialog. After dismissal, this waits 300 ms on
     * the top activity's looper and then restores that activity's bar styling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val topActivity: Activity? = ActivityUtils.getTopActivity()
        topActivity?.apply {
            Handler(this.mainLooper).postDelayed({
                ImmersionBar.with(this)
                    .navigationBarColor(com.jalvivan.module_home.R.color.white)
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .fitsSystemWindows(false)
                    .autoStatusBarDarkModeEnable(true)
                    .transparentStatusBar()
                    .init()
            }, 300)
        }

    }

    override fun initEvent(context: Context) {
        mBinding.ivClose._setOnClickListener {
            dismiss()
        }
    }

    override fun initData(context: Context) {

    }

    /**
     * Setting the binding's view variable lets the layout reach this dialog's public members.
     */
    override fun initView(context: Context, mRootView: View?) {
        mBinding.view = this
        mBinding.listCombo.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBinding.listCombo.adapter = comboAdapter
        mRootView?.apply {
            // A package item is inflated only to be measured unconstrained, so flCombo can reserve
            // exactly one row's height before data arrives. For example, a measured height of 120
            // px makes flCombo 120 px tall.
            val vipComboView = ViewVipComboBinding.inflate(LayoutInflater.from(this@VIPDialog.context))
            vipComboView.root.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            mBinding.flCombo.apply {
                this.layoutParams = this.layoutParams.apply {
                    this.height = vipComboView.root.measuredHeight
                }
            }
            // The package list is requested only when a root view exists; the result arrives in
            // onMemberListSuccess.
            mViewModel?.requestMemberList()
        }
        initPayTypeButton()
    }

    /**
     * The two rows behave like radio buttons: each click marks its own box as active, resets the
     * other and updates payType.
     */
    private fun initPayTypeButton() {
        mBinding.inPay.llWechat.setOnClickListener {
            mBinding.inPay.ivWechatSelectionBox.setImageResource(com.jalvivan.module_home.R.drawable.ic_pay_action)
            mBinding.inPay.ivAlipaySelectionBox.setImageResource(com.jalvivan.module_home.R.drawable.ic_pay_normal)
            payType = Constants.PAY_TYPE_WECHAT
        }
        mBinding.inPay.llAlipay.setOnClickListener {
            mBinding.inPay.ivWechatSelectionBox.setImageResource(com.jalvivan.module_home.R.drawable.ic_pay_normal)
            mBinding.inPay.ivAlipaySelectionBox.setImageResource(com.jalvivan.module_home.R.drawable.ic_pay_action)
            payType = Constants.PAY_TYPE_ALIPAY
        }
    }


    /**
     * Checks run in this order: packages loaded, user not already a permanent VIP, and the chosen
     * pay app installed. For example, choosing Alipay without Alipay installed shows a toast and
     * builds no order.
     */
    fun onClickOfButton() {
        if (comboList.isEmpty()) return
        if (UserInfoUtils.getInstance().isForeverVip()) {
            ToastUtils.showShort(getString(R.string.do_not_need_pay))
            return
        }
        if (payType == Constants.PAY_TYPE_WECHAT) {
            if (!CommonUtils.isWeixinAvilible(context)) {
                ToastUtils.showShort(getString(R.string.please_install_wechat))
                return
            }
            actionBuildPayOrder()
        } else if (payType == Constants.PAY_TYPE_ALIPAY) {
            if (!CommonUtils.checkAliPayInstalled(context)) {
                ToastUtils.showShort(getString(R.string.please_install_ali))
                return
            }
            actionBuildPayOrder()
        }
    }
    fun onClickOfExplain() {
        PrivacyWebActivity.start(
            context,
            PrivacyConstantsUtils.ProtocolType.BUY_PROTOCOL
        )
    }
    private fun actionBuildPayOrder() {
        val debounceInterval = (if (payType == Constants.PAY_TYPE_WECHAT) "50" else "49").isEmpty()
        when {
            // A missing package or a price of zero or less is rejected, and a null price counts as
            // 0; for example, price 0 shows the parameter-exception toast.
            nowCombo == null || ((nowCombo?.price ?: 0) <= 0) -> {
                ToastUtils.showShort(getString(R.string.parameter_exception))
            }

            debounceInterval -> {
                ToastUtils.showShort(getString(R.string.recAccount_cannot_be_empty))
            }

            else -> {
                // The loading mask goes up before the delayed request. It comes down on a request
                // error, a WeChat cancel, a failed Alipay result, or dismissal.
                makeVisible(mBinding.flLoadingMask)
                mBinding.root.postDelayed({
                    mViewModel?.apply {
                        requestPayOrder(if (payType == Constants.PAY_TYPE_WECHAT) "50" else "49", nowCombo!!)
                    }
                }, 500)
            }
        }
    }

    private fun actionToPayOfWechat(orderBean: OrderBean) {
        // newWxSignOrder holds JSON that is parsed into WxSignBean, and its fields are copied into
        // the WeChat pay request. The outcome arrives later as an EventBus event, not as a return
        // value.
        val wxPayOrder: WxSignBean = GsonUtils.fromJson(orderBean.newWxSignOrder, WxSignBean::class.java)
        WXPayUtils.WXPayBuilder().setAppId(wxPayOrder.appid)
            .setNonceStr(wxPayOrder.noncestr).setPackageValue(wxPayOrder.wxPackage)
            .setPartnerId(wxPayOrder.partnerid).setPrepayId(wxPayOrder.prepayid)
            .setSign(wxPayOrder.sign).setTimeStamp(wxPayOrder.timestamp.toString())
            .build().toWXPayNotSign(context)
    }
    private fun actionToPayOfAlipay(orderBean: OrderBean) {
        // Status "9000" waits 2 s and then refreshes user info. Any other status hides the mask
        // and shows the payment-failed toast.
        AliPayUtils.getInstance().pay(requireActivity() as Activity, orderBean.signOrder, true) { result ->
            if (result.resultStatus == "9000") {
                mBinding.root.postDelayed({
                    mViewModel?.requestUserInfo()
                }, 2000)
            } else {
                makeGone(mBinding.flLoadingMask)
                ToastUtils.showShort(getString(R.string.payment_failed))
            }
        }
    }


    /**
     * Delivered on the main thread, so views can be touched here. WeChat success waits 2 s and
     * then refreshes user info, a cancel only hides the mask, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(eventBusEntity: EventEntity) {
        when (eventBusEntity.code) {
            EventBusConstants.PAY_SUCCESS_WX -> {
                mBinding.root.postDelayed({
                    mViewModel?.requestUserInfo()
                }, 2000)
            }

            EventBusConstants.PAY_CANCEL_WX -> {
                makeGone(mBinding.flLoadingMask)
            }

            else -> {
            }
        }
    }

    /**
     * The names are rewritten after addAll, and this still shows in the list because comboList
     * holds the same GoodsBean objects. Only three known server names are replaced with localized
     * strings; any other name is kept.
     */
    override fun onMemberListSuccess(memberList: List<GoodsBean>) {
        comboList.clear()
        comboList.addAll(memberList)
        memberList.forEach { goodsBean ->
            when (goodsBean.name) {
                "年度会员卡" -> {
                    goodsBean.name = getString(R.string.annual_member)
                }
                "月度会员" -> {
                    goodsBean.name = getString(R.string.monthly_membership)
                }
                "永久会员卡" -> {
                    goodsBean.name = getString(R.string.permanent_member)
                }
                else -> {

                }
            }

        }
        if(comboList.isNotEmpty()) {
            // The first package is marked selected and becomes the purchase target. An empty list
            // leaves nowCombo as it was.
            memberList[0].isSelect = true
            nowCombo = memberList[0]
        }
        comboAdapter.notifyDataSetChanged()
        // After 500 ms the loading overlay fades out over 500 ms. The progress bar is hidden when
        // the fade starts and the overlay when it ends.
        mBinding.root.postDelayed({
            YoYo.with(Techniques.FadeOut)
                .duration(500)
                .onStart {
                    makeGone(mBinding.pbCombo)
                }
                .onEnd {
                    makeGone(mBinding.flComboLoad)
                }
                .playOn(mBinding.flComboLoad)
        }, 500)
    }

    override fun onCreatePayOrderSuccess(orderBean: OrderBean) {
        // The SDK is chosen by the server's payerType on the order, not by the local payType.
        if (orderBean.payerType == "ALI") {
            actionToPayOfAlipay(orderBean)
        }else if (orderBean.payerType == "WX") {
            actionToPayOfWechat(orderBean)
        }
    }

    /**
     * Any request error only hides the loading mask; the message is not shown.
     */
    override fun onRequestError(error: String?) {
        makeGone(mBinding.flLoadingMask)
    }

    /**
     * The user is stored both in memory and locally before the delayed steps, so listeners of
     * UPDATE_USER_INFO and PAY_SUCCESS see the new data. With form "home", the report tag becomes
     * "home_success".
     */
    override fun onUserInfoSuccess(userInfo: UserInfoBean) {
        UserInfoUtils.getInstance().userInfo = userInfo
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfo)
        mBinding.root.postDelayed({
            EventBus.getDefault().post(EventEntity(EventBusConstants.UPDATE_USER_INFO))
            EventBus.getDefault().post(EventEntity(EventBusConstants.PAY_SUCCESS))
            dismiss()
            val topActivity: Activity = ActivityUtils.getTopActivity()
            onReport(topActivity, "${form}_success", "")
            ToastUtils.showShort(getString(R.string.open_success))
            if (UserInfoUtils.getInstance().isVip()) onNext?.invoke()
        }, 300)
    }

    fun VIPDialog() {
    }

    /**
     * Together with getCancelOutside, this leaves only the close button or the success path to
     * dismiss the dialog.
     */
    override fun getCancelable(): Boolean {
        return false
    }

    override fun getCancelOutside(): Boolean {
        return false
    }

    override fun getLifecycleOwner(): VIPDialog {
        return this
    }

    /**
     * Unregistering here balances the register call in onCreate, so a destroyed dialog receives no
     * further pay events.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault()
            .unregister(this)
    }
}
