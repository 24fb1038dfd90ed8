/*
 * Shows a quick-cutout screen: a row of tabs, each pairing an original image with its result,
 * above a preview that animates between the two images of the selected tab. initView draws the tab
 * row, shows a progress hint and requests resource list "3097". onResListOfIdSuccess rebuilds
 * tabList from the reply. refresh is the one redraw path and is driven by nowSel. The next button
 * passes through vipNext, then picks a photo and opens the result screen with its path.
 */
package com.jalvivan.module_home.activity.function

import android.content.Intent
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

class QuickCutoutActivity: CommonActivity<ActivityQuickCutoutBinding>() {

    private val tabList = arrayListOf<TabBean>()

    /**
     * Index into tabList of the selected tab. It starts at 0 and is not reset when the list is
     * replaced.
     */
    private var nowSel = 0

    override fun initView() {
        refresh()
        binding.hint.showProgress()
        mModel.requestCommonResList("3097")
        binding.btnNext._setOnClickListener {
            vipNext("cutout2_vip") {
                SelectPhotoResultActivity.start(this){
                    startActivity(Intent(this, QuickCutoutResultActivity::class.java).putExtra("PATH", it))
                    true
                }
            }
        }

        binding.ivVipTag.makeVIP()
    }

    private fun refresh(){
        // Every call re-adds each tab's root, so the old children are cleared first; otherwise a
        // root still attached to llTab would be added again.
        binding.llTab.removeAllViews()
        tabList.forEachIndexed { index, tabBean ->
            binding.llTab.addView(tabBean.view.root)
            tabBean.view.root.setOnClickListener {
                nowSel = index
                refresh()
            }
            Glide.with(this).load(tabBean.originIMG).centerCrop().into(tabBean.view.ivCover)
            tabBean.view.tvTitle.text = tabBean.title
            tabBean.view.ivState.makeShow(index == nowSel)
            tabBean.view.ivVip.makeShow(false)

            // Only the selected tab loads its original/result bitmaps into the preview, so tapping
            // a tab swaps the pair and replays the animation.
            if (index == nowSel){
                //切换更新数据
                loadBitmapFormUrl(tabBean.originIMG,tabBean.resultIMG){bitmap,bitmap2->
                    binding.ivCover.setData(bitmap, bitmap2)
                    binding.ivCover.playAnim()
                }
            }

        }
    }

    private data class TabBean(
            var view: ItemResultBinding,
            var title:String,
            var originIMG:String,
            var resultIMG:String,
            var isVip:Boolean//是不是vip

    )

    override fun onResListOfIdSuccess(resId: String, resList: List<CommonResBean>) {
        tabList.clear()
        resList.forEach {
            // Each item gets its own inflated binding, kept in TabBean so refresh can reattach the
            // same view.
            val binding = ItemResultBinding.inflate(LayoutInflater.from(this))
            tabList.add(TabBean(binding,it.name,it.coverImgUrl,it.content,it.isVip==1))
        }
        refresh()
        /**
         * Hides the hint and replays the preview animation 500 ms after the redraw.
         */
        handler.postDelayed({
            binding.hint.hide()
            binding.ivCover.playAnim()
        },500)

    }




    override fun onUserInfoCharge() {
        binding.ivVipTag.makeVIP()
    }

    override fun hasEvent() = true

    override fun hasTopPadding(): Boolean {
        return true
    }



}
