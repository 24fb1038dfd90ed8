/*
 * Shows a row of selectable style tabs built from a resource list and previews the selected style
 * on a comparison cover. Tabs come back asynchronously through onResListOfIdSuccess, which
 * rebuilds tabList and redraws the row. Each click updates nowSel and redraws the row. refresh
 * keeps nowSelTabBean in step with nowSel, so its id is what Next passes on to
 * SketchResultActivity after a photo is picked.
 */
package com.jalvivan.module_home.activity.function

import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.cysion.other._setOnClickListener
import com.jalvivan.libbasecoreui.utils.makeShow
import com.jalvivan.module_home.activity.SelectPhotoResultActivity
import com.jalvivan.module_home.common.CommonActivity
import com.jalvivan.module_home.databinding.ActivityQuickCutoutBinding
import com.jalvivan.module_home.databinding.ItemResultBinding
import com.jalvivan.module_home.utils.loadBitmapFormUrl
import com.jalvivan.module_home.utils.makeVIP
import com.jalvivan.module_home.utils.vipNext
import com.wellemex.libdatarepository.bean.CommonResBean

class SketchActivity : CommonActivity<ActivityQuickCutoutBinding>() {

    /**
     * Index into tabList of the highlighted tab; starts at 0 so the first item is selected, and is
     * kept when the list is replaced.
     */
    private var nowSel = 0
    var nowSelTabBean: TabBean? = null
    private val tabList = arrayListOf<TabBean>()
    override fun initView() {
        binding.titleBar.setTitle("人像素描")

        // tabList is still empty here, so this only clears llTab.
        refresh()
        binding.hint.showProgress()
        mModel.requestCommonResList("816")

        binding.btnNext._setOnClickListener {
            vipNext {
                SelectPhotoResultActivity.start(this) {
                    // Falls back to an empty id if no tab was ever selected, such as before the
                    // list loads.
                    SketchResultActivity.start(this, it, nowSelTabBean?.id ?: "")
                    finish()
                    true
                }
            }
        }
        binding.ivVipTag.makeVIP()
    }

    private fun refresh() {
        with(binding) {
            // Every redraw detaches and re-adds the stored item views instead of inflating new
            // ones.
            llTab.removeAllViews()
            tabList.forEachIndexed { index, tabBean ->
                llTab.addView(tabBean.view.root)
                Glide.with(this@SketchActivity).load(tabBean.originIMG).centerCrop()
                    .into(tabBean.view.ivCover)
                tabBean.view.tvTitle.text = tabBean.title
                tabBean.view.ivState.makeShow(index == nowSel)
                // The per-item VIP badge stays hidden whatever isVip holds.
                tabBean.view.ivVip.makeShow(false)
                if (index == nowSel) {
                    // Only the selected tab feeds its result and origin images to the cover.
                    loadBitmapFormUrl(tabBean.resultIMG, tabBean.originIMG) { left, right ->
                        ivCover.setData(left, right)
                        ivCover.playAnim()
                    }
                    nowSelTabBean = tabBean
                }
                tabBean.view.root.setOnClickListener {
                    // Clicking the third item sets nowSel to 2, and the redraw marks only that
                    // item's ivState.
                    nowSel = index
                    refresh()
                }
            }
        }
    }

    override fun onResListOfIdSuccess(resId: String, resList: List<CommonResBean>) {
        // Each response replaces every tab with freshly inflated item bindings.
        tabList.clear()
        resList.forEach { commonResBean ->
            tabList.add(
                TabBean(
                    commonResBean.id,
                    ItemResultBinding.inflate(LayoutInflater.from(this)),
                    commonResBean.name,
                    commonResBean.coverImgUrl,
                    commonResBean.content,
                    commonResBean.isVip == 1
                )
            )
        }
        refresh()
        // After 500 ms the progress hint is hidden and the cover animation plays.
        handler.postDelayed({
            binding.hint.hide()
            binding.ivCover.playAnim()
        }, 500)
    }

    override fun hasEvent(): Boolean {
        return true
    }

    override fun onUserInfoCharge() {
        binding.ivVipTag.makeVIP()
    }

    override fun hasTopPadding(): Boolean {
        return true
    }

    /**
     * resultIMG is filled from the resource's content field.
     */
    data class TabBean(
        var id: String,
        var view: ItemResultBinding,
        var title: String,
        var originIMG: String,
        var resultIMG: String,
        var isVip: Boolean
    )
}
