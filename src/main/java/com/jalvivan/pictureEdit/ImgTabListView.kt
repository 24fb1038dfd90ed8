/*
 * A horizontal picker strip for an image editor, made of an optional row of category tabs above a
 * row of selectable items, plus a slider and a loading overlay. Data comes in through setTabData,
 * setTabItemData and setItemData, which fill mTabList and mItemList. The two inner adapters use
 * those lists as their backing lists, and user taps go back out through the nullable listener
 * properties. Tabs load lazily: selecting an unloaded tab fires onTabDataLoadListener and shows
 * flLoad until setTabItemData(index, data) caches the items and marks the tab loaded. Slider
 * callbacks are muted while isReset is set by failSlide, until resetSlide or reset clears it.
 */
package com.jalvivan.pictureEdit

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.BaseObservable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.FrescoUtils
import com.jalvivan.libbasecoreui.utils.makeGone
import com.jalvivan.libbasecoreui.utils.makeShow
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.libbasecoreui.utils.setTextColorRes
import com.jalvivan.pictureEdit.databinding.WidgetEditTagItemBinding
import com.jalvivan.pictureEdit.databinding.WidgetImgTabListBinding
import com.jalvivan.pictureEdit.databinding.WidgetImgTabListItemBinding
import com.wellemex.libdatarepository.bean.CommonResBean

class ImgTabListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true adds the layout as the only child of this FrameLayout.
     */
    private val binding: WidgetImgTabListBinding = WidgetImgTabListBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This is the same instance that ItemAdapter is constructed with, so every update clears and
     * refills it instead of reassigning it.
     */
    private val mItemList = ArrayList<ItemBean>()
    /**
     * Backing list of TabAdapter, and it is kept as the same instance for the same reason as
     * mItemList.
     */
    private val mTabList = ArrayList<TabBean>()
    /**
     * Position of the last tapped item row, used to redraw that row when single-select clears it;
     * it starts at 0.
     */
    private var mPreIndex = 0

    private var hasTab = false  //是否显示分类标签的判断标记
    private var hasSlide = false    //外面怎么开启滑动条，需要有个判断标记
    private var hasTitle = false    //外面怎么开启下方标题，需要有个判断标记
    private var isMultiple = false  //外面怎么开启多选，需要有个判断标记

    var onSlideValueListener: ((scale: Float)->Unit)? = null
    var onSlideValueStopListener: ((scale: Float)->Unit)? = null

    var onItemResSelectListener: ((resUrl: String, title: String)->Unit)? = null
    /**
     * When set, returning false vetoes a tap: the item stays unselected and the other select
     * listeners are not called.
     */
    var onItemResSelectResultListener: ((resUrl: String, title: String)->Boolean)? = null
    var onItemResSelectOrColorListener: ((resUrl: String, color: Int?, title: String)->Unit)? = null
    var onItemListener: ((resUrl: String, title: String, scale: Float)->Unit)? = null
    var onAddButtonClickListener: (()->Unit)? = null

    /**
     * Fired only for tabs whose isLoad is false; the caller is expected to answer with
     * setTabItemData(index, data).
     */
    var onTabDataLoadListener: ((id: String?, index: Int)->Unit)? = null
    var onTabSelectListener: ((id: String?, index: Int)->Unit)? = null

    private var isReset = false //标记是否重置会触发滑动条

    private var tabAdapter : TabAdapter? = null
    private var itemAdapter : ItemAdapter? = null

    init {
        // Type values 0 to 3 pick a mode; an absent attribute or any other value leaves every flag
        // false and loads no data.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ImgTabListView)
        if (array.hasValue(R.styleable.ImgTabListView_type)) {
            when (array.getInt(R.styleable.ImgTabListView_type, 0)) {
                0 -> initToMakeupsType()
                1 -> initToFilterType()
                2 -> initToStickerType()
                3 -> initToHumanFaceType()
            }
        }
        array.recycle()

        // Both slider callbacks are dropped while isReset is true.
        binding.slide.onProgressChanged = {
            if (!isReset) {
                onSlideValueListener?.invoke(binding.slide.getScale())
            }
        }

        binding.slide.onChangedStop = {
            if (!isReset) {
                onSlideValueStopListener?.invoke(binding.slide.getScale())
            }
        }
    }

    /**
     * The slider is allowed but hidden until an item is tapped; addFilterData also hides the
     * loading overlay.
     */
    fun initToFilterType() {
        hasSlide = true
        hasTab = false
        hasTitle = true
        isMultiple = false

        binding.listTag.makeGone()
        binding.slide.makeGone()

        addFilterData()
    }

    fun initToMakeupsType() {
        hasSlide = true
        hasTab = false
        hasTitle = true
        isMultiple = false

        binding.listTag.makeGone()
        binding.slide.makeGone()

        addMakeupsData()
    }

    /**
     * In this mode tabs are shown and there is no slider; items arrive through setTabData and then
     * setTabItemData(index, data).
     */
    fun initToHumanFaceType() {
        hasSlide = false
        hasTab = true
        hasTitle = true
        isMultiple = false

        binding.listTag.makeVisible()
    }

    /**
     * Like the face mode, but isMultiple is true, so a tap does not clear other selections.
     */
    fun initToStickerType() {
        hasSlide = false
        hasTab = true
        hasTitle = true
        isMultiple = true

        binding.listTag.makeVisible()
    }

    fun setTabData(list: List<CommonResBean>) {
        // The adapter and its click listener are created only on the first call; later calls only
        // replace the data.
        if (tabAdapter == null) {
            tabAdapter = TabAdapter()
            binding.listTag.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.listTag.adapter = tabAdapter

            tabAdapter?.setOnItemClickListener { _, _, position ->
                selectTabIndex(position)
            }
        }

        mTabList.clear()
        // Each new TabBean starts unselected and unloaded, so items cached for earlier tabs are
        // dropped and will be requested again.
        list.forEach {
            mTabList += TabBean(it.name).apply {
                tabId = it.id
            }
        }
        tabAdapter?.notifyDataSetChanged()
        if (mTabList.isNotEmpty()) {
            selectTabIndex(0)
        }
    }

    /**
     * An out-of-range index is ignored. Exactly one tab ends up selected, and onTabSelectListener
     * fires on every call. For example, with tab 0 loaded and tab 1 not, selectTabIndex(1) fires
     * onTabDataLoadListener(id, 1) and shows flLoad, while the item row still shows tab 0's items
     * until data arrives.
     */
    fun selectTabIndex(index: Int) {
        if (index !in mTabList.indices) return
        mTabList.forEachIndexed { i, tab -> tab.isSelect = i == index }
        tabAdapter?.notifyDataSetChanged()
        mTabList[index].apply {
            onTabSelectListener?.invoke(tabId, index)
            if (isLoad) {
                setItemData(itemList ?: ArrayList())
                binding.flLoad.makeGone()
            } else {
                onTabDataLoadListener?.invoke(tabId, index)
                binding.flLoad.makeVisible()
            }
        }
    }

    /**
     * 外面加载完数据后调用这个方法，才可以有下一步
     */
    fun selectItemData(position: Int) {
        // This single-selects regardless of isMultiple. The position must be within mItemList, or
        // ArrayList throws IndexOutOfBoundsException.
        mItemList.forEach {
            it.isSelect = false
        }
        nowItem = mItemList[position]
        mItemList[position].isSelect = true
        // The slider is restored to the value the item remembers, and it is shown only when
        // hasSlide is true.
        binding.slide.setProgress(nowItem!!.attrValue)
        binding.slide.makeShow(hasSlide)
        itemAdapter?.notifyDataSetChanged()
    }

    fun getNowItemPosition(): Int {
        // Returns -1 when nowItem is null or absent. Because ItemBean is a data class, indexOf
        // matches the first item with equal imgUrl, title and isVip, even if it is a different
        // object.
        return mItemList.indexOf(nowItem)
    }

    /**
     * 返回当前选择的id
     */
    fun getNowItemId(): String? {
        return nowItem?.id
    }

    fun setTabItemData(index: Int, data: List<CommonResBean>) {

        // An index outside the current tabs is ignored, for example after setTabData has replaced
        // them.
        if (index !in mTabList.indices) return

        val tab = mTabList[index]
        // Any items cached earlier for this tab are replaced.
        tab.itemList = ArrayList()
        data.forEach {
            tab.itemList?.add(ItemBean(it.coverImgUrl, it.name, it.isVip == 1).apply {
                id = it.id
                // Any exception from parsing content, including non-color text, yields null, and
                // the row then falls back to its image.
                color = kotlin.runCatching { Color.parseColor(it.content) }.getOrNull()
            })
        }
        tab.isLoad = true
        // The item row is refreshed only if this tab is still selected; a reply for a tab the user
        // has left is just cached.
        if (tab.isSelect) {
            setItemData(tab.itemList!!)
            binding.flLoad.makeGone()
        }
        tabAdapter?.notifyDataSetChanged()
    }

    /**
     * Flat variant for tab-less modes. It writes mItemList directly and does not create
     * itemAdapter, which only setItemData does.
     */
    fun setTabItemData(data: List<CommonResBean>) {
        mItemList.clear()
        data.forEach {
            mItemList.add(ItemBean(it.coverImgUrl, it.name, it.isVip == 1).apply {
                id = it.id
                iconId = null
                // A null stDesc is stored as an empty string.
                filterAttr = it.stDesc ?: ""
                color = kotlin.runCatching { Color.parseColor(it.content) }.getOrNull()
            })
        }
        binding.flLoad.makeGone()
        itemAdapter?.notifyDataSetChanged()
    }

    /**
     * 适用于添加了添加按钮后
     */
    fun addNowTabItemData(index: Int, itemBean: ItemBean) {
        // The item goes into the selected tab's cached list, so it survives switching tabs. When
        // no tab is selected, or the selected tab is not loaded, nothing is inserted.
        val listData = mTabList.firstOrNull {
            it.isSelect
        }?.itemList

        if (listData != null) {
            listData.add(index, itemBean)
            setItemData(listData)
        }

        itemAdapter?.notifyDataSetChanged()
    }

    /**
     * item数据设置
     */
    fun setItemData(list: List<ItemBean>) {
        // The adapter, the layout manager and the tap handling are set up once, on the first call.
        if (itemAdapter == null) {
            itemAdapter = ItemAdapter()
            binding.list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.list.adapter = itemAdapter

            itemAdapter?.setOnItemClickListener { _, _, position ->

                LogUtils.d("当前点击了$position，上一个item索引为$mPreIndex")

                // In single-select mode, every item in the adapter's data (which is mItemList) is
                // cleared, and the previously tapped row is redrawn.
                if (itemAdapter?.data != null && !isMultiple) {
                    LogUtils.d("取消上一个item的点击效果")
                    itemAdapter?.data?.forEach {
                        it.isSelect = false
                    }
                    itemAdapter?.notifyItemChanged(mPreIndex)
                }
                if (itemAdapter?.data?.get(position) != null) {
                    itemAdapter?.data?.get(position)?.isSelect = true
                    itemAdapter?.notifyItemChanged(position)
                }
                if (position != mPreIndex) {
                    mPreIndex = position
                }

                // An id of "-1" marks the add button, which ItemAdapter draws with its second
                // layout.
                mItemList[position].apply {
                    nowItem = this

                    if (id == "-1") {
                        onAddButtonClickListener?.invoke()
                        if (!isMultiple) {
                            // The clear runs over every tab's cached list, not only the shown one,
                            // so one selection remains across tabs.
                            mTabList.forEach { tab ->
                                tab.itemList?.forEach {
                                    it.isSelect = false
                                }
                            }
                        }
                        isSelect = true
                    } else {
                        // Returning early leaves nowItem pointing at the vetoed item.
                        if (onItemResSelectResultListener != null) {
                            if (!onItemResSelectResultListener!!.invoke(imgUrl, title)) {
                                isSelect = false
                                itemAdapter?.notifyDataSetChanged()
                                return@setOnItemClickListener
                            }
                        }
                        // The three select listeners run in this order, each only if set.
                        onItemResSelectOrColorListener?.invoke(imgUrl, color, title)
                        onItemResSelectListener?.invoke(imgUrl, title)
                        onItemListener?.invoke(imgUrl, title, binding.slide.getScale())

                        if (!isMultiple) {
                            mTabList.forEach { tab ->
                                tab.itemList?.forEach {
                                    it.isSelect = false
                                }
                            }
                        }
                        isSelect = true
                        // The slider jumps to this item's remembered attrValue.
                        binding.slide.setProgress(attrValue)
                        binding.slide.makeShow(hasSlide)
                    }
                }

                // A full refresh is used because clearing other tabs' flags can affect rows beyond
                // the two already redrawn.
                itemAdapter?.notifyDataSetChanged()
            }
        }

        // The list is copied, but its elements are the same ItemBean objects. In tab mode,
        // selection flags written through mItemList are therefore visible in the tab cache that
        // needVip and deleteSticker scan.
        mItemList.clear()
        mItemList.addAll(list)
        itemAdapter?.notifyDataSetChanged()
    }

    /**
     * 把滑动条重置到中间，并暂停滑动回调
     */
    fun failSlide() {
        // isReset is set before moving the slider, so callbacks caused by this move are dropped.
        // For example, a max of 1000 puts the slider at 500.
        isReset = true
        binding.slide.setProgress(binding.slide.getSeekBar().max / 2)
    }

    fun resetSlide() {
        // This re-enables the callbacks without moving the slider.
        isReset = false
    }

    fun reset() {
        // Nothing happens in tab-less modes.
        if (mTabList.isEmpty()) return
        mTabList.forEach { tab ->
            tab.isSelect = false
            // Tabs that are not loaded have no items to clear and are skipped.
            if (tab.itemList == null) return@forEach
            tab.itemList?.forEach {
                it.isSelect = false
            }
        }
        isReset = false

        tabAdapter?.notifyDataSetChanged()
        itemAdapter?.notifyDataSetChanged()

        // Selecting tab 0 again fires onTabSelectListener, and fires onTabDataLoadListener if tab
        // 0 is not loaded.
        selectTabIndex(0)
        binding.listTag.scrollToPosition(0)
        binding.list.scrollToPosition(0)
    }

    fun needVip(): Boolean {
        // In tab mode, every cached tab list is scanned, so a selected VIP item in a tab that is
        // not shown still counts. Otherwise mItemList is scanned. The method returns at the first
        // match.
        if (mTabList.isNotEmpty()) {
            mTabList.forEach { tab ->
                if (tab.itemList == null) return@forEach
                tab.itemList?.forEach {
                    if (it.isVip && it.isSelect) {
                        return true
                    }
                }
            }
        } else if (mItemList.isNotEmpty()) {
            mItemList.forEach {
                if (it.isVip && it.isSelect) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Items are matched by imgUrl. Only the first match is deselected before the method returns,
     * and only the item row is redrawn.
     */
    fun deleteSticker(imgUrl: String) {
        if (mTabList.isEmpty()) return
        mTabList.forEach { tab ->
            if (tab.itemList == null) return@forEach
            tab.itemList?.forEach {
                if (it.imgUrl == imgUrl) {
                    it.isSelect = false
                    itemAdapter?.notifyDataSetChanged()
                    return
                }
            }
        }
    }

    private fun addFilterData() {
        val list = ArrayList<ItemBean>()
        // These items carry no id, icon or image URL, so the adapter shows them through the imgUrl
        // branch with an empty string.
        list += ItemBean("", "001", false).apply {
            filterAttr = ""
        }
        list += ItemBean("", "002", false).apply {
            filterAttr = "@curve RGB(0,255)(255,0) @style cm mapping0.jpg 80 80 8 3"
        }
        list += ItemBean("", "003", false).apply {
            filterAttr = "@beautify face 1 480 640"
        }
        list += ItemBean("", "004", false).apply {
            filterAttr = "@adjust lut edgy_amber.png"
        }

        setItemData(list)
        binding.flLoad.makeGone()
    }

    private fun addMakeupsData() {
        val list = ArrayList<ItemBean>()
        // Each look starts its slider at 500, instead of the default of 300.
        list += ItemBean("", "基础妆", false).apply {
            iconId = R.mipmap.filter0
            id = "01"
            attrValue = 500
        }
        list += ItemBean("", "少女妆", false).apply {
            iconId = R.mipmap.filter1
            id = "02"
            attrValue = 500
        }
        list += ItemBean("", "活力妆", false).apply {
            iconId = R.mipmap.filter2
            id = "03"
            attrValue = 500
        }
        list += ItemBean("", "优雅妆", false).apply {
            iconId = R.mipmap.filter3
            id = "04"
            attrValue = 500
        }
        list += ItemBean("", "魅惑妆", false).apply {
            iconId = R.mipmap.filter4
            id = "05"
            attrValue = 500
        }
        list += ItemBean("", "梅子妆", false).apply {
            iconId = R.mipmap.filter5
            id = "06"
            attrValue = 500
        }


        setItemData(list)
        binding.flLoad.makeGone()
    }

    /**
     * Set by taps and by selectItemData. It is not cleared when setItemData replaces the list.
     */
    var nowItem: ItemBean? = null

    /**
     * Data class equality uses only tag; the var fields below are not part of equals or hashCode.
     */
    data class TabBean(
            val tag: String
    ): BaseObservable() {
        var tabId: String? = null
        var isSelect = false
        var isLoad = false
        var itemList: MutableList<ItemBean>? = null
    }

    /**
     * equals and hashCode compare only imgUrl, title and isVip, so two items that differ only in
     * id are equal.
     */
    data class ItemBean(
            val imgUrl: String,
            val title: String,
            val isVip: Boolean
    ): BaseObservable(), MultiItemEntity {
        var id: String? = null  //接口返回的ID
        var iconId: Int? = null //存储出厂自带的资源
        var color: Int? = null  //用于判别颜色的
        var isSelect = false    //是否被选中
        var attrValue = 300 //记忆滑动条用

        var filterType: String? = null
        var filterAttr: String? = null

        /**
         * Type 1 selects the add-button layout registered in ItemAdapter; every other id gets type
         * 0.
         */
        override val itemType: Int
            get() = if (id == "-1") 1 else 0
    }

    /**
     * Binds to mTabList. The selected tab is drawn in font_action color with fake bold text, and
     * the others in font_main.
     */
    inner class TabAdapter: BaseQuickAdapter<TabBean, BaseViewHolder>(R.layout.widget_edit_tag_item, mTabList){
        override fun convert(holder: BaseViewHolder, item: TabBean) {
            WidgetEditTagItemBinding.bind(holder.itemView).apply {
                tvTag.text = item.tag
                if (item.isSelect) {
                    tvTag.setTextColorRes(R.color.font_action)
                    tvTag.paint.isFakeBoldText = true
                } else {
                    tvTag.setTextColorRes(R.color.font_main)
                    tvTag.paint.isFakeBoldText = false
                }
            }
        }
    }

    inner class ItemAdapter: BaseMultiItemQuickAdapter<ItemBean, BaseViewHolder>(mItemList) {

        init {
            // Type 1 rows only inflate their layout; convert binds nothing for them.
            addItemType(0, R.layout.widget_img_tab_list_item)
            addItemType(1, R.layout.widget_img_tab_add)
        }

        override fun convert(holder: BaseViewHolder, item: ItemBean) {
            // The user's VIP status is read each time a row is bound.
            val isVip = UserInfoUtils.getInstance().isVip()
            if (item.itemType == 0) {
                WidgetImgTabListItemBinding.bind(holder.itemView).apply {
                    tvTitle.text = item.title
                    // Precedence: a parsed color wins over a built-in icon, which wins over the
                    // image URL.
                    if (item.color != null) {
                        FrescoUtils.showColor(item.color, myImageView, ConvertUtils.dp2px(2f).toFloat())
                    } else if (item.iconId != null) {
                        FrescoUtils.showfilletPic(item.iconId, myImageView, ConvertUtils.dp2px(2f).toFloat())
                    } else {
                        FrescoUtils.showFilletPicOfCenterInside(item.imgUrl, myImageView, ConvertUtils.dp2px(2f).toFloat())
                    }

                    tvTitle.makeShow(hasTitle)
                    // The VIP badge shows only on VIP items, and only while the user is not VIP.
                    ivVip.makeShow(item.isVip && !isVip)
                    flMark.makeShow(item.isSelect)
                }
            }
        }
    }
}
