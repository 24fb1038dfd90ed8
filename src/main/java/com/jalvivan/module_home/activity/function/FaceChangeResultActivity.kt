/*
 * Runs a face-swap screen for the photo path passed in the "PATH" extra. That photo is shown
 * blurred as a cover, and a tab view lists template images, with server tabs behind a prepended
 * local tab whose id is "-1". Tab loading runs from requestCommonTabList into
 * onResTabListOfIdSuccess, then requestCommonResList into onResListOfIdSuccess. Picking a template
 * calls loadImgToResult, which for VIP users uploads the photo and the template to OSS. loadResult
 * asks for a fusion only once both pathOss and modelOss are set. The next button stays blocked
 * until modelOriginalOss holds a picked template.
 */
package com.jalvivan.module_home.activity.function

import android.content.Intent
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.GsonUtils
import com.cysion.other._setOnClickListener
import com.jalvivan.aliyun.AliFunCore
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.AppUtil
import com.jalvivan.libbasecoreui.utils.makeGone
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.module_home.R
import com.jalvivan.module_home.activity.SelectPhotoResultActivity
import com.jalvivan.module_home.activity.ShareResultActivity
import com.jalvivan.module_home.common.CommonActivity
import com.jalvivan.module_home.databinding.ActivityFaceChangeResultBinding
import com.jalvivan.module_home.utils.hasVipTag
import com.jalvivan.module_home.utils.loadBitmapFormUrl
import com.jalvivan.module_home.utils.onReport
import com.jalvivan.module_home.utils.vipNext
import com.wellemex.libdatarepository.bean.CommonResBean
import jp.wasabeef.blurry.Blurry

class FaceChangeResultActivity : CommonActivity<ActivityFaceChangeResultBinding>() {
    /**
     * Uploaded key of the user's photo; loadImgToResult uploads the photo only while this is null
     * or empty, so later template picks reuse it.
     */
    var pathOss: String? = null

    /**
     * Uploaded key of the chosen template; cleared on every VIP pick so loadResult waits for the
     * new upload.
     */
    var modelOss: String? = null

    private val path by lazy {
        intent.getStringExtra("PATH")
    }

    /**
     * Result URL handed to ShareResultActivity when the next button is pressed.
     */
    var resultURL = ""

    /**
     * Last picked template URL or file URI, set on every pick whether VIP or not.
     */
    private var modelOriginalOss: String? = null

    override fun initView() {
        // Pads the title bar by the status bar height so its content sits below the status bar.
        binding.titleBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        binding.hint.showProgress()
        mModel.requestCommonTabList("3100")

        binding.btnNext._setOnClickListener {
            if (modelOriginalOss == null) {
                AppUtil.showLoadWarning(this, getString(R.string.select_face_change))
                return@_setOnClickListener
            }
            vipNext("ai_face_changer_vip") {
                // The first callback opens the photo picker, starts a fresh instance of this
                // screen with the chosen path and finishes this one; the second callback only
                // finishes.
                ShareResultActivity.startOfUrl(this, resultURL, {
                    SelectPhotoResultActivity.start(this) {
                        startActivity(Intent(this, FaceChangeResultActivity::class.java).apply {
                            putExtra("PATH", it)
                        })
                        true
                    }
                    finish()
                }, {
                    finish()
                })
            }
        }

        binding.tabView.onTabDataLoadListener = { tabId, position ->
            mModel.apply {
                // Tab "-1" is the local custom tab, filled from the disk cache by the select
                // listener instead of from the server.
                if (tabId != "-1") {
                    requestCommonResList(tabId ?: "", position.toString())
                }
            }
        }
        binding.tabView.onTabSelectListener = { tabId, position ->
            if (tabId == "-1") {
                loadLocalPic(position)
                binding.hint.hide()
            }
        }
        binding.tabView.onItemResSelectListener = { url, name ->
            vipNext("ai_face_changer_vip") {
                loadImgToResult(url)
            }
        }
        binding.tabView.onAddButtonClickListener = {
            vipNext("ai_face_changer_vip") {
                onReport("custom_template", "在ai换脸页面点击自定义模版图的次数")
                SelectPhotoResultActivity.start(this) {
                    binding.tabView.reset()
                    // tab第一个
                    val newList = loadLocalList()
                    val newRes = CommonResBean()
                    newRes.coverImgUrl = "file:///$it"
                    newRes.name = ""
                    title = ""
                    newList.add(1, newRes)
                    loadImgToResult(it)
                    binding.tabView.setTabItemData(newList)
                    binding.tabView.selectItemData(1)
                    // Drops the placeholder before caching and keeps the first 10 entries: with 10
                    // cached entries the list grows to 12, shrinks to 11, and the oldest entry is
                    // lost.
                    newList.removeAt(0)
                    val max = if (newList.size > 10) 10 else newList.size
                    if (max > 0) {
                        CacheDiskUtils.getInstance().put("localModelList", GsonUtils.toJson(newList.subList(0, max)))
                    }
                    true
                }
            }
        }

        // A missing path is passed as an empty string.
        loadBitmapFormUrl(path ?: "") {
            Blurry.with(this).radius(20).sampling(10).from(it)
                .into(binding.ivCover)
            binding.tvHint.makeVisible()
        }

    }

    /**
     * Puts the custom-template tab, with id "-1", in front of the server tabs.
     */
    override fun onResTabListOfIdSuccess(resId: String, resList: List<CommonResBean>) {
        val newRes = CommonResBean()
        newRes.id = "-1"
        newRes.name = getString(R.string.custom_template)
        newRes.coverImgUrl = ""
        (resList as MutableList).add(0, newRes)
        binding.tabView.setTabData(resList)
    }

    override fun onResListOfIdSuccess(resId: String, index: String, resList: List<CommonResBean>) {
        // The index comes back as the string made from the tab position; a non-numeric value falls
        // back to tab 0.
        binding.tabView.setTabItemData(index.toIntOrNull() ?: 0, resList)
        binding.hint.hide()
    }

    override fun onUserInfoCharge() {
        if (hasVipTag()) {
            binding.tvNext.text = getString(R.string.update_and_check)
        } else {
            binding.tvNext.text = getString(R.string.save)
        }
    }

    override fun hasEvent() = true

    fun loadImgToResult(imgUrl: String) {
        binding.tvHint.makeGone()
        // Non-VIP users get only a blurred preview of the template, and the loader hides one
        // second after the image loads.
        val vip = UserInfoUtils.getInstance().isVip()
        binding.hint.showMaskLoad()
        modelOriginalOss = imgUrl
        if (vip) {
            binding.tvNext.text = getString(R.string.save)
            if (pathOss.isNullOrEmpty()) {
                mModel.upLocalFileToAliOSS(path ?: "", null) { url, error ->
                    next(error, FaceChangeResultActivityLoadImgToResultClosure1x1(this, url))
                }
            }
            modelOss = null
            if (imgUrl.startsWith("file:///")) {
                mModel.upIMGFileToAliOSS(imgUrl.replace("file:///", "")) { url, error ->
                    next(error, FaceChangeResultActivityLoadImgToResultClosure2x1(this, url))
                }
            } else {
                loadBitmapFormUrl(imgUrl) {
                    mModel.upIMGFileToAliOSS(it, imgUrl, FaceChangeResultActivityLoadImgToResultClosure3x1(this))
                }
            }
        } else {
            binding.tvNext.text = getString(R.string.update_and_check)
            loadBitmapFormUrl(imgUrl) {
                Blurry.with(this).radius(20).sampling(10).from(it)
                    .into(binding.ivCover)
                handler.postDelayed({
                    binding.hint.hide()
                }, 1000)
            }
        }
    }

    fun loadResult() {
        // Needs both upload keys; first a template id is made from modelOss, then the fusion runs
        // with pathOss and that id, and an error at the first step hides the loader.
        if (pathOss != null && modelOss != null) {
            AliFunCore.faceFusionTemplate(modelOss!!) { templateId, error ->
                if (error != null) {
                    AppUtil.showLoadError(this, error)
                    binding.hint.hide()
                } else {
                    AliFunCore.faceFusionResult(pathOss!!, templateId.orEmpty(), FaceChangeResultActivityLoadResultClosure1x1(this))
                }
            }
        }
    }

    /**
     * Returns the "-1" placeholder at index 0, followed by cached entries; with nothing cached,
     * only the placeholder is returned.
     */
    fun loadLocalList(): MutableList<CommonResBean> {
        val list = mutableListOf<CommonResBean>()
        val data = GsonUtils.fromJson<MutableList<CommonResBean>>(
            CacheDiskUtils.getInstance().getString("localModelList", null),
            GsonUtils.getListType(CommonResBean::class.java)
        )
        list.addAll(data ?: mutableListOf<CommonResBean>())
        val newRes = CommonResBean()
        newRes.id = "-1"
        newRes.coverImgUrl = ""
        newRes.name = ""
        list.add(0, newRes)
        return list
    }

    private fun loadLocalPic(position: Int) {
        val newList = loadLocalList()
        binding.tabView.setTabItemData(position, newList)
    }

    // A non-empty value is an error message; otherwise continue with next
    fun next(url: String?, next: () -> Unit) {
        // On error the loader is hidden here, so the calling step must not continue.
        if (!url.isNullOrEmpty()) {
            AppUtil.showLoadError(this, url)
            binding.hint.hide()
        } else {
            next()
        }
    }

}
