package com.jalvivan.module_home.adapter

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvivan.libbasecoreui.utils.makeShow
import com.jalvivan.libbasecoreui.utils.setTextColorRes
import com.jalvivan.module_home.R
import com.jalvivan.module_home.databinding.ViewVipComboBinding
import com.wellemex.libdatarepository.bean.GoodsBean

class ComboAdapter(
    list: List<GoodsBean>,
    onItemSelect: (GoodsBean) -> Unit ) : BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.view_vip_combo, list as MutableList) {
    var list = list
        set(value) {
            field = value

        }

    init {

        setOnItemClickListener { adapter, view, position ->
            this.list.forEach {
                it.isSelect = false
            }
            this.list[position].isSelect = true
            onItemSelect(this.list[position])
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        val dataBinding = ViewVipComboBinding.bind(holder.itemView)
        dataBinding.tvComboTitle.text = item.name
        dataBinding.tvComboPrice.text = String.format("%.1f",item.price / 100f)
        dataBinding.tvComboOriginalPrice.text = "￥${String.format("%.1f",item.originalPrice / 100f)}"
        dataBinding.tvComboOriginalPrice.paint.isStrikeThruText = true
        if (holder.layoutPosition == 0) {
            dataBinding.root.setPadding(ConvertUtils.dp2px(20f),0, ConvertUtils.dp2px(7f),0)
        }
        if (holder.layoutPosition == list.size - 1) {
            dataBinding.root.setPadding(ConvertUtils.dp2px(7f),0, ConvertUtils.dp2px(20f),0)
        }
        if (item.isSelect) {
            dataBinding.viewComboBg.setBackgroundResource(R.drawable.shape_vip_combo_action)
            dataBinding.tvComboOriginalPrice.setTextColorRes(R.color.font_action)
        } else {
            dataBinding.viewComboBg.setBackgroundResource(R.drawable.shape_vip_combo_normal)
            dataBinding.tvComboOriginalPrice.setTextColorRes(R.color.font_third)
        }
        dataBinding.tvComboTag.makeShow(item.code == "9" && item.isSelect)
    }
}
