/*
 * Shows a row of tabs built from a remote resource list, previews the selected tab's two images,
 * and lets the user pick photos to make a puzzle. initView requests resource list "3589".
 * onResListOfIdSuccess rebuilds tabList and calls refresh, which redraws the tabs, loads the
 * selected tab's bitmaps and updates its VIP badge. toggleState switches the cover between the two
 * cached bitmaps. The next button runs goPingtu through vipNext, passing the selected tab's isVip
 * flag.
 */
package com.jalvivan.module_home.activity.function

import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import com.blankj.utilcode.util.ToastUtils
import com.cysion.other._setOnClickListener
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.PuzzleCallback
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jalvivan.libbasecoreui.utils.setBackgroundColorRes
import com.jalvivan.module_home.R
import com.jalvivan.module_home.common.CommonActivity
import com.jalvivan.module_home.databinding.ActivityPuzzlePreviewBinding
import com.jalvivan.module_home.databinding.ItemResultPuzzleBinding
import com.jalvivan.module_home.utils.FileUtils
import com.jalvivan.module_home.utils.GlideEngine
import com.jalvivan.module_home.utils.loadBitmapFormUrl
import com.jalvivan.module_home.utils.makeVIP
import com.jalvivan.module_home.utils.vipNext
import com.wellemex.libdatarepository.bean.CommonResBean

class PuzzlePreviewActivity : CommonActivity<ActivityPuzzlePreviewBinding>() {

    /**
     * One entry per resource, each owning its own inflated tab view; cleared and refilled on every
     * resource result.
     */
    private val tabList = arrayListOf<TabBean>()

    override fun hasEvent(): Boolean {
        return true
    }

    override fun hasTopPadding(): Boolean {
        return true
    }

    /**
     * Index into tabList of the highlighted tab; starts at 0 and changes only through tab clicks.
     */
    private var nowSel = 0

    override fun initView() {
        // tabList is still empty here, so this only clears llTab until the resource list arrives.
        refresh()

        binding.hint.showProgress()
        mModel.requestCommonResList("3589")

        binding.btnNext._setOnClickListener {
            // Ignores the click while tabList is empty or nowSel has no entry.
            val tab = tabList.getOrNull(nowSel) ?: return@_setOnClickListener
            vipNext(this, "", tab.isVip) {
                goPingtu()
            }
        }
        binding.tvDest.setOnClickListener {
            toggleState(false)
        }
        binding.tvResult.setOnClickListener {
            toggleState(true)
        }
    }

    /**
     * Filled by the selected tab's image load callback; both are null until the first load
     * finishes, so toggling earlier shows no image.
     */
    private var resBitmap: Bitmap? = null
    private var destBitmap: Bitmap? = null

    /**
     * True while the cover shows resBitmap and tvResult is highlighted, false for destBitmap and
     * tvDest.
     */
    private var state = true
    private fun refresh() {
        // Each TabBean reuses the same root view across redraws, so old children must be removed
        // before they can be added again.
        binding.llTab.removeAllViews()
        tabList.forEachIndexed { i, b ->
            binding.llTab.addView(b.view.root)
            b.view.tvName.text = b.title
            // Every tab is reset to the normal style first; only the selected index is then
            // restyled and loaded.
            b.view.tvName.setTextColor(Color.parseColor("#8F8F8F"))
            b.view.tvName.setBackgroundResource(R.drawable.shape_item_result_puzzle_bg_nor)
            if (i == nowSel) {
                b.view.tvName.setTextColor(Color.parseColor("#FA598E"))
                b.view.tvName.setBackgroundResource(R.drawable.shape_item_result_puzzle_bg_sel)
                // originIMG comes from coverImgUrl and resultIMG from content; the first bitmap is
                // shown at once whatever state is.
                loadBitmapFormUrl(b.originIMG, b.resultIMG) { resImg: Bitmap, destImg: Bitmap ->
                    resBitmap = resImg
                    destBitmap = destImg
                    binding.ivCover.setImageBitmap(resBitmap)
                }
                onUserInfoCharge()
            }
            // only tabs of content type "5" can be selected
            b.view.root.setOnClickListener {
                if ("5" == b.content_type) {
                    nowSel = i
                    refresh()
                }
            }
        }
    }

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

    /**
     * resId is not used; every item is mapped, with isVip true only when the bean's isVip equals
     * 1.
     */
    override fun onResListOfIdSuccess(resId: String, resList: List<CommonResBean>) {
        tabList.clear()
        resList.forEach {
            tabList.add(
                TabBean(
                    ItemResultPuzzleBinding.inflate(LayoutInflater.from(this)),
                    it.name, it.coverImgUrl,
                    it.content,
                    it.isVip == 1, it.id,
                    it.contentType
                )
            )
        }
        refresh()
        // Keeps the progress hint visible for 500 ms after the tabs are redrawn.
        handler.postDelayed({
            binding.hint.hide()
        }, 500)
    }

    override fun onUserInfoCharge() {
        // Called from refresh only for the selected tab.
        binding.ivVipTag.makeVIP(tabList[nowSel].isVip)
    }

    fun goPingtu() {
        // Opens the album without the camera option, allowing up to nine photos.
        EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance())
            .setCount(9)
            .setFileProviderAuthority(packageName + ".fileprovider")
            .start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                    // The puzzle is saved under the picture path with the current time in
                    // milliseconds as its name; cancelling either step does nothing.
                    EasyPhotos.startPuzzleWithPhotos(this@PuzzlePreviewActivity, photos, FileUtils.getPicturePath().absolutePath,
                        System.currentTimeMillis().toString(), false, GlideEngine.getInstance(), object: PuzzleCallback(){
                            override fun onCancel() {
                            }

                            override fun onResult(photo: Photo) {
                                ToastUtils.showShort("图片已保存到相册")
                            }

                        })
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Holds one tab's view binding together with the fields copied from its CommonResBean.
     */
    private data class TabBean(
        var view: ItemResultPuzzleBinding,
        var title: String,
        var originIMG: String,
        var resultIMG: String,
        var isVip: Boolean,
        var id: String,
        var content_type: String
    )

}
