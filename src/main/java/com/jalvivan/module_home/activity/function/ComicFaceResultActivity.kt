/*
 * Shows a chosen photo and lets the user apply cartoon-style effects to it, one effect per tab.
 * initView shows the local picture and requests resource list "815". onResListSuccess turns that
 * list into FunCoverBean tabs and uploads the picture, and picking a tab starts a comicFace
 * request only once ossPath is set. Each bean keeps its own load state and result URL, so
 * returning to a finished tab reuses its result instead of requesting again. The next button hands
 * the current result to the share screen, which may reopen this screen with a new photo.
 */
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
import com.jalvivan.module_home.databinding.ActivityComicFaceResultBinding
import com.jalvivan.module_home.utils.VIPDialog
import com.jalvivan.module_home.utils.hasVipTag
import com.jalvivan.module_home.utils.loadBitmapFormUrl
import com.jalvivan.module_home.utils.vipNext
import com.wellemex.libdatarepository.bean.CommonResBean
import com.wellemex.libdatarepository.bean.FunCoverBean

class ComicFaceResultActivity : CommonActivity<ActivityComicFaceResultBinding>() {

    /**
     * Read once on first access; a missing extra gives an empty string.
     */
    private val picPath by lazy { intent.getStringExtra("PATH") ?: "" }
    /**
     * Remote path of the uploaded photo. It stays null until the upload in onResListSuccess
     * succeeds, and until then actionBean only records the selection.
     */
    private var ossPath: String? = null
    private var typeId: String = ""

    override fun hasEvent() = true
    override fun hasTopPadding() = true

    override fun initView() {
        // Tab to preselect. It is applied here while the list is still empty, and again after the
        // upload, when the list is filled.
        typeId = intent.getStringExtra("PAGE_TYPE_ID") ?: ""
        binding.hint.showProgress()

        initTabList()

        binding.ivImg.load(picPath)
        // The first callback shows the original picPath and the second restores the current effect
        // through loadImg.
        binding.tvRight.onTouch({
            binding.ivImg.load(picPath)
        }, {
            loadImg(nowBean)
        })

        binding.btnNext._setOnClickListener {

            // Blocks moving on when no tab is chosen or the chosen tab has no result yet.
            if (nowBean?.imageUrlTo.isNullOrEmpty()) {
                ToastUtils.showLong("效果正在生成中")
                return@_setOnClickListener
            }

            vipNext(this,"", nowBean?.isVip == 1) {
                // The first callback picks a new photo, reopens this screen with the current tab
                // id and closes this one. The second callback only closes this screen.
                ShareResultActivity.startOfUrl(this, nowBean?.imageUrlTo!!, {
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

        // The list arrives in onResListSuccess.
        mModel.requestCommonResList("815")
    }

    /**
     * 类型列表
     */
    private val funCoverList: ArrayList<FunCoverBean> = arrayListOf()
    var typeAdapter: TypeTabAdapter? = null
    private fun initTabList() {
        typeAdapter = TypeTabAdapter(funCoverList, "") { position, it ->
            //vip 点击是否响应不同的点击事件
            if (hasVipTag(this, it.isVip == 1)) {
                VIPDialog.show("VIPpopup_image_repair", false) {
                    actionBean(it, position)
                }
                return@TypeTabAdapter false
            }
            actionBean(it, position)
            true
        }
        binding.tabList.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.tabList.itemAnimator = null
        binding.tabList.adapter = typeAdapter
        typeAdapter?.selectTypeId(typeId)
    }

    /**
     * 选中了某条数据
     */
    var nowBean: FunCoverBean? = null
    /**
     * Records the selection before checking ossPath, so a tab picked during the upload is still
     * current afterwards. LOADING and FAILURE only show a toast, and either completed state shows
     * the stored result. Any other state is set to LOADING before the request, so a second tap
     * does not start a second request.
     */
    private fun actionBean(it: FunCoverBean, position: Int) {
        typeAdapter?.selectTypeIdNoRes(it.id)
        typeId = it.id
        nowBean = it
        if (ossPath.isNullOrEmpty()) return

        when (it.isLoad) {
            FunCoverBean.LOAD_TYPE.LOADING -> ToastUtils.showLong("照片处理中")
            FunCoverBean.LOAD_TYPE.COMPLETE_URL,
            FunCoverBean.LOAD_TYPE.COMPLETE_IMG -> loadImg(it)
            FunCoverBean.LOAD_TYPE.FAILURE -> ToastUtils.showLong("当前照片不支持该效果")
            else -> {
                //请求
                it.isLoad = FunCoverBean.LOAD_TYPE.LOADING
                actionToRequestFunction(position, ossPath!!)
            }
        }
        typeAdapter?.notifyItem()
    }

    //加载对应的图片
    private fun loadImg(it: FunCoverBean?) {
        // With no bean or no result URL yet, shows the original picture.
        val picUrl = it?.imageUrlTo ?: picPath
        loadBitmapFormUrl(picUrl) {
            binding.ivImg.setImageBitmap(it)
            binding.hint.hide()
        }
    }

    //请求阿里云方法
    private fun actionToRequestFunction(position: Int, alyPicPath: String) {
        // The style comes from nowBean's name, not from the bean at position; any unlisted name
        // gets SKETCH.
        val type = when (nowBean?.name) {
            "手绘风" -> AliFunCore.ComicFaceStyleType.HAND_DRAWN
            "日漫风" -> AliFunCore.ComicFaceStyleType.ANIME
            "艺术特效" -> AliFunCore.ComicFaceStyleType.ART_STYLE
            "3D特效" -> AliFunCore.ComicFaceStyleType.STYLE_3D
            else -> AliFunCore.ComicFaceStyleType.SKETCH
        }
        AliFunCore.comicFace(alyPicPath, type) { resURL, errorMsg ->
            val bean = funCoverList[position]
            if (errorMsg == null) {
                bean.imageUrlTo = resURL
                bean.isLoad = FunCoverBean.LOAD_TYPE.COMPLETE_URL

                loadBitmapFormUrl(bean.imageUrlTo) {
                    bean.isLoad = FunCoverBean.LOAD_TYPE.COMPLETE_IMG
                    // Shows the image only if this tab is still selected; otherwise the result
                    // stays on the bean for later.
                    if (nowBean?.id == bean.id)
                        binding.ivImg.setImageBitmap(it)
                    typeAdapter?.notifyDataSetChanged()
                }
            } else {
                bean.isLoad = FunCoverBean.LOAD_TYPE.FAILURE
                ToastUtils.showLong(errorMsg)
            }
            typeAdapter?.notifyDataSetChanged()
        }
    }

    override fun onResListSuccess(resList: List<CommonResBean>) {
        funCoverList.clear()
        // Round-trips through JSON, so FunCoverBean gets whichever fields match CommonResBean's by
        // name.
        funCoverList.addAll(
            GsonUtils
                .fromJson(GsonUtils.toJson(resList), GsonUtils.getListType(FunCoverBean::class.java))
        )
        typeAdapter?.notifyDataSetChanged()
        mModel.upIMGFileToAliOSS(picPath) { path, error ->
            if (error != null) {
                binding.hint.hide()
                AppUtil.showLoadError(this, "图片上传失败,请稍候再试")
            } else {
                ossPath = path
                binding.hint.hide()
                // Selects typeId again now that the list is filled and ossPath is set.
                typeAdapter?.selectTypeId(typeId)
            }
        }
    }

    /**
     * Redraws every tab after the user info changes.
     */
    override fun onUserInfoCharge() {
        typeAdapter?.notifyDataSetChanged()
    }

    companion object {
        /**
         * path is sent as PATH, and typeId as PAGE_TYPE_ID, which is the tab preselected when the
         * screen opens.
         */
        fun start(context: Context, path: String, typeId: String) {
            val intent = Intent(context, ComicFaceResultActivity::class.java)
            intent.putExtra("PATH", path)
            intent.putExtra("PAGE_TYPE_ID", typeId)
            context.startActivity(intent)
        }
    }

}
