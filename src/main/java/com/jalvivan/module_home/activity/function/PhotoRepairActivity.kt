/*
 * Shows a strip of example tabs for old-photo repair, built from the resource list with id "818",
 * and plays a before/after comparison for the selected tab. `initView` requests the list.
 * `onResListOfIdSuccess` turns each resource into a `TabBean` and calls `refresh`, which rebuilds
 * the strip from `tabList` and `nowSel`. Clicking a tab changes `nowSel` and rebuilds again. The
 * next button goes through `vipNext` to photo selection, then to the result screen, closing this
 * one.
 */
package com.jalvivan.module_home.activity.function

import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.cysion.other._setOnClickListener
import com.jalvivan.libbasecoreui.utils.makeShow
import com.jalvivan.module_home.activity.SelectPhotoResultActivity
import com.jalvivan.module_home.common.CommonActivity
import com.jalvivan.module_home.databinding.ActivityPhotoRepairBinding
import com.jalvivan.module_home.databinding.ItemResultBinding
import com.jalvivan.module_home.utils.loadBitmapFormUrl
import com.jalvivan.module_home.utils.makeVIP
import com.jalvivan.module_home.utils.vipNext
import com.wellemex.libdatarepository.bean.CommonResBean

/**
 * 老照片修复 选择照片
 */
class PhotoRepairActivity : CommonActivity<ActivityPhotoRepairBinding>() {
    /**
     * Index into `tabList` of the highlighted tab; it is kept across list reloads, so if a new
     * list is shorter, no tab is highlighted and no comparison is loaded.
     */
    private var nowSel = 0
    private val tabList = ArrayList<TabBean>()

    override fun hasTopPadding(): Boolean = true

    override fun hasEvent(): Boolean = true

    override fun initView() {
        // `tabList` is still empty here, so this call only clears the strip until the resource
        // list arrives.
        refresh()
        binding.hint.showProgress()
        mModel.requestCommonResList("818")

        binding.btnNext._setOnClickListener {
            vipNext {
                SelectPhotoResultActivity.start(this) {
                    PhotoRepairResultActivity.start(this, it)
                    // Closes this screen once the result screen is opened for the chosen path.
                    finish()
                    true
                }
            }
        }
        // 设置VIP标签
        binding.ivVipTag.makeVIP()
    }

    private fun refresh() {
        // The same inflated item views are removed and re-added on every refresh, so views are
        // reused rather than inflated again.
        binding.llTab.removeAllViews()
        tabList.forEachIndexed { i, bean ->
            binding.llTab.addView(bean.view.root)
            Glide.with(this).load(bean.originIMG).centerCrop().into(bean.view.ivCover)
            bean.view.tvTitle.text = bean.title
            bean.view.ivState.makeShow(i == nowSel)
            bean.view.ivVip.makeShow(false)
            if (i == nowSel) {
                // 左右对比图
                loadBitmapFormUrl(bean.originIMG, bean.resultIMG) { l, r ->
                    binding.ivCover.setData(l, r)
                    binding.ivCover.playAnim()
                }
            }
            bean.view.root.setOnClickListener {
                // The click handler captures `i`, so selecting the third tab sets `nowSel` to 2
                // and redraws everything.
                nowSel = i
                refresh()
            }
        }
    }

    override fun onUserInfoCharge() {
        binding.ivVipTag.makeVIP()
    }

    override fun onResListOfIdSuccess(resId: String, resList: List<CommonResBean>) {
        tabList.clear()
        // Each resource maps to one tab: `name` is the title, `coverImgUrl` the original image and
        // `content` the repaired image URL.
        resList.forEach { res ->
            tabList.add(
                TabBean(
                    ItemResultBinding.inflate(LayoutInflater.from(this)),
                    res.name,
                    res.coverImgUrl,
                    res.content
                )
            )
        }
        refresh()
        // After 500 ms the loading hint is hidden and the comparison animation is played again.
        handler.postDelayed({
            binding.hint.hide()
            binding.ivCover.playAnim()
        }, 500)
    }

    private data class TabBean(
        var view: ItemResultBinding,
        var title: String,
        var originIMG: String,
        var resultIMG: String
    )

}
