/*
 * Shows a horizontal strip of templates behind a loading overlay, which stays up until setData
 * supplies the list. Taps keep at most one template selected, and mPreIndex records which one.
 * Tapping the selected item again clears it and calls mTemplateOnCancel. Tapping a VIP-only
 * template as a non-VIP user calls mNeedVipCallback and leaves the selection unchanged. Otherwise
 * the old item is cleared, the new one is marked, and mTemplateOnClick receives its cover URL and
 * bean.
 */
package com.jalvivan.pictureEdit

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.makeGone
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.pictureEdit.databinding.ItemTemplatesBinding
import com.jalvivan.pictureEdit.databinding.ViewEditTemplateBinding
import com.wellemex.libdatarepository.bean.CommonResBean

class EditTemplateView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    )

    /**
     * Called after a template becomes selected, with its coverImgUrl first and the bean second.
     */
    var mTemplateOnClick: ((String, CommonResBean) -> Unit) = { _, _ ->

    }
    var mTemplateOnCancel: (() -> Unit) = { }

    var mNeedVipCallback: ((String) -> Unit) = { }

    /**
     * Adapter position of the selected template, or -1 when none is selected.
     */
    private var mPreIndex = -1
    private val mAdapter by lazy {
        TemplateAdapter()
    }

    private val binding = ViewEditTemplateBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private var mOriginBitmap: Bitmap? = null

    init {
        // The overlay is shown from construction, so the strip reads as loading until setData
        // runs.
        binding.flLoad.makeVisible()
        initAdapter()
    }

    fun setData(data: List<CommonResBean>) {
        mAdapter.setList(data)

        binding.flLoad.makeGone()
    }

    private fun initAdapter() {
        binding.recyclerTemplate.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mAdapter
            mAdapter.addChildClickViewIds(R.id.roots)
            mAdapter.setOnItemClickListener { adapter, view, i ->
                if (i == mPreIndex) {
                    (adapter.data[mPreIndex] as? CommonResBean)?.let {
                        it.isSelect = false
                        it.notifyChange()
                        mPreIndex = -1
                        // 取消模板效果
                        mTemplateOnCancel()
                    }
                } else {
                    (adapter.data[i] as? CommonResBean)?.let {

                        // The early return also skips the mPreIndex update below, so a blocked tap
                        // keeps the earlier selection.
                        if (it.isVip == 1 &&
                            !UserInfoUtils.getInstance().isVip()
                        ) {
                            mNeedVipCallback(it.id)
                            return@setOnItemClickListener
                        }

                        // Example: with item 2 selected, tapping item 5 clears item 2, marks item
                        // 5, and then sets mPreIndex to 5.
                        if (mPreIndex != -1) {
                            //需要修改之前的数据使之不被选中
                            (adapter.data[mPreIndex] as? CommonResBean)?.let { pre ->
                                pre.isSelect = false
                                pre.notifyChange()
                            }
                        }

                        it.isSelect = true
                        it.notifyChange()
                        mTemplateOnClick(it.coverImgUrl, it)
                    }
                    if (mPreIndex != i) {
                        mPreIndex = i
                    }
                }
            }
        }
    }

    inner class TemplateAdapter :
        BaseQuickAdapter<CommonResBean, BaseDataBindingHolder<ItemTemplatesBinding>>(R.layout.item_templates) {

        override fun onItemViewHolderCreated(
            viewHolder: BaseDataBindingHolder<ItemTemplatesBinding>,
            viewType: Int
        ) {
            super.onItemViewHolderCreated(viewHolder, viewType)
            // Creates the data binding for each new row view, so holder.dataBinding in convert is
            // not null.
            DataBindingUtil.bind<ItemTemplatesBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseDataBindingHolder<ItemTemplatesBinding>, item: CommonResBean) {
            // executePendingBindings applies the new item at once, so a recycled row does not show
            // its previous template for a frame.
            holder.dataBinding?.setData(item)
            holder.dataBinding?.executePendingBindings()
        }
    }
}
