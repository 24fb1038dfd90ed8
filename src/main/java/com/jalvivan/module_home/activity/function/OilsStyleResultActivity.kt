/*
 * Shows a chosen photo with a strip of oil-painting style tabs and swaps in each style's result as
 * it arrives. initView loads the original image and requests the style list, and onResListSuccess
 * fills the tabs and then uploads the photo. Only after that upload sets ossPath do tab choices
 * start style requests. Each tab's FunCoverBean keeps its own load state and cacheKey, and
 * loadImg, the compare gesture and the next button all read that per-bean state through nowBean.
 */
package com.jalvivan.module_home.activity.function

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.cysion.other._setOnClickListener
import com.jalvivan.libbasecoreui.utils.AppUtil
import com.jalvivan.libbasecoreui.utils.load
import com.jalvivan.libbasecoreui.utils.onTouch
import com.jalvivan.module_home.activity.SelectPhotoResultActivity
import com.jalvivan.module_home.activity.ShareResultActivity
import com.jalvivan.module_home.adapter.TypeTabAdapter
import com.jalvivan.module_home.common.CommonActivity
import com.jalvivan.module_home.databinding.ActivityOilsStyleResultBinding
import com.jalvivan.module_home.other.baidu.BaiduAI
import com.jalvivan.module_home.utils.VIPDialog
import com.jalvivan.module_home.utils.hasVipTag
import com.jalvivan.module_home.utils.loadBitmapFormUrl
import com.jalvivan.module_home.utils.vipNext
import com.wellemex.libdatarepository.bean.CommonResBean
import com.wellemex.libdatarepository.bean.FunCoverBean
import com.wellemex.libdatarepository.bean.FunCoverBean.LOAD_TYPE.COMPLETE_IMG
import com.wellemex.libdatarepository.bean.FunCoverBean.LOAD_TYPE.COMPLETE_URL
import com.wellemex.libdatarepository.bean.FunCoverBean.LOAD_TYPE.FAILURE
import com.wellemex.libdatarepository.bean.FunCoverBean.LOAD_TYPE.LOADING

class OilsStyleResultActivity : CommonActivity<ActivityOilsStyleResultBinding>() {
    /**
     * Read lazily from the launch intent; a missing extra gives an empty path rather than null.
     */
    private val picPath: String by lazy { intent.getStringExtra("PATH") ?: "" }
    private val funCoverList: ArrayList<FunCoverBean> = arrayListOf()
    private var typeAdapter: TypeTabAdapter? = null
    private var ossPath: String? = null
    private var typeId = ""
    /**
     * The currently selected style; null until a tab is picked, in which case loadImg falls back
     * to the original picture.
     */
    var nowBean: FunCoverBean? = null
    override fun initView() {
        typeId = intent.getStringExtra("PAGE_TYPE_ID") ?: ""
        binding.hint.showProgress()
        initTabList()
        binding.ivImg.load(picPath)
        // When onTouch calls setFalse the untouched photo is shown, and setTrue puts back the
        // selected style's result, so the user can compare the two.
        binding.tvRight.onTouch(
            setFalse = {
                binding.ivImg.load(picPath)
            },
            setTrue = {
                loadImg(nowBean)
            }
        )

        binding.btnNext._setOnClickListener {
            // An empty cacheKey means no styled result exists yet for the current tab, so there is
            // nothing to share.
            if (nowBean?.cacheKey.isNullOrEmpty()) {
                ToastUtils.showLong("效果正在生成中")
                return@_setOnClickListener
            }
            vipNext("", nowBean?.isVip == 1) {
                // The first callback opens the photo picker, which relaunches this screen with the
                // new photo and the current style id before this one finishes; the second callback
                // only finishes.
                ShareResultActivity.start(this, nowBean?.cacheKey ?: "", {
                    SelectPhotoResultActivity.start(this) {
                        start(this, it, nowBean?.id ?: "")
                        true
                    }
                    finish()
                }, {
                    finish()
                })
            }

        }
        mModel.requestCommonResList("817")
    }

    private fun initTabList() {
        // VIP-tagged tabs run actionBean only from the payment dialog's callback and return false,
        // while free tabs run it at once and return true.
        typeAdapter = TypeTabAdapter(funCoverList, "") { position, bean ->
            if (hasVipTag(isVip = bean.isVip == 1)) {
                VIPDialog.show("VIPpopup_image_repair", false) { //弹起支付
                    actionBean(bean, position = position)
                }
                return@TypeTabAdapter false
            } else {
                actionBean(bean, position = position)
                return@TypeTabAdapter true
            }
        }
        binding.tabList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.tabList.itemAnimator = null
        binding.tabList.adapter = typeAdapter
        typeAdapter?.selectTypeId(typeId)
    }

    /**
     * 选定 某项之后
     */
    private fun actionBean(bean: FunCoverBean, position: Int) {
        typeAdapter?.selectTypeIdNoRes(bean.id)
        typeId = bean.id
        nowBean = bean

        // With no uploaded path yet, the load state is left alone and no request is made.
        if (!ossPath.isNullOrEmpty()) {
            when (bean.isLoad) {
                LOADING -> {
                    ToastUtils.showLong("照片处理中")
                }
                COMPLETE_URL, COMPLETE_IMG -> loadImg(bean)
                FAILURE -> {
                    ToastUtils.showLong("当前照片不支持该效果")
                }
                else -> {
                    bean.isLoad = LOADING
                    actionToRequestFunction(position, ossPath!!)
                }
            }
            typeAdapter?.notifyItem()
        }
    }

    private fun loadImg(bean: FunCoverBean?) {
        if (bean == null || bean.cacheKey.isNullOrEmpty()) {
            // Without a result this shows bean.imageUrlTo, or the local picPath when the bean or
            // its imageUrlTo is null.
            loadBitmapFormUrl(bean?.imageUrlTo ?: picPath) {
                binding.ivImg.setImageBitmap(it)
                binding.hint.hide()
            }
            return
        }
        // Reads the bitmap stored in the in-memory cache under the bean's cacheKey.
        val bitmap = CacheMemoryUtils.getInstance().get(bean.cacheKey ?: "") as Bitmap?
        binding.ivImg.setImageBitmap(bitmap)
        binding.hint.hide()

    }

    private fun actionToRequestFunction(position: Int, alyPicPath: String) {
        // Any name outside the five listed maps to "lavender".
        val style = when (nowBean?.name) {
            "吶喊油画" -> "scream"
            "哥特油画" -> "gothic"
            "奇特油画" -> "mononoke"
            "日本油画" -> "wave"
            "糖块油画" -> "warm"
            else -> "lavender"
        }
        BaiduAI.actionToStyle(alyPicPath, style) { _, _, baiDuBase64Code ->
            funCoverList[position].let { bean ->
                bean.cacheKey = baiDuBase64Code
                bean.isLoad = COMPLETE_IMG
                // The image is only replaced when this result belongs to the tab still selected.
                if (nowBean?.id == bean.id) {
                    loadImg(nowBean)
                }
                typeAdapter?.notifyDataSetChanged()
            }

        }
    }

    override fun onResListSuccess(resList: List<CommonResBean>) {
        funCoverList.clear()
        // Converts the response beans to FunCoverBean by serializing them to JSON and parsing them
        // back.
        funCoverList.addAll(GsonUtils.fromJson(GsonUtils.toJson(resList), GsonUtils.getListType(FunCoverBean::class.java)))
        typeAdapter?.notifyDataSetChanged()

        // The upload runs once per style-list response, and its failure leaves ossPath null, so
        // tab taps after that never start requests.
        mModel.upIMGFileToAliOSS(picPath) { fileOssPath, errorMsg ->
            if (errorMsg != null) {
                binding.hint.hide()
                AppUtil.showLoadError(this, "图片上传失败,请稍候再试")
            } else {
                ossPath = fileOssPath
                binding.hint.hide()
                typeAdapter?.selectTypeId(typeId)
            }
        }
    }

    /**
     * Redraws the tab list when user info changes.
     */
    override fun onUserInfoCharge() {
        typeAdapter?.notifyDataSetChanged()
    }

    override fun hasTopPadding() = true
    override fun hasEvent() = true

    companion object {
        /**
         * @param path 照片本地/网络地址
         * @param typeId 上级界面传递过来的,第一个应当选中的资源类型id
         */
        fun start(context: Context, path: String, typeId: String) {
            val intent = Intent(context, OilsStyleResultActivity::class.java)
                .putExtra("PATH", path)
                .putExtra("PAGE_TYPE_ID", typeId)
            context.startActivity(intent)
        }
    }
}
