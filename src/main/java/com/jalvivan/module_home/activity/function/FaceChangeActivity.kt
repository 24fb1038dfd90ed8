/*
 * Runs a face-swap preview screen. It requests three resource lists and shows two rows of
 * selectable cover thumbnails, originals on top and templates below, then animates the result
 * image for the selected pair. onResListOfIdSuccess fills destList, resultList and modelList as
 * each response arrives, and calls refresh only once all three lists are non-empty. refresh
 * rebuilds both rows and calls loadResult for each selected thumbnail. The next button opens photo
 * selection and passes the chosen path to FaceChangeResultActivity.
 */
package com.jalvivan.module_home.activity.function

import android.content.Intent
import android.view.LayoutInflater
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.cysion.other._setOnClickListener
import com.jalvivan.libbasecoreui.utils.makeShow
import com.jalvivan.module_home.R
import com.jalvivan.module_home.activity.SelectPhotoResultActivity
import com.jalvivan.module_home.common.CommonActivity
import com.jalvivan.module_home.databinding.ActivityFaceChangeBinding
import com.jalvivan.module_home.databinding.ItemResultEasyBinding
import com.jalvivan.module_home.databinding.ItemResultEasyTitleBinding
import com.jalvivan.module_home.utils.loadBitmapFormUrl
import com.wellemex.libdatarepository.bean.CommonResBean

class FaceChangeActivity : CommonActivity<ActivityFaceChangeBinding>() {

    /**
     * Holds the originals. Index 0 is a title header and every later entry is one resource
     * thumbnail; modelList has the same layout for templates.
     */
    private val destList = arrayListOf<TabBean>()
    /**
     * Holds the finished result resources, which loadResult finds by name.
     */
    private val resultList = arrayListOf<CommonResBean>()
    private val modelList = arrayListOf<TabBean>()


    override fun initView() {
        val statusHeight = BarUtils.getStatusBarHeight()
        binding.titleBar.setPadding(0, statusHeight, 0, 0)
        refresh()
        // The progress stays visible until the delayed callback in onResListOfIdSuccess runs after
        // all three lists have arrived.
        binding.hint.showProgress()


        // Responses may come back in any order, so each one is routed by its id in
        // onResListOfIdSuccess.
        mModel.requestCommonResList("3154")
        mModel.requestCommonResList("3099")
        mModel.requestCommonResList("3098")

        binding.btnNext._setOnClickListener {
            SelectPhotoResultActivity.start(this) {
                ActivityUtils.startActivity(Intent(this, FaceChangeResultActivity::class.java).apply {
                    putExtra("PATH", it)
                })
                // This screen closes once the result screen has been launched with the picked
                // path.
                finish()
                true
            }
        }
        binding.ivVipTag.makeShow(false)
    }

    /**
     * A bean is either a header, with viewTitle set, or a thumbnail, with view set. state marks
     * the one selected thumbnail in its list.
     */
    private class TabBean {
        var viewTitle: ItemResultEasyTitleBinding? = null
        var view: ItemResultEasyBinding? = null
        var title: String = ""
        var resBean: CommonResBean? = null
        var state = false
    }

    private fun refresh() {
        // The same bindings are added again on every refresh, so their roots must be removed
        // first, or each root would still have a parent.
        binding.llTab.removeAllViews()
        binding.llTab2.removeAllViews()
        destList.forEachIndexed { index, bean ->
            if (bean.viewTitle != null) {
                binding.llTab.addView(bean.viewTitle!!.root)
                bean.viewTitle?.tvTitle?.text = bean.title
            } else if (bean.view != null) {
                binding.llTab.addView(bean.view!!.root)
                Glide.with(this).load(bean.resBean?.coverImgUrl).centerCrop().into(bean.view!!.ivCover)
                bean.view?.ivState?.makeShow(bean.state)

                // With one item selected in each row, loadResult runs twice per refresh, once from
                // each loop.
                if (bean.state) {
                    loadResult()
                }
            }
            // Header beans have no view, so only thumbnails get a click handler.
            bean.view?.root?.setOnClickListener {
                // Only this row's selection is cleared, so the other row keeps its current pick.
                destList.forEach {
                    it.state = false
                }
                bean.state = true
                refresh()
            }
        }

        modelList.forEachIndexed { index, bean ->
            if (bean.viewTitle != null) {
                binding.llTab2.addView(bean.viewTitle!!.root)
                bean.viewTitle?.tvTitle?.text = bean.title
            } else if (bean.view != null) {
                binding.llTab2.addView(bean.view!!.root)
                Glide.with(this).load(bean.resBean?.coverImgUrl).centerCrop().into(bean.view!!.ivCover)
                bean.view?.ivState?.makeShow(bean.state)

                if (bean.state) {
                    loadResult()
                }
            }

            bean.view?.root?.setOnClickListener {
                modelList.forEach {
                    it.state = false
                }
                bean.state = true
                refresh()
            }
        }
    }

    private fun loadResult() {
        // If a row has no selection, its bean is null and the name below reads "null". For
        // example, original "A" with template "B" looks for a result named "AB".
        val destBean = destList.firstOrNull { it.state }?.resBean
        val modelBean = modelList.firstOrNull { it.state }?.resBean
        // The result resource is named after the original's name followed by the template's name
        val temp01 = resultList.firstOrNull { "${destBean?.name}${modelBean?.name}" == it.name }
        // An empty URL is passed when an original or a matching result is not found.
        loadBitmapFormUrl(destBean?.coverImgUrl ?: "", temp01?.coverImgUrl ?: "") { bitmap, bitmap2 ->
            binding.ivCover.setData(bitmap2, bitmap)
            binding.ivCover.playAnim()
        }
    }

    override fun onResListOfIdSuccess(resId: String, resList: List<CommonResBean>) {
        when (resId) {
            "3154" -> {
                destList.clear()
                destList.add(TabBean().apply {
                    viewTitle = ItemResultEasyTitleBinding.inflate(LayoutInflater.from(this@FaceChangeActivity))
                    title = getString(R.string.original_drawing)
                })
                resList.forEach {
                    destList.add(TabBean().apply {
                        view = ItemResultEasyBinding.inflate(LayoutInflater.from(this@FaceChangeActivity))
                        resBean = it
                    })
                }

                // Index 1 is the first resource after the header, so it starts selected. An empty
                // response leaves only the header, and nothing is selected.
                destList.getOrNull(1)?.state = true
            }
            "3099" -> {
                resultList.clear()
                resultList.addAll(resList)
            }
            "3098" -> {
                modelList.clear()
                modelList.add(TabBean().apply {
                    viewTitle = ItemResultEasyTitleBinding.inflate(LayoutInflater.from(this@FaceChangeActivity))
                    title = getString(R.string.template)
                })
                resList.forEach {
                    modelList.add(TabBean().apply {
                        view = ItemResultEasyBinding.inflate(LayoutInflater.from(this@FaceChangeActivity))
                        resBean = it
                    })
                }
                modelList.getOrNull(1)?.state = true
            }
            else -> {}
        }
        // destList and modelList are never empty once their responses arrive, because a header is
        // always added. After all three have arrived, every later response refreshes again.
        if (modelList.isNotEmpty() && resultList.isNotEmpty() && destList.isNotEmpty()) {
            refresh()
            // After 500 ms the progress is hidden and the animation is replayed.
            handler.postDelayed({
                binding.hint.hide()
                binding.ivCover.playAnim()
            }, 500)
        }
    }
}
