/*
 * Feeds a banner carousel with gallery cards built from FunCoverBean items. onCreateHolder
 * inflates an item_gallery binding, wraps it in a full-size FrameLayout, and sets its aspect ratio
 * and the visibility of its title and icon from funType. onBindView then fills in the cover, icon
 * and name through FrescoUtils. Layout is chosen only when a holder is made, so changing funType
 * later leaves existing holders as they were.
 */
package com.jalvivan.module_home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.jalvivan.libbasecoreui.utils.FrescoUtils
import com.jalvivan.libbasecoreui.utils.makeGone
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.module_home.databinding.ItemGalleryBinding
import com.wellemex.libdatarepository.bean.FunCoverBean
import com.youth.banner.adapter.BannerAdapter

class GalleryBannerAdapter(data: List<FunCoverBean>, var funType: String) :
    BannerAdapter<FunCoverBean, GalleryBannerAdapter.BannerViewHolder>(data) { private val dp20 by lazy {
    // Corner radius of 20 dp as a float pixel value, worked out once and passed to showfilletPic.
    ConvertUtils.dp2px(20f).toFloat()
}
    class BannerViewHolder(
        var itemGalleryBinding: ItemGalleryBinding,
        var frameLayout: FrameLayout
    ) : RecyclerView.ViewHolder(frameLayout) {

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val frameLayout = FrameLayout(parent.context)
        frameLayout.layoutParams = (FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))
        // Inflated with no parent; its root is added to the frame further down.
        val itemGalleryBinding = ItemGalleryBinding.inflate(LayoutInflater.from(parent.context))


        // Only the exact string TYPE_PHOTO_REPAIR hides the title and icon and uses a 1005 by 872
        // ratio. Any other value shows them at 1120 by 1496.
        if (funType == "TYPE_PHOTO_REPAIR") {
            itemGalleryBinding.flRatio.setSizeRatio(1005f,872f)
            itemGalleryBinding.tvTitle.makeGone()
            itemGalleryBinding.flIcon.makeGone()
        } else {
            itemGalleryBinding.flRatio.setSizeRatio(1120f,1496f)
            itemGalleryBinding.tvTitle.makeVisible()
            itemGalleryBinding.flIcon.makeVisible()
        }
        frameLayout.addView(itemGalleryBinding.root)
        return BannerViewHolder(itemGalleryBinding, frameLayout)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        item: FunCoverBean,
        position: Int,
        size: Int
    ) {
        FrescoUtils.showfilletPic(item.coverImgUrl, holder.itemGalleryBinding.ivImg, dp20)
        FrescoUtils.showBasicPic(item.content, holder.itemGalleryBinding.ivIcon)
        holder.itemGalleryBinding.tvTitle.text = item.name
    }
}
