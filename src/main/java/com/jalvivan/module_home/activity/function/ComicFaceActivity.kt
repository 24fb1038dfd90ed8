/*
 * Shows a strip of style tabs built from a remote resource list, previews the selected tab's
 * before and after images, and starts photo selection for that style. initView asks for the list,
 * then onResListOfIdSuccess fills tabList and calls refresh. refresh rebuilds the strip and loads
 * bitmaps only for the tab at nowSel. toggleState switches the large preview between the two
 * stored bitmaps, and a tab click changes nowSel and calls refresh again.
 */
package com.jalvivan.module_home.activity.function

import android.graphics.Bitmap
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.cysion.other._setOnClickListener
import com.jalvivan.libbasecoreui.utils.makeShow
import com.jalvivan.libbasecoreui.utils.setBackgroundColorRes
import com.jalvivan.module_home.R
import com.jalvivan.module_home.activity.SelectPhotoResultActivity
import com.jalvivan.module_home.common.CommonActivity
import com.jalvivan.module_home.databinding.ActivityComicFaceBinding
import com.jalvivan.module_home.databinding.ItemResultBinding
import com.jalvivan.module_home.utils.loadBitmapFormUrl
import com.jalvivan.module_home.utils.makeVIP
import com.jalvivan.module_home.utils.vipNext
import com.wellemex.libdatarepository.bean.CommonResBean

class ComicFaceActivity : CommonActivity<ActivityComicFaceBinding>() {

    private var state = true
    private var resBitmap: Bitmap? = null
    private var destBitmap: Bitmap? = null
    /**
     * Index into tabList; it stays 0 even while the list is empty, so readers must check the
     * range.
     */
    var nowSel = 0

    override fun hasTopPadding() = true

    override fun hasEvent() = true

    private val tabList = ArrayList<TabBean>()

    override fun initView() {
        // The list is still empty here, so this only clears the strip.
        refresh()

        binding.hint.showProgress()
        mModel.requestCommonResList("815")
        binding.btnNext._setOnClickListener {
            // Ignores clicks that come before the list arrives or when it is empty.
            if (nowSel !in tabList.indices) return@_setOnClickListener
            vipNext("", tabList[nowSel].isVip) {
                SelectPhotoResultActivity.start(this) {
                    // Passes the chosen photo and the selected tab's id on, then closes this
                    // screen.
                    ComicFaceResultActivity.start(this, it, tabList[nowSel].id)
                    finish()
                    true
                }
            }
        }
        binding.tvDest.setOnClickListener {
            toggleState(false)
        }
        binding.tvResult.setOnClickListener {
            toggleState(true)
        }

    }

    private fun refresh() {
        // Each TabBean keeps the same item view, and re-adding a view that still has a parent
        // throws, so the old ones are detached first.
        binding.llTab.removeAllViews()
        tabList.forEachIndexed { index, tabBean ->
            binding.llTab.addView(tabBean.view.root)
            Glide.with(this).load(tabBean.originIMG).centerCrop().into(tabBean.view.ivCover)
            tabBean.view.tvTitle.text = tabBean.title
            tabBean.view.ivState.makeShow(index == nowSel)
            tabBean.view.ivVip.makeVIP(tabBean.isVip)
            if (index == nowSel) {
                // When both bitmaps arrive, the preview resets to the origin image.
                loadBitmapFormUrl(tabBean.originIMG, tabBean.resultIMG) { origin, result ->
                    resBitmap = origin
                    destBitmap = result
                    binding.ivCover.setImageBitmap(resBitmap)
                    toggleState(true)
                }
                // Reached only for the selected index, so tabList[nowSel] exists here.
                onUserInfoCharge()
            }
            tabBean.view.root.setOnClickListener {
                nowSel = index
                refresh()
            }
        }
    }

    /**
     * true shows the origin bitmap and highlights tvResult; false shows the result bitmap and
     * highlights tvDest.
     */
    private fun toggleState(mState: Boolean) {
        state = mState
        if (mState) {
            binding.ivCover.setImageBitmap(resBitmap)
            binding.tvResult.setBackgroundColorRes(R.color.colorTheme)
            binding.tvDest.setBackgroundColorRes(R.color.black30)
        } else {
            binding.ivCover.setImageBitmap(destBitmap)
            binding.tvResult.setBackgroundColorRes(R.color.black30)
            binding.tvDest.setBackgroundColorRes(R.color.colorTheme)
        }
    }

    override fun onResListOfIdSuccess(resId: String, resList: List<CommonResBean>) {
        // Clearing first keeps repeated responses from doing duplicate tabs; nowSel is kept as is.
        tabList.clear()
        resList.forEach {
            tabList.add(
                TabBean(
                    ItemResultBinding.inflate(
                        LayoutInflater.from(this)
                    ),
                    it.name,
                    it.coverImgUrl,
                    it.content,
                    it.isVip == 1,
                    it.id
                )
            )
        }
        refresh()
        // The progress hint stays up for a further 500 ms after the tabs are built.
        handler.postDelayed({
            binding.hint.hide()
        }, 500)
    }

    override fun onUserInfoCharge() {
        binding.ivVipTag.makeVIP(tabList[nowSel].isVip)
    }

    data class TabBean(
        var view: ItemResultBinding,
        var title: String,
        var originIMG: String,
        var resultIMG: String,
        var isVip: Boolean,
        var id: String
    )

}
