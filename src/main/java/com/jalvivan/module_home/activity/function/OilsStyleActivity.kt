/*
 * Shows style tabs fetched as a resource list, previews the selected tab's original and result
 * images, and starts photo selection for that style. initView shows a progress hint and requests
 * the list; onResListOfIdSuccess rebuilds tabList and calls refresh, which redraws every item.
 * nowSel is shared by refresh, the next button and onUserInfoCharge.
 */
package com.jalvivan.module_home.activity.function

import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.cysion.other._setOnClickListener
import com.jalvivan.libbasecoreui.utils.makeShow
import com.jalvivan.module_home.activity.SelectPhotoResultActivity
import com.jalvivan.module_home.common.CommonActivity
import com.jalvivan.module_home.databinding.ActivityOilsStyleBinding
import com.jalvivan.module_home.databinding.ItemResultBinding
import com.jalvivan.module_home.utils.hasVipTag
import com.jalvivan.module_home.utils.loadBitmapFormUrl
import com.jalvivan.module_home.utils.makeVIP
import com.jalvivan.module_home.utils.vipNext
import com.wellemex.libdatarepository.bean.CommonResBean

class OilsStyleActivity : CommonActivity<ActivityOilsStyleBinding>() {
    /**
     * Index into tabList of the selected tab; only a tap on an item changes it.
     */
    private var nowSel = 0

    private data class TabBean(
        var view: ItemResultBinding,
        var title: String,
        var originIMG: String,
        var resultIMG: String,
        var isVip: Boolean,
        var id: String,
    )

    /**
     * Cleared before each fill, so a repeated response replaces the tabs instead of appending.
     */
    private val tabList = ArrayList<TabBean>()


    override fun hasTopPadding() = true


    override fun hasEvent() = true


    override fun initView() {
        // tabList is still empty here, so this only clears llTab.
        refresh()
        binding.hint.showProgress()
        mModel.requestCommonResList("817")

        binding.btnNext._setOnClickListener {
            // Guards the click before the list arrives, when index 0 is not yet valid.
            if (nowSel !in tabList.indices) return@_setOnClickListener
            // When hasVipTag returns false, the selected photo and this tab's id open the result
            // screen and this screen closes.
            if (!hasVipTag(tabList[nowSel].isVip)) {
                SelectPhotoResultActivity.start(this){
                    OilsStyleResultActivity.start(this,it,tabList[nowSel].id)
                    finish()
                    true
                }
            } else vipNext {  }
        }
    }

    private fun refresh() {
        // Item views live in TabBean, so each redraw re-adds the same views instead of inflating
        // new ones.
        binding.llTab.removeAllViews()
        tabList.forEachIndexed { index, it ->
            binding.llTab.addView(it.view.root)
            it.view.apply {
                Glide.with(this@OilsStyleActivity).load(it.originIMG).centerCrop().into(ivCover)
                tvTitle.text = it.title
                ivState.makeShow(index == nowSel)
                ivVip.makeVIP(it.isVip)

                // Only the selected item fills the large preview and updates the VIP tag.
                if (index == nowSel) {
                    loadBitmapFormUrl(it.originIMG, it.resultIMG,){
                            firstBitmap, secondBitmap->
                        binding.ivCover.setData(firstBitmap,
                            secondBitmap)
                        binding.ivCover.playAnim()
                    }
                    onUserInfoCharge()
                }
                root.setOnClickListener {
                    // Tapping the third item sets nowSel to 2 and redraws the whole strip.
                    nowSel = index
                    refresh()
                }
            }

        }

    }




    override fun onResListOfIdSuccess(resId: String, resList: List<CommonResBean>) {
        tabList.clear()
        resList.forEach {
            tabList.add(TabBean(
                ItemResultBinding.inflate(LayoutInflater.from(this@OilsStyleActivity)),
                it.name,
                it.coverImgUrl,
                it.content,
                it.isVip == 1,
                it.id
            ))
        }

        refresh()

        handler.postDelayed({
            binding.hint.hide()
        }, 500)
    }

    override fun onUserInfoCharge() {
        // Reads the tab at nowSel, so a tab must exist at that index.
        binding.ivVipTag.makeVIP(tabList[nowSel].isVip)
    }

}
