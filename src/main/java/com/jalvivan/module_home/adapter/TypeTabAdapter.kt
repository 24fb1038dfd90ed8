/*
 * Renders FunCoverBean entries as selectable cover tiles. A click goes through selectPosition to
 * selectTypeId, which lets the onItemSel callback decide whether the item becomes selected, clears
 * the other items' flags when it does, and then rebinds every row. selectTypeIdNoRes selects
 * without asking the callback. convert draws each row from the item's isSel, isVip and isLoad
 * fields and the user's VIP state, while funType sets the tile size for the whole list.
 */
package com.jalvivan.module_home.adapter

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.makeGone
import com.jalvivan.libbasecoreui.utils.makeShow
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.libbasecoreui.utils.setBackgroundRes
import com.jalvivan.libbasecoreui.utils.FrescoUtils
import com.jalvivan.module_home.R
import com.jalvivan.module_home.databinding.ItemTypeTabBinding
import com.wellemex.libdatarepository.bean.FunCoverBean

class TypeTabAdapter(
    var mList: MutableList<FunCoverBean>,
    var funType: String,
    var onItemSel: (Int, FunCoverBean) -> Boolean
) : BaseQuickAdapter<FunCoverBean, BaseViewHolder>(R.layout.item_type_tab, mList) {

    /**
     * 11 dp converted to pixels, computed once on first use and passed to
     * FrescoUtils.showfilletPic for every cover.
     */
    private val dp10 by lazy { ConvertUtils.dp2px(11f).toFloat() }

    init {
        // The clicked position indexes mList directly, so a click takes the same id-based path as
        // an outside selection.
        setOnItemClickListener { _, _, i ->
            selectPosition(i)
        }
    }

    public fun selectPosition(position: Int) {
        // The position must be inside mList, or this lookup throws.
        val id = mList[position].id
        selectTypeId(id)
    }

    public fun selectTypeId(id: String) {
        // The callback's result becomes the item's isSel, and other items are cleared only on
        // true. Example: with ids a, b and c and b selected, selecting c with a true result leaves
        // only c selected, while a false result leaves b selected and c not. An unknown id changes
        // no flags, but rows are still refreshed.
        var selModel = mList.firstOrNull { it.id == id }
        selModel?.apply {
            val click = onItemSel(mList.indexOf(this), this)
            this.isSel = click
            if (isSel) {
                mList.forEach {
                    if (it.id != selModel?.id) {
                        it.isSel = false
                    }
                }
            }
        }
        notifyItem()
    }

    public fun selectTypeIdNoRes(id: String) {
        var selModel = mList.firstOrNull { it.id == id }
        selModel?.apply {
            // onItemSel is not called here, so the owner gets no selection callback.
            this.isSel = true
            if (isSel) {
                mList.forEach {
                    if (it.id != selModel?.id) {
                        it.isSel = false
                    }
                }
            }
        }
        notifyItem()
    }

    fun notifyItem() {
        // A null payload over the whole range rebinds every row through the payload overload of
        // convert.
        notifyItemRangeChanged(0, mList.size, null)
    }

    override fun convert(holder: BaseViewHolder, item: FunCoverBean) {
        val isVip = UserInfoUtils.getInstance().isVip()

        val itemBinding = ItemTypeTabBinding.bind(holder.itemView)
        FrescoUtils.showfilletPic(item.coverImgUrl, itemBinding.ivImg, dp10)
        if (funType == "TYPE_PHOTO_REPAIR") {
            itemBinding.flRoot.layoutParams.width = ConvertUtils.dp2px(100f)
            itemBinding.flRoot.setSizeRatio(1005f, 872f)
        } else {
            itemBinding.flRoot.layoutParams.width = ConvertUtils.dp2px(70f)
            itemBinding.flRoot.setSizeRatio(1120f, 1496f)

        }
        itemBinding.tvTitle.text = item.name
        if (item.isSel) {
            itemBinding.viewSel.makeVisible()
            itemBinding.tvTitle.setBackgroundRes(R.drawable.shape_tab_action)
        } else {
            itemBinding.viewSel.makeGone()
            itemBinding.tvTitle.setBackgroundRes(R.drawable.shape_tab_normal)

        }

        // The badge appears only for items with isVip == 1 while the current user is not VIP.
        itemBinding.ivVip.makeShow(item.isVip == 1 && !isVip)
        itemBinding.flLoad.makeShow(item.isLoad == FunCoverBean.LOAD_TYPE.LOADING)
        // After the loading check, a selected COMPLETE_URL item also shows the overlay, and
        // COMPLETE_IMG hides it.
        if (item.isSel && item.isLoad == FunCoverBean.LOAD_TYPE.COMPLETE_URL) {
            itemBinding.flLoad.makeVisible()
        } else if (item.isLoad == FunCoverBean.LOAD_TYPE.COMPLETE_IMG) {
            itemBinding.flLoad.makeGone()
        }

        itemBinding.viewDot.makeShow(
            item.isLoad == FunCoverBean.LOAD_TYPE.COMPLETE_IMG || item.isLoad == FunCoverBean.LOAD_TYPE.COMPLETE_URL || item.isLoad == FunCoverBean.LOAD_TYPE.FAILURE
        )
        // COMPLETE_IMG gets the normal dot, while FAILURE and COMPLETE_URL share the error dot.
        when (item.isLoad) {
            FunCoverBean.LOAD_TYPE.COMPLETE_IMG -> {
                itemBinding.viewDot.setBackgroundResource(R.drawable.shape_dot)
            }

            FunCoverBean.LOAD_TYPE.FAILURE, FunCoverBean.LOAD_TYPE.COMPLETE_URL -> {
                itemBinding.viewDot.setBackgroundResource(R.drawable.shape_dot_error)
            }
            else -> {}
        }


    }

    override fun convert(holder: BaseViewHolder, item: FunCoverBean, payloads: List<Any>) {
        // Payloads are not inspected, so every partial refresh redraws the full row.
        super.convert(holder, item, payloads)
        convert(holder, item)
    }

}
