/*
 * Binds gallery list rows from Bean items, so each item_gallery row shows its Bean's image, icon
 * and title.
 */
package com.jalvivan.module_home.adapter

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvivan.libbasecoreui.utils.load
import com.jalvivan.module_home.R
import com.jalvivan.module_home.databinding.ItemGalleryBinding

class GalleryAdapter(mList: MutableList<Bean>) :
    BaseQuickAdapter<GalleryAdapter.Bean, BaseViewHolder>(R.layout.item_gallery, mList) {
    /**
     * Twenty dp converted to pixels, worked out once on first use and passed to load along with
     * the main image.
     */
    private val dp20 by lazy {
        ConvertUtils.dp2px(20f)
    }

    override fun convert(holder: BaseViewHolder, item: Bean) {
        // Binds the row's existing view on each call instead of keeping the binding in the holder.
        val itemDataBinding = ItemGalleryBinding.bind(holder.itemView)
        itemDataBinding.ivImg.load(item.img, dp20)
        itemDataBinding.ivIcon.load(item.icon)
        itemDataBinding.tvTitle.text = item.title
    }

    data class Bean(
        val title: String,
        val img: Int,
        val icon: Int,
        var isSel: Boolean,
        var vip: Boolean
    )
}
