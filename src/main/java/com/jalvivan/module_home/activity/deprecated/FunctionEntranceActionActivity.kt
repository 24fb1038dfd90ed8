/*
 * Shows a picked image, loads the effect covers for one page type, uploads the original image and
 * then requests and displays the effect result for the selected cover. Control runs from initView,
 * which requests the cover list after 500 ms, to onCommonResSuccess, which fills funCoverList and
 * uploads the image after 1 s, to onUploadImageSuccess, which stores ossPath and requests the
 * current effect. Results come back in onFunctionOfSuccess or onFunctionOilPaintingOfSuccess,
 * which update the matching cover's load state and redraw it if it is selected. Tab taps go
 * through actionBean, which sends a request only once ossPath is set and the cover has no result
 * yet. funCoverList, nowBean, typeId and ossPath are shared by all of these steps, and saving
 * reads nowBean.
 */
package com.jalvivan.module_home.activity.deprecated

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.dialog.DialogMsg
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.getColorCompat
import com.jalvivan.libbasecoreui.utils.GlideApp
import com.jalvivan.libbasecoreui.utils.makeShow
import com.jalvivan.libbasecoreui.utils.onTouch
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.module_home.R
import com.jalvivan.module_home.adapter.TypeTabAdapter
import com.jalvivan.module_home.databinding.ActivityFunctionEntranceActionBinding
import com.jalvivan.module_home.model.FunctionModel
import com.jalvivan.module_home.other.baidu.BaiduAI
import com.jalvivan.module_home.utils.FunctionIdType
import com.jalvivan.module_home.utils.VIPDialog
import com.jalvivan.module_home.view.FunctionView
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.wellemex.libcore.mvvm.factory.CreateViewModel
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity
import com.wellemex.libdatarepository.bean.FunCoverBean
import com.wellemex.libdatarepository.bean.FunctionEffectBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 图片修复/风格化 界面 后续会按功能拆分
 */
@CreateViewModel(FunctionModel::class)
@Deprecated("后面有时间将该类按功能拆分;(第一版功能类同聚合到了一个类,后续几版需求改动较大导致维护困难)")
class FunctionEntranceActionActivity : BaseMVVMActivity<FunctionModel, ActivityFunctionEntranceActionBinding>(),
    FunctionView {

    /**
     * Created in initTabList and null before that, so every use goes through a safe call.
     */
    var typeAdapter: TypeTabAdapter? = null
    /**
     * Read from the "PATH" extra and empty when the extra is missing; initView treats empty as an
     * error and closes the page.
     */
    private val picPath by lazy { intent.getStringExtra("PATH") ?: "" }

    /**
     * The cover whose result is on screen; saving and the touch preview read it, and the photo
     * repair path replaces it with a bean that holds only a cacheKey.
     */
    private var nowBean: FunCoverBean? = null

    /**
     * Starts as the "PAGE_TYPE_ID" extra and then follows each cover chosen in actionBean; it is
     * passed to the function requests and to the save screen.
     */
    private var typeId: String = ""
    /**
     * May be null; each branch below compares it with one of four string constants.
     */
    private val functionPageType by lazy { intent.getStringExtra("PAGE_TYPE") }//这个是判断请求哪个功能接口

    //---------------------------联系下面列表 如响应的滤镜数据/处理成功失败的功能数据
    val funCoverList = ArrayList<FunCoverBean>()//滤镜/效果总集合

    /**
     * Null until the upload succeeds; while it is null, actionBean only changes the selection and
     * sends no request.
     */
    private var ossPath: String? = null//上次的图片网络request路径 为来同一张图切换效果时情况多次请求的网络路径

    //------------------------------------------------------------------ override function

    override fun getLayoutId() = R.layout.activity_function_entrance_action

    /**
     * The status bar is transparent and not fitted, so initView pads the root view by the status
     * bar height.
     */
    override fun initStateBar() {
        ImmersionBar.with(this).transparentStatusBar().fitsSystemWindows(false)
            .autoDarkModeEnable(true).navigationBarColorInt(Color.WHITE).statusBarDarkFont(true, 0.2F).init()
    }

    override fun initView() {
        super.initView()
        mBinding.view = this
        mBinding.tvTitle.text = getPageName()
        mBinding.ivBack.setOnClickListener { finish() }
        // One callback shows the original picPath and the other shows the selected cover's result
        // from nowBean; which touch phase runs each one is decided by onTouch.
        mBinding.tvRight.onTouch({
            loadImg(picPath)
        }, {//按下查看原图
            loadImg(nowBean)
        })
        // The tab list shows for every page type except TYPE_PHOTO_REPAIR.
        mBinding.tabList.makeShow(functionPageType != "TYPE_PHOTO_REPAIR")
        mBinding.hint.showProgress()

        // Must be set before initTabList, which preselects this id.
        typeId = intent.getStringExtra("PAGE_TYPE_ID") ?: ""

        ClickUtils.expandClickArea(mBinding.ivBack, ConvertUtils.dp2px(16F))
        mBinding.root.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

        initTabList()

        // With no image path, an error tip is shown and the activity finishes after 500 ms.
        if (picPath.isEmpty()) {
            TipDialog.show(getString(R.string.image_not_exist_try_again), WaitDialog.TYPE.ERROR)
            mBinding.root.postDelayed({ finish() }, 500)
        }

        GlideApp.with(this).load(picPath).fitCenter().into(mBinding.ivImg)
        // The cover list is requested after 500 ms; a null page type is sent as an empty string,
        // and the answer arrives in onCommonResSuccess.
        mBinding.root.postDelayed({//请求资源
            mViewModel.requestFunctionCoverByType(functionPageType ?: "")
        }, 500)

        // Sends one statistics event for each known page type; any other type reports nothing.
        when (functionPageType) {
            "TYPE_PHOTO_REPAIR" -> {//照片修复
                StatisticsUtil.onActionReport(this, "image_repair_generate_page");
            }
            "TYPE_PAINTING_STYLE" -> {//油画风格
                StatisticsUtil.onActionReport(this, "oils_generate_page");
            }
            "TYPE_SKETCH" -> {//人像速描
                StatisticsUtil.onActionReport(this, "sketch_generate_page");
            }
            "TYPE_COMIC_FACE" -> {//漫画脸
                StatisticsUtil.onActionReport(this, "comics_generate_page");
            }
        }
    }


    //------------------------------------------------------------------ tab list 数据初始化

    private fun initTabList() {
        // The callback's Boolean tells the adapter whether to accept the tap: false when a non-VIP
        // user taps a VIP cover (the dialog callback runs the closure with that bean), true after
        // actionBean handles it.
        typeAdapter = TypeTabAdapter(funCoverList, functionPageType ?: "") { _, bean ->
            val isVip = UserInfoUtils.getInstance().isVip()
            if (!isVip && bean.isVip == 1) {
                VIPDialog.show("VIPpopup_image_repair") {
                    FunctionEntranceActionActivityInitTabListClosure1x1(this, bean)()
                }
                return@TypeTabAdapter false
            }
            actionBean(bean)
            true
        }
        mBinding.tabList.itemAnimator = null
        mBinding.tabList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.tabList.itemAnimator = null
        mBinding.tabList.adapter = typeAdapter
        // funCoverList is still empty here, so onCommonResSuccess selects typeId again once the
        // data arrives.
        typeAdapter?.selectTypeId(typeId)
    }

    /**
     * 处理选中某个后的逻辑
     */
    internal fun actionBean(bean: FunCoverBean) {
        // Updates the adapter selection, typeId and nowBean first, so the request and any later
        // save use this cover.
        typeAdapter?.selectTypeIdNoRes(bean.id)
        typeId = bean.id
        nowBean = bean

        // Handles the tap by load state: a pending cover only shows a toast, so tapping twice
        // sends no second request; a finished cover is shown; a failed one shows a toast; any
        // other state is marked LOADING and requested once.
        ossPath?.takeIf { it.isNotEmpty() }?.let { url ->
            when (bean.isLoad) {
                FunCoverBean.LOAD_TYPE.LOADING -> ToastUtils.showLong("照片处理中")
                FunCoverBean.LOAD_TYPE.COMPLETE_URL -> loadImg(bean)
                FunCoverBean.LOAD_TYPE.COMPLETE_IMG -> loadImg(bean)
                FunCoverBean.LOAD_TYPE.FAILURE -> ToastUtils.showLong("当前照片不支持该特效")
                else -> {
                    bean.isLoad = FunCoverBean.LOAD_TYPE.LOADING
                    actionToRequestFunction(url)
                }
            }
            // Runs only inside the ossPath branch, so before the upload ends no item refresh
            // happens here.
            typeAdapter?.notifyItem()
        }
    }

    //------------------------------------------------------------------ 保存结果

    fun onClickOfSave(skipOfAd: Boolean = false) {
        // Non-VIP users saving a VIP cover first see a VIP dialog whose key depends on the page
        // type, with "" for other types; its callback calls again with skipOfAd true to skip this
        // check.
        if (!skipOfAd && nowBean != null &&
            nowBean!!.isVip == 1 && !UserInfoUtils.getInstance().isVip()
        ) {
            when (functionPageType) {
                "TYPE_COMIC_FACE" -> {
                    VIPDialog.show("VIPpopup_comics") { onClickOfSave(true) }
                    return
                }
                "TYPE_PAINTING_STYLE" -> {
                    VIPDialog.show("VIPpopup_oils") { onClickOfSave(true) }
                    return
                }
            }
            VIPDialog.show("") { onClickOfSave(true) }
            return
        }
        // Stops when there is neither a URL nor a cacheKey; a null nowBean also stops here,
        // because both safe calls give null.
        if (nowBean?.imageUrlTo.isNullOrBlank() && nowBean?.cacheKey.isNullOrEmpty()) return
        // With storage granted, a cached bitmap key takes priority over the result URL when
        // opening the share screen.
        if (PermissionUtils.isGranted("STORAGE")) {//直接进入保存页
            val bean = nowBean!!
            bean.cacheKey.let {
                if (!it.isNullOrEmpty())
                    EffectShareActivity.startOfCache(this, it, typeId)
                else
                    EffectShareActivity.start(this, bean.imageUrlTo, typeId)
            }
        } else
            PermissionUtils.permission("STORAGE")
                .callback { granted, _, deniedForever, _ ->
                    if (granted) onClickOfSave()
                    else {
                        mBinding.root.postDelayed({
                            DialogMsg.show(
                                getString(R.string.permission_denied),
                                getString(R.string.quxiao), getString(R.string.open_by_hand),
                                FunctionEntranceActionActivityOnClickOfSaveClosure4x1x1,
                                FunctionEntranceActionActivityOnClickOfSaveClosure4x1x2(deniedForever, this)
                            )
                        }, 500)
                    }
                }.request()//先申请再选择
    }


    //------------------------------------------------------------------ 请求数据and结果

    /**
     * 图片上传成功后请求功能效果
     */
    override fun onUploadImageSuccess(url: String?, fileName: String?) {
        // Progress goes 0.3 when the upload starts, 0.6 here and 1.0 when the effect returns;
        // ossPath is stored so later tab taps can request effects for the same upload.
        if (url != null) {
            WaitDialog.getInstance().setProgress(0.6f)
            actionToRequestFunction(url)
            ossPath = url
        } else TipDialog.show("获取图片链接失败,请重试", WaitDialog.TYPE.ERROR)
    }

    /**
     * An upload failure shows the message and closes the page after 500 ms.
     */
    override fun onUploadImageFailure(message: String?) {
        TipDialog.show(message, WaitDialog.TYPE.ERROR)
        mBinding.root.postDelayed({ finish() }, 500)
    }


    /**
     * 功能效果获取成功
     */
    override fun onFunctionOfSuccess(type: FunctionIdType, bean: FunctionEffectBean?) {

        // Only the first cover whose id matches the returned type is updated, and it is redrawn
        // only if it is the selected one.
        for (cover in funCoverList) {
            if (type.id == cover.id) {
                cover.imageUrlTo = bean?.imageUrlto
                cover.isLoad = FunCoverBean.LOAD_TYPE.COMPLETE_URL
                if (cover.isSel) {
                    loadImg(cover)
                }
                break
            }
        }
        if (WaitDialog.getInstance().isShow) {
            WaitDialog.getInstance().setProgress(1f)
        }

        //(当前选中界面加载替换效果图 + 列表请求完成Adapter全部刷新)
        if (bean?.imageUrlto.isNullOrEmpty())
            ToastUtils.showLong("当前照片不支持该特效")
        WaitDialog.dismiss()
        typeAdapter?.notifyDataSetChanged()
    }

    /**
     * Oil painting results arrive as a key into CacheMemoryUtils; a null key sets the state back
     * to DEFAULT, so a later tap in actionBean sends the request again.
     */
    override fun onFunctionOilPaintingOfSuccess(type: FunctionIdType, cacheKey: String?) {
        for (cover in funCoverList) {
            if (type.id == cover.id) {
                cover.cacheKey = cacheKey
                cover.isLoad = if (cacheKey == null) FunCoverBean.LOAD_TYPE.DEFAULT else FunCoverBean.LOAD_TYPE.COMPLETE_IMG
                if (cover.isSel) {
                    loadImg(cover)
                }
                break
            }
        }
        if (WaitDialog.getInstance().isShow) {
            WaitDialog.getInstance().setProgress(1f)
        }
        if (cacheKey == null)
            ToastUtils.showLong("图片处理失败,请重试!")
        WaitDialog.dismiss()
        typeAdapter?.notifyDataSetChanged()
    }

    //------------------------------------------------------------------

    /**
     * 显示确定后的图片或指定URL原图
     */
    private fun loadImg(bean: FunCoverBean?) {
        // A cacheKey takes priority over imageUrlTo; a null bean ends up loading an empty string
        // with a null id.
        if (bean?.cacheKey != null)
            loadImgByCache(CacheMemoryUtils.getInstance().get(bean.cacheKey), bean.id)
        else loadImg(bean?.imageUrlTo, bean?.id)
    }

    private fun loadImg(picStr: String?, id: String? = null) = loadImg(picStr, id, null)
    private fun loadImgByCache(bitmap: Bitmap?, id: String? = null) =
        loadImg(null, id, bitmap)

    /**
     * picStr wins over bitmap, and "" is loaded when both are null; the target closure gets the
     * cover id with the bitmap.
     */
    private fun loadImg(picStr: String?, id: String? = null, bitmap: Bitmap? = null) {
        GlideApp.with(this).asBitmap()
            .load(picStr ?: bitmap ?: "")
            .into(FunctionEntranceActionActivityLoadImgClosure(id, this))
    }

    //------------------------------------------------------------------function

    /**
     * 根据不同页面type 调用不同的功能接口
     */
    private fun actionToRequestFunction(alyPicPath: String) {
        // Oil painting and the default branch go through the view model with typeId; photo repair
        // calls the image enhancement endpoint directly and handles its result here, not through
        // the success callbacks.
        when (functionPageType) {
            "TYPE_PAINTING_STYLE" -> {//油画
                mViewModel.requestFunctionOfOilPaintingStyle(typeId, alyPicPath)
            }
            "TYPE_PHOTO_REPAIR" -> {//照片修复 走百度图像增强
                val url =
                    "https://aip.baidubce.com/rest/2.0/image-process/v1/image_definition_enhance"
                BaiduAI.actionToStyleOfImageEnhancement(
                    alyPicPath, url
                ) { _, _, cacheKey, errMsg ->
                    if (errMsg.isNullOrEmpty() && !cacheKey.isNullOrEmpty()) {
                        // The enhanced bitmap is read from the memory cache by its key, shown at
                        // once, and wrapped in a fresh nowBean so the save path can find it by
                        // cacheKey.
                        val bitmap = CacheMemoryUtils.getInstance().get<Bitmap>(cacheKey)
                        mBinding.ivImg.setImageBitmap(bitmap)
                        nowBean = FunCoverBean().apply { this.cacheKey = cacheKey }
                        mBinding.hint.hide()
                        WaitDialog.dismiss()
                    } else {
                        ToastUtils.showLong("加载失败[$errMsg]")
                        mBinding.hint.hide()
                        WaitDialog.dismiss()
                    }
                }
            }
            else -> {//常规接口功能
                mViewModel.requestFunctionByType(
                    typeId,
                    functionPageType ?: "",
                    alyPicPath
                )
            }
        }
    }

    //------------------------------------------------------------------ mvvm

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(eventBusEntity: EventEntity) {
        // Closes this page for either back navigation event; delivery is on the main thread.
        when (eventBusEntity.code) {
            EventBusConstants.GO_BACK_HOME,
            EventBusConstants.GO_BACK_NEXT -> {
                finish()
            }
        }
    }

    /**
     * 请求功能列表数据成功
     */
    override fun onCommonResSuccess(id: String, list: List<FunCoverBean>?) {
        // A null or empty list is ignored, so the progress hint stays and no upload starts;
        // otherwise the list is replaced and typeId selected again.
        if (!list.isNullOrEmpty()) {
            funCoverList.clear()
            funCoverList.addAll(list)
            typeAdapter?.selectTypeId(typeId)
            mBinding.hint.hide()
            WaitDialog.show("")
                .setMaskColor(getColorCompat(this, R.color.dialogMask))
            // The original image upload starts 1 s after the wait dialog appears, and its result
            // arrives in onUploadImageSuccess.
            mBinding.root.postDelayed({//上传原始图
                WaitDialog.getInstance().setProgress(0.3f)
                mViewModel.uploadImage(picPath)
            }, 1000)
        }
    }

    //------------------------------------------------------------------ 其他

    companion object {
        /**
         * The extra keys written here must match the ones read in picPath, functionPageType and
         * initView.
         */
        fun start(context: Context, path: String, typeId: String, functionPageType: String) {
            val intent = Intent(context, FunctionEntranceActionActivity::class.java)
            intent.putExtra("PATH", path)
            intent.putExtra("PAGE_TYPE_ID", typeId)
            intent.putExtra("PAGE_TYPE", functionPageType)
            context.startActivity(intent)
        }
    }

    /**
     * Gives the page title for the four known page types, and "" for any other.
     */
    private fun getPageName(): String {
        return when (functionPageType) {
            "TYPE_PHOTO_REPAIR" -> "照片修复"
            "TYPE_PAINTING_STYLE" -> "油画风格"
            "TYPE_SKETCH" -> "人像素描"
            "TYPE_COMIC_FACE" -> "漫画脸"
            else -> ""
        }
    }

    /**
     * Returning true registers this activity for event bus events, which onBusEvent needs.
     */
    override fun isRegisterEvent() = true

}
