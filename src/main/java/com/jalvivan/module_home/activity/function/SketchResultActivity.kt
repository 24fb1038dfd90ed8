package com.jalvivan.module_home.activity.function

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.cysion.other._setOnClickListener
import com.jalvivan.aliyun.AliFunCore
import com.jalvivan.libbasecoreui.utils.AppUtil
import com.jalvivan.libbasecoreui.utils.load
import com.jalvivan.libbasecoreui.utils.onTouch
import com.jalvivan.module_home.activity.SelectPhotoResultActivity
import com.jalvivan.module_home.activity.ShareResultActivity
import com.jalvivan.module_home.adapter.TypeTabAdapter
import com.jalvivan.module_home.common.CommonActivity
import com.jalvivan.module_home.databinding.ActivitySketchResultBinding
import com.jalvivan.module_home.utils.VIPDialog
import com.jalvivan.module_home.utils.hasVipTag
import com.jalvivan.module_home.utils.loadBitmapFormUrl
import com.jalvivan.module_home.utils.vipNext
import com.wellemex.libdatarepository.bean.CommonResBean
import com.wellemex.libdatarepository.bean.FunCoverBean

/**
 * Shows sketch-style effects for one photo, with a horizontal tab list of effects whose results
 * are generated per effect and cached on each FunCoverBean.
 */
class SketchResultActivity : CommonActivity<ActivitySketchResultBinding>() {
    companion object {
        private const val PICTURE_PATH = "PATH"
        /**
         * The path becomes the local photo and typeId the effect to preselect; both are read back
         * in this activity.
         */
        fun start(context: Context, path: String, typeId: String) {
            val intent = Intent(context, SketchResultActivity::class.java)
            intent.putExtra(PICTURE_PATH, path)
            intent.putExtra("PAGE_TYPE_ID", typeId)
            context.startActivity(intent)
        }
    }

    /**
     * A missing extra becomes an empty string rather than null.
     */
    private val picPath by lazy {
        intent.getStringExtra(PICTURE_PATH) ?: ""
    }
    private val funCoverList = arrayListOf<FunCoverBean>()
    var typeAdapter: TypeTabAdapter? = null

    var nowBean: FunCoverBean? = null
    /**
     * Set only after the photo upload succeeds; until then actionBean selects a tab but starts no
     * request.
     */
    private var ossPath: String? = null

    override fun hasEvent(): Boolean {
        return true
    }

    private var typeId = ""
    /**
     * The progress hint shown here is hidden either when the upload finishes (success or error) or
     * when loadImg delivers a bitmap.
     */
    override fun initView() {
        typeId = intent.getStringExtra("PAGE_TYPE_ID") ?: ""
        binding.hint.showProgress()
        initTabList()
        load(binding.ivImg, picPath)
        // The first block reloads the untouched photo; the second restores the current effect
        // through loadImg, which itself falls back to the photo when no result URL exists.
        onTouch(binding.tvRight, {
            load(binding.ivImg, picPath)
        }) {
            loadImg(nowBean)
        }
        binding.btnNext._setOnClickListener {
            // Going on is blocked until the selected effect has a result URL, so the later
            // non-null assertion on imageUrlTo holds.
            if (nowBean?.imageUrlTo.isNullOrEmpty()) {
                ToastUtils.showLong("效果正在生成中")
                return@_setOnClickListener
            }
            vipNext(this, "", nowBean?.isVip == 1) {
                // In the first callback, the user picks another photo, which reopens this screen
                // with the current effect's id before this instance finishes; the second callback
                // only finishes.
                ShareResultActivity.startOfUrl(this, nowBean?.imageUrlTo!!, {
                    SelectPhotoResultActivity.start(this) {
                        start(this, it, nowBean?.id ?: "")
                        return@start true
                    }
                    finish()
                }, {
                    finish()
                })
            }
        }
        mModel.requestCommonResList("816")
    }

    /**
     * Dispatches on the bean's cached state: an in-flight request only warns, finished results are
     * shown directly, failures warn, and any other state marks LOADING and starts a request so a
     * second tap cannot start a duplicate.
     */
    private fun actionBean(bean: FunCoverBean, i: Int) {
        typeAdapter?.selectTypeIdNoRes(bean.id)
        typeId = bean.id
        nowBean = bean
        if (!ossPath.isNullOrEmpty()) {
            when (bean.isLoad) {
                FunCoverBean.LOAD_TYPE.LOADING -> {
                    ToastUtils.showLong("照片处理中")
                }
                FunCoverBean.LOAD_TYPE.COMPLETE_URL, FunCoverBean.LOAD_TYPE.COMPLETE_IMG -> {
                    loadImg(bean)
                }
                FunCoverBean.LOAD_TYPE.FAILURE -> {
                    ToastUtils.showLong("当前照片不支持该效果")
                }
                else -> {
                    // Not generated yet: start the sketch request for this effect
                    bean.isLoad = FunCoverBean.LOAD_TYPE.LOADING
                    actionToRequestFunction(i, ossPath!!)
                }
            }
            typeAdapter?.notifyItem()
        }
    }


    private fun initTabList() {
        // The callback returns false when the VIP dialog is shown, in which case actionBean runs
        // only from the dialog's callback; otherwise it acts at once and returns true.
        typeAdapter = TypeTabAdapter(funCoverList, "") { i, bean ->
            val needVip = bean.isVip == 1
            if (hasVipTag(this, needVip)) {
                VIPDialog.show("VIPpopup_image_repair", false) {
                    actionBean(bean, i)
                }
                return@TypeTabAdapter false
            }
            actionBean(bean, i)
            return@TypeTabAdapter true
        }
        binding.tabList.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.tabList.itemAnimator = null
        binding.tabList.adapter = typeAdapter
        // The list is still empty here; the same call is repeated once the upload sets ossPath.
        typeAdapter?.selectTypeId(typeId)
    }

    /**
     * With no bean or no result URL, the original photo is shown instead.
     */
    private fun loadImg(bean: FunCoverBean?) {
        loadBitmapFormUrl(bean?.imageUrlTo ?: picPath) {
            binding.ivImg.setImageBitmap(it)
            binding.hint.hide()
        }
    }

    private fun actionToRequestFunction(int: Int, alyPicPath: String) {
        // Only the effect whose name matches the string literal uses HEAD; every other effect uses
        // FULL.
        val style = if (nowBean?.name == "大头照") {
            AliFunCore.SketchStyle.HEAD
        } else {
            AliFunCore.SketchStyle.FULL
        }
        AliFunCore.generateHumanSketchStyle(alyPicPath, style) { resURL, error ->
            val bean = funCoverList[int]
            if (error != null) {
                bean.isLoad = FunCoverBean.LOAD_TYPE.FAILURE
                ToastUtils.showLong(error)
            } else {
                bean.imageUrlTo = resURL
                bean.isLoad = FunCoverBean.LOAD_TYPE.COMPLETE_URL
                // State moves to COMPLETE_URL as soon as the URL arrives and to COMPLETE_IMG once
                // the bitmap loads; the image is replaced only if that effect is still the
                // selected one, so a late result does not overwrite another effect.
                loadBitmapFormUrl(resURL.orEmpty()) {
                    bean.isLoad = FunCoverBean.LOAD_TYPE.COMPLETE_IMG
                    if (nowBean?.id == bean.id) {
                        binding.ivImg.setImageBitmap(it)
                    }
                    typeAdapter?.notifyDataSetChanged()
                }
            }
            typeAdapter?.notifyDataSetChanged()
        }
    }


    /**
     * Serializing the resource list to JSON and parsing it back converts each CommonResBean into a
     * FunCoverBean by matching JSON field names.
     */
    override fun onResListSuccess(resList: List<CommonResBean>) {
        funCoverList.clear()
        funCoverList.addAll(
            GsonUtils.fromJson(
                GsonUtils.toJson(resList),
                GsonUtils.getListType(FunCoverBean::class.java)
            )
        )
        typeAdapter?.notifyDataSetChanged()
        // Uploads the local photo and keeps the returned path as ossPath; on error the load-error
        // screen is shown and ossPath stays null.
        mModel.upIMGFileToAliOSS(
            picPath
        ) { s, error ->
            if (error != null) {
                binding.hint.hide()
                AppUtil.showLoadError(this, "图片上传失败,请稍候再试")
                return@upIMGFileToAliOSS
            }
            ossPath = s
            binding.hint.hide()
            typeAdapter?.selectTypeId(typeId)
        }
    }

    /**
     * Redraws the tabs so their VIP state reflects the changed user info.
     */
    override fun onUserInfoCharge() {
        typeAdapter?.notifyDataSetChanged()
    }


    override fun hasTopPadding(): Boolean {
        return true
    }
}
