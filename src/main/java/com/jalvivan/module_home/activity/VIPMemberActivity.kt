/*
 * Runs a membership purchase screen: a horizontal list of plans, a poster banner and a
 * WeChat/Alipay selector, and drives payment from order to account refresh. initView asks mModel
 * for plans, and onMemberListSuccess fills comboList and preselects the first plan. A purchase tap
 * runs checks, then actionBuildPayOrder shows WaitDialog and requests an order.
 * onCreatePayOrderSuccess hands off to Alipay or WeChat by payerType; a successful payment
 * triggers a delayed user-info request whose result, in onUserInfoSuccess, saves the user, posts
 * update events and closes the screen. Back presses go through showExitDialog, which offers
 * non-VIP users a retention dialog.
 */
package com.jalvivan.module_home.activity

import android.graphics.Color
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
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
import com.jalvivan.libbasecoreui.utils.getColorCompat
import com.jalvivan.libbasecoreui.utils.makeGone
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils
import com.jalvivan.libbasecoreui.utils.RoundedCornersTransform
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.module_home.adapter.BannerCommonAdapter
import com.jalvivan.module_home.adapter.ComboAdapter
import com.jalvivan.module_home.common.CommonActivity
import com.jalvivan.module_home.databinding.ActivityVipMemberBinding
import com.jalvivan.module_home.databinding.DialogVipCloseBinding
import com.jalvivan.module_home.databinding.ViewVipComboBinding
import com.jalvivan.module_home.common.Constants
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.wellemex.libdatarepository.bean.GoodsBean
import com.wellemex.libdatarepository.bean.OrderBean
import com.wellemex.libdatarepository.bean.UserInfoBean
import com.wellemex.libdatarepository.bean.WxSignBean
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.transformer.AlphaPageTransformer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
 * 开通会员页面
 *
 */
class VIPMemberActivity : CommonActivity<ActivityVipMemberBinding>() {

    /**
     * Backing list the adapter reads, mutated in place; it is cleared and refilled on each
     * plan-list result.
     */
    private val comboList = arrayListOf<GoodsBean>()

    private val comboAdapter: ComboAdapter by lazy {
        // The adapter's selection callback updates nowCombo, which is the plan actionBuildPayOrder
        // sends.
        ComboAdapter(comboList){ nowCombo = it }
    }

    /**
     * Starts as WeChat and changes only through the two pay rows; onClickOfButton and
     * actionBuildPayOrder branch on it.
     */
    private var payType = Constants.PAY_TYPE_WECHAT

    var nowCombo: GoodsBean? = null
    /**
     * Set true when the retention dialog opens; while true, onKeyDown hands the back key to the
     * default handling instead of reopening the dialog.
     */
    var isShowDialog = false

    /**
     * Read from the "FROM" extra, or empty when absent; a non-empty value is reported as a
     * statistics action after a successful purchase.
     */
    private val from: String by lazy {
        intent.getStringExtra("FROM") ?: ""
    }

    override fun initStateBar() {
        // Content draws under a transparent status bar here, which is why llBack gets top padding
        // in initView.
        ImmersionBar.with(this)
            .statusBarColor(android.R.color.transparent)
            .navigationBarColor(com.jalvivan.module_home.R.color.white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(false)
            .transparentStatusBar()
            .init()
    }

    override fun initView() {
        binding.setView(this)

        binding.ivBack.setOnClickListener {
            showExitDialog()
        }

        // Without this padding the back button would sit beneath the status bar, because
        // fitsSystemWindows is false.
        binding.llBack.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

        // The result comes back asynchronously in onMemberListSuccess.
        mModel.requestMemberList()

        // 开通的套餐
        binding.listCombo.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.listCombo.adapter = comboAdapter

        // 因为开通的套餐要见着实际大小，所以需要将它的高度变成自己可以设置的高度
        ViewVipComboBinding.inflate(LayoutInflater.from(this)).let {
            // With UNSPECIFIED specs the item reports its natural height, so flCombo holds a fixed
            // height and its loading overlay fills it before any plan arrives.
            it.root.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            binding.flCombo.layoutParams = binding.flCombo.layoutParams.apply { height = it.root.measuredHeight }
        }

        // Banner
        initBanner()

        // 支付方式切换
        initPayTypeButton()

        StatisticsUtil.onActionReport(this, "VIP_page")
    }

    private fun initBanner() {
        // Banner
        binding.banner
            .setAdapter(BannerCommonAdapter(arrayListOf<Int>().apply {
                // Three local poster images, shown in this order.
                add(com.jalvivan.module_home.R.mipmap.ic_vip_poster_b1)
                add(com.jalvivan.module_home.R.mipmap.ic_vip_poster_b2)
                add(com.jalvivan.module_home.R.mipmap.ic_vip_poster_b3)
            }))
            .addBannerLifecycleObserver(this)

        binding.banner
            .setPageTransformer(AlphaPageTransformer())

        binding.banner.setOnBannerListener { _, _ -> }

        // Posted so it runs after layout, when banner.height is known; the bottom margin of height
        // minus 23dp places the indicator near the top, e.g. a 200dp banner gives a 177dp bottom
        // margin and a 36dp left margin.
        binding.banner.post {
            binding.banner
                .setIndicatorMargins(
                    IndicatorConfig.Margins(ConvertUtils.dp2px(36f), 0, 0, (binding.banner.height - ConvertUtils.dp2px(23f)))
                )
        }
    }

    private fun initPayTypeButton() {
        // The two rows act as a radio pair: each marks its own box active, resets the other to
        // normal, then sets payType.
        binding.inPay.llWechat.setOnClickListener {
            binding.inPay.ivWechatSelectionBox.setImageResource(com.jalvivan.module_home.R.drawable.ic_pay_action)
            binding.inPay.ivAlipaySelectionBox.setImageResource(com.jalvivan.module_home.R.drawable.ic_pay_normal)
            payType = Constants.PAY_TYPE_WECHAT
        }

        binding.inPay.llAlipay.setOnClickListener {
            binding.inPay.ivWechatSelectionBox.setImageResource(com.jalvivan.module_home.R.drawable.ic_pay_normal)
            binding.inPay.ivAlipaySelectionBox.setImageResource(com.jalvivan.module_home.R.drawable.ic_pay_action)
            payType = Constants.PAY_TYPE_ALIPAY
        }
    }

    /**
     * Checks run in order: no plans returns silently, a permanent VIP gets a toast, then the app
     * for the chosen pay type must be installed; any other payType does nothing.
     */
    fun onClickOfButton() {
        if (comboList.isEmpty()) return

        if (UserInfoUtils.getInstance().isForeverVip()) {
            ToastUtils.showShort(getString(com.jalvivan.module_home.R.string.do_not_need_pay))
            return
        }

        if (payType == Constants.PAY_TYPE_WECHAT) {
            if (!CommonUtils.isWeixinAvilible(this)) {
                ToastUtils.showShort(getString(com.jalvivan.module_home.R.string.please_install_wechat))
                return
            }

            actionBuildPayOrder()
        } else if (payType == Constants.PAY_TYPE_ALIPAY) {
            if (!CommonUtils.checkAliPayInstalled(this)) {
                ToastUtils.showShort(getString(com.jalvivan.module_home.R.string.please_install_ali))
                return
            }

            actionBuildPayOrder()
        }
    }

    fun onClickOfExplain() {
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.BUY_PROTOCOL)
    }

    private fun showExitDialog() {
        // Non-VIP users see the retention dialog and leave only through its onExit callback; VIP
        // users leave at once.
        if (!UserInfoUtils.getInstance().isVip())
            showCloseDialog {
                finish()
            }
        else finish()
    }

    /*
    * 构建支付订单
    * */
    private fun actionBuildPayOrder() {
        // Rejects a missing plan or a price of zero or less before any network request.
        if (nowCombo == null || nowCombo!!.price <= 0) {
            ToastUtils.showShort(getString(com.jalvivan.module_home.R.string.parameter_exception))
            return
        }

        if ("50".isEmpty() || "49".isEmpty()) {
            ToastUtils.showShort(getString(com.jalvivan.module_home.R.string.recAccount_cannot_be_empty))
            return
        }

        // This dialog stays up through payment and is dismissed on Alipay failure, on
        // PAY_CANCEL_WX, or after the user-info refresh.
        WaitDialog.show("").setMaskColor(Color.parseColor("#4DFFFFFF"))

        // Sends one of two fixed strings chosen by payType along with the selected plan; the order
        // arrives in onCreatePayOrderSuccess.
        mModel.requestPayOrder(if (payType == Constants.PAY_TYPE_WECHAT) "50" else "49", nowCombo!!)
    }

    /*
    * 调用微信支付
    * */
    private fun actionToPayOfWechat(orderBean: OrderBean) {
        // newWxSignOrder holds JSON; each parsed field goes into the builder, with the timestamp
        // turned into a string.
        val wxSignBean = GsonUtils.fromJson<WxSignBean>(orderBean.newWxSignOrder, WxSignBean::class.java)
        WXPayUtils.WXPayBuilder()
            .setAppId(wxSignBean.appid)
            .setNonceStr(wxSignBean.noncestr)
            .setPackageValue(wxSignBean.wxPackage)
            .setPartnerId(wxSignBean.partnerid)
            .setPrepayId(wxSignBean.prepayid)
            .setSign(wxSignBean.sign)
            .setTimeStamp(wxSignBean.timestamp.toString())
            .build().toWXPayNotSign(this)
    }

    /*
    * 调用支付宝支付
    * */
    private fun actionToPayOfAlipay(orderBean: OrderBean) {
        // On success the user info is refreshed two seconds later, and onUserInfoSuccess then
        // finishes the purchase.
        AliPayUtils.getInstance().pay(this, orderBean.signOrder, true) {
            // 支付宝官方提供的表示支付成功
            if (it.resultStatus == "9000") binding.root.postDelayed({ mModel.requestUserInfo() }, 2000)
            else {
                WaitDialog.dismiss() // 关闭加载动画
                ToastUtils.showShort(getString(com.jalvivan.module_home.R.string.payment_failed))
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        @Suppress("DEPRECATION")
        if (keyCode == KeyEvent.KEYCODE_BACK && !isShowDialog) {
            showExitDialog()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    @Suppress("UNUSED")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(eventBusEntity: EventEntity) {
        when (eventBusEntity.code) {
            // 微信支付回调
            EventBusConstants.PAY_SUCCESS_WX -> {
                // Same two-second delayed refresh as the Alipay success path.
                binding.root.postDelayed({ mModel.requestUserInfo() }, 2000)
            }

            // 关闭微信支付
            EventBusConstants.PAY_CANCEL_WX -> {
                WaitDialog.dismiss()
            }
        }
    }

    override fun hasEvent() = true

    override fun onMemberListSuccess(memberList: List<GoodsBean>) {
        // Clearing first keeps repeated results from piling up duplicates.
        comboList.clear()
        comboList.addAll(memberList)

        // 本地化处理
        memberList.forEach {
            // These are the same objects just added to comboList, so the list shows the renamed
            // plans; names outside the three cases stay as received.
            when(it.name) {
                "永久会员卡" -> it.name = getString(com.jalvivan.module_home.R.string.permanent_member)
                "年度会员卡" -> it.name = getString(com.jalvivan.module_home.R.string.annual_member)
                "月度会员" -> it.name = getString(com.jalvivan.module_home.R.string.monthly_membership)
            }
        }

        if (memberList.isNotEmpty()) {
            // Preselecting the first plan lets a purchase proceed without a tap on the list.
            memberList[0].isSelect = true
            nowCombo = memberList[0]
        }

        comboAdapter.notifyDataSetChanged()

        // 加载弹框
        binding.root.postDelayed({
            // After a 500ms delay the overlay fades out over 500ms: the progress bar hides at the
            // start and the overlay is removed at the end.
            YoYo.with(Techniques.FadeOut)
                .duration(500)
                .onStart {
                    binding.pbCombo.makeGone()
                }
                .onEnd {
                    binding.flComboLoad.makeGone()
                }
                .playOn(binding.flComboLoad)
        }, 500)
    }

    override fun onCreatePayOrderSuccess(orderBean: OrderBean) {
        // Any other payerType is ignored, which leaves the WaitDialog showing.
        when (orderBean.payerType) {
            "ALI" -> actionToPayOfAlipay(orderBean)
            "WX" -> actionToPayOfWechat(orderBean)
        }
    }

    override fun onUserInfoSuccess(userInfoBean: UserInfoBean) {
        // User data is stored in memory and locally before the update events are posted 300ms
        // later.
        UserInfoUtils.getInstance().setUserInfo(userInfoBean)
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean)

        binding.root.postDelayed({
            // 显示支付成功
            WaitDialog.dismiss() // 关闭加载动画
            ToastUtils.showShort(getString(com.jalvivan.module_home.R.string.open_success))
            EventBus.getDefault().post(EventEntity(EventBusConstants.UPDATE_USER_INFO))
            EventBus.getDefault().post(EventEntity(EventBusConstants.PAY_SUCCESS))

            // The source is reported against the current top activity just before this screen
            // finishes.
            if (from.isNotEmpty()) StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(), from)
            finish() // 关闭自己
        }, 300)
    }

    private fun showCloseDialog(onExit: () -> Unit) {
        isShowDialog = true
        // Not cancelable, so the dialog closes only through its own buttons.
        CustomDialog.build(object : OnBindView<CustomDialog>(com.jalvivan.module_home.R.layout.dialog_vip_close) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = DialogVipCloseBinding.bind(dialog.customView)

                // 图片处理
                RoundedCornersTransform(binding.ivHeader.context, ConvertUtils.dp2px(20f).toFloat()).apply {
                    setNeedCorner(true, true, false, false)
                    Glide.with(binding.ivHeader).asBitmap().load(com.jalvivan.module_home.R.mipmap.ic_vip_dialog_header)
                        .transform(this)
                        .into(binding.ivHeader)
                }

                binding.ivClose._setOnClickListener(
                    VIPMemberActivityShowCloseDialogOnBindClosure1x1(this@VIPMemberActivity, dialog)
                )

                binding.ivSubmit._setOnClickListener(
                    VIPMemberActivityShowCloseDialogOnBindClosure1x2(this@VIPMemberActivity, dialog)
                )

                // Only the exit button's closure receives onExit, so it is the one path that
                // carries the caller's finish action.
                binding.tvExit._setOnClickListener(
                    VIPMemberActivityShowCloseDialogOnBindClosure1x3(this@VIPMemberActivity, dialog, onExit)
                )
            }
        })
            .setCancelable(false)
            .setMaskColor(getColorCompat(com.jalvivan.module_home.R.color.black30))
            .show(this)
    }
}
