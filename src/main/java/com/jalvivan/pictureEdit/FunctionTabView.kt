/*
 * Shows a horizontally scrolling row of editing tools for one TYPE above a shared slider, and
 * reports taps and slider moves through the public callback properties. createItem builds the tab
 * data and inflated item views for the current funType and stores them in cacheItem. Switching
 * back to a type therefore reuses its views, its selection and each tab's saved slider value.
 * refreshList mounts the current set into llContent and repaints highlights. A tap runs through
 * onItemClick, which moves the slider to the tab's stored value; slider moves are forwarded tagged
 * with nowIndex unless failSlide has set isReset.
 */
package com.jalvivan.pictureEdit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.blankj.utilcode.util.ConvertUtils
import com.jalvivan.libbasecoreui.utils.getColorCompat
import com.jalvivan.libbasecoreui.utils.getDrawableCompat
import com.jalvivan.libbasecoreui.utils.makeGone
import com.jalvivan.libbasecoreui.utils.makeShow
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.libbasecoreui.utils.setTextColorRes
import com.jalvivan.pictureEdit.databinding.WidgetFunctionTabBinding
import com.jalvivan.pictureEdit.databinding.WidgetTabItemBinding

/**
 * The tab set is built in init only when the fun_type XML attribute is present; otherwise the row
 * stays empty until setFunctionType is called.
 */
class FunctionTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the slider (slide), the scroll container (scrollView) and the row (llContent) that
     * every method reads.
     */
    private var binding: WidgetFunctionTabBinding

    /**
     * While true, the slider listeners registered in init swallow progress and stop events;
     * failSlide sets it and resetSlide clears it.
     */
    private var isReset = false
    /**
     * Position of the tapped tab in the current list, not a TYPE index; it is the first argument
     * of both slider callbacks.
     */
    private var nowIndex = 0
    /**
     * The CacheBean currently mounted in llContent; refreshList, onItemClick and saveAttrValue all
     * act on it.
     */
    private var nowItem: CacheBean? = null
    private var funType: TYPE = TYPE.TYPE_EDIT_FUNCTION_HOME
    /**
     * Keyed by TYPE.index, so each type is built at most once until resetFunction or onDestroy
     * removes it.
     */
    private var cacheItem = HashMap<Int, CacheBean>()
    /**
     * When false, refreshList and createItem draw every tab in the unhighlighted font_main color,
     * even if its isSel is set. Only createItem assigns it, for the type being built; reusing a
     * cached type leaves the last value in place.
     */
    private var hasSelect = true
    var mContext = context
    /**
     * Called with (nowIndex, integer progress) on every slider change; the parameter named type
     * actually receives the tab position.
     */
    var onActionProcessChange: ((type: Int, process: Int) -> Unit)? = null//实时控制
    /**
     * Called with (nowIndex, slider scale) when the user stops dragging.
     */
    var onActionProcessStopChange: ((type: Int, process: Float) -> Unit)? = null//停止控制后
    /**
     * Receives the tab position after a tap has passed the onFunctionResClick gate.
     */
    var onFunctionClick: ((type: Int) -> Unit)? = null
    /**
     * Acts as a gate for taps: returning false cancels the tap entirely. Returning true, or
     * leaving this null, lets it proceed, because null != false.
     */
    var onFunctionResClick: ((type: Int) -> Boolean)? = null
    /**
     * Receives the slider value that saveAttrValue has just stored in the selected tab.
     */
    var onSaveAction: ((rate: Int) -> Unit)? = null

    init {
        binding = WidgetFunctionTabBinding.inflate(LayoutInflater.from(context),this,true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FunctionTabView)
        // An unrecognised attribute value falls back to TYPE_EDIT_FUNCTION_HOME through TYPE.form.
        if (typedArray.hasValue(R.styleable.FunctionTabView_fun_type)) {
            val index = typedArray.getInt(R.styleable.FunctionTabView_fun_type, 0)
            funType = TYPE.form(index)
            toggleTypeUI()
        }
        typedArray.recycle()

        // These listeners are assigned after toggleTypeUI. Any setProgress done while building the
        // first tab set happens before they exist.
        binding.slide.onProgressChanged = { progress ->
            if (!isReset) {
                onActionProcessChange?.let { it(nowIndex, progress) }
            }
        }

        binding.slide.onChangedStop = {
            if (!isReset) {
                onActionProcessStopChange?.let { it(nowIndex, binding.slide.getScale()) }
            }
        }

    }

    /**
     * Reuses the cached set for funType if there is one, otherwise builds it; in both cases it
     * then remounts and recolors the row.
     */
    private fun toggleTypeUI() {
        if (cacheItem.containsKey(funType.index)) {
            cacheItem[funType.index]?.let { nowItem = it }
        } else {
            createItem()
        }
        refreshList()
    }

    /**
     * Builds the TabBean list for funType, inflates one item view per bean in the same order, and
     * caches both as a CacheBean. dataList[i] always belongs to bindingList[i], which refreshList
     * relies on. Types without a branch get an empty list.
     */
    private fun createItem() {
        val dataList: MutableList<TabBean> = ArrayList()
        when (funType) {
            TYPE.TYPE_EDIT_FUNCTION_HOME -> {
                dataList.add(
                    TabBean(
                        R.mipmap.ic_fun_frame, mContext.getString(R.string.template), hasRec = true
                    )
                )
                dataList.add(TabBean(R.drawable.ic_fun_filter, mContext.getString(R.string.filter)))
                dataList.add(
                    TabBean(
                        R.drawable.ic_fun_sticker, mContext.getString(R.string.sticker)
                    )
                )
                dataList.add(TabBean(R.drawable.ic_fun_text, mContext.getString(R.string.text)))
                dataList.add(
                    TabBean(
                        R.drawable.ic_fun_graffiti, mContext.getString(R.string.scrawl)
                    )
                )
                dataList.add(
                    TabBean(
                        R.drawable.ic_fun_adjust, mContext.getString(R.string.regulation)
                    )
                )
                dataList.add(TabBean(R.drawable.ic_fun_crop, mContext.getString(R.string.crop)))
                dataList.add(
                    TabBean(
                        R.drawable.ic_fun_rotate, mContext.getString(R.string.rotation)
                    )
                )
                dataList.add(TabBean(R.drawable.ic_fun_blurry, mContext.getString(R.string.fuzzy)))
                dataList.add(
                    TabBean(
                        R.drawable.ic_fun_image_enhancement,
                        mContext.getString(R.string.image_enhancement)
                    )
                )
                dataList.add(
                    TabBean(
                        R.drawable.ic_fun_deformation, mContext.getString(R.string.deformation)
                    )
                )
                // The home menu never shows a highlight, so a tapped tool does not stay colored.
                hasSelect = false
            }

            TYPE.TYPE_EDIT_ADJUST -> {
                dataList.add(
                    TabBean(
                        R.drawable.ic_fun_e1, mContext.getString(R.string.brightness), hasSlider = true
                    ).apply {
                        // Slider tabs start at the slider midpoint. For example, with a max of
                        // 100, attrValue is 50, which getSlideStrength(true) reads as strength 0.
                        attrValue = binding.slide.getSeekBar().max / 2
                        isSel = true
                    })
                dataList.add(
                    TabBean(
                        R.drawable.ic_fun_e2,
                        mContext.getString(R.string.contrast_ratio),
                        hasSlider = true
                    ).apply {
                        attrValue = binding.slide.getSeekBar().max / 2
                    })
                dataList.add(
                    TabBean(
                        R.drawable.ic_fun_e3, mContext.getString(R.string.saturation), hasSlider = true
                    ).apply {
                        attrValue = binding.slide.getSeekBar().max / 2
                    })
                dataList.add(
                    TabBean(
                        R.drawable.ic_fun_e4, mContext.getString(R.string.sharpening), hasSlider = true
                    ).apply {
                        attrValue = binding.slide.getSeekBar().max / 2
                    })
                hasSelect = true
            }

            TYPE.TYPE_EDIT_CROP -> {
                // Crop, like Adjust and Deform, starts with its first tab selected. This matches
                // nowIndex's initial value of 0.
                dataList.add(TabBean(R.drawable.ic_fun_a1, mContext.getString(R.string.original)).apply {
                    isSel = true
                })
                dataList.add(TabBean(R.drawable.ic_fun_a2, "1:1"))
                dataList.add(TabBean(R.drawable.ic_fun_a3, "4:3"))
                dataList.add(TabBean(R.drawable.ic_fun_a4, "3:4"))
                dataList.add(TabBean(R.drawable.ic_fun_a5, "9:16"))
                dataList.add(TabBean(R.drawable.ic_fun_a6, "16:9"))
                hasSelect = true
            }

            TYPE.TYPE_EDIT_ROTATE -> {
                dataList.add(
                    TabBean(R.drawable.ic_fun_c1, mContext.getString(R.string.rotate_90_degrees))
                )
                dataList.add(
                    TabBean(R.drawable.ic_fun_c2, mContext.getString(R.string.flip_Horizontal))
                )
                dataList.add(
                    TabBean(
                        R.drawable.ic_fun_c3, mContext.getString(R.string.vertical_flip)
                    )
                )
                hasSelect = false
            }
            TYPE.TYPE_EDIT_DEFORM -> {
                dataList.add(
                    TabBean(R.drawable.ic_fun_d1, mContext.getString(R.string.expand), true).apply {
                        // Deform tabs start at a fixed 100 rather than the slider midpoint.
                        attrValue = 100
                        isSel = true
                    }
                )
                dataList.add(
                    TabBean(R.drawable.ic_fun_d2, mContext.getString(R.string.ripple), true).apply {
                        attrValue = 100
                    }
                )
                hasSelect = true
            }
            TYPE.TYPE_EDIT_IMAGE_ENHANCEMENT -> {
                dataList.add(TabBean(R.drawable.ic_fun_b3, mContext.getString(R.string.magnify)))
                dataList.add(
                    TabBean(R.drawable.ic_fun_b5, mContext.getString(R.string.color))
                )
                dataList.add(
                    TabBean(
                        R.drawable.ic_fun_b6, mContext.getString(R.string.definition)
                    )
                )
                hasSelect = true
            }
            TYPE.TYPE_BEAUTY_FUNCTION_HOME -> {
                dataList.add(TabBean(R.drawable.ic_fun_g1, mContext.getString(R.string.facial_makeup)))
                dataList.add(
                    TabBean(
                        R.drawable.ic_fun_g4, mContext.getString(R.string.facial_beauty)
                    ).apply {
                        // isForever tabs that are not hasRec skip tinting in both createItem and
                        // refreshList, so their drawable keeps its own colors.
                        isForever = true
                    }
                )
                dataList.add(
                    TabBean(
                        R.drawable.ic_fun_g3, mContext.getString(R.string.facial_beautification)
                    )
                )
                dataList.add(TabBean(R.mipmap.ic_fun_g4, mContext.getString(R.string.one_click_beauty)))
                dataList.add(
                    TabBean(R.drawable.ic_fun_g2, mContext.getString(R.string.one_click_thin_face))
                )
                hasSelect = false
            }
            TYPE.TYPE_BEAUTY_HUMAN_FACE -> {
                dataList.add(TabBean(R.drawable.ic_fun_h1, mContext.getString(R.string.cheeks), true).apply {
                    attrValue = binding.slide.getSeekBar().max / 2
                })
                dataList.add(
                    TabBean(R.drawable.ic_fun_h2, mContext.getString(R.string.frontal_bone), true).apply {
                        attrValue = binding.slide.getSeekBar().max / 2
                    }
                )
                dataList.add(
                    TabBean(
                        R.drawable.ic_fun_h3, mContext.getString(R.string.face_length), true
                    ).apply {
                        attrValue = binding.slide.getSeekBar().max / 2
                    }
                )
                dataList.add(
                    TabBean(
                        R.drawable.ic_fun_h4, mContext.getString(R.string.chin), true
                    ).apply {
                        attrValue = binding.slide.getSeekBar().max / 2
                    }
                )
                dataList.add(
                    TabBean(
                        R.drawable.ic_fun_h5, mContext.getString(R.string.lower_jaw), true
                    ).apply {
                        attrValue = binding.slide.getSeekBar().max / 2
                    }
                )
                hasSelect = true
            }
            TYPE.TYPE_BEAUTY_HUMAN_EYE -> {
                dataList.add(TabBean(R.drawable.ic_fun_z1, mContext.getString(R.string.size), true).apply {
                    attrValue = binding.slide.getSeekBar().max / 2
                })
                dataList.add(TabBean(R.drawable.ic_fun_n1, mContext.getString(R.string.spacing), true).apply {
                    attrValue = binding.slide.getSeekBar().max / 2
                })
                dataList.add(
                    TabBean(R.drawable.ic_fun_n2, mContext.getString(R.string.up_and_down), true).apply {
                        attrValue = binding.slide.getSeekBar().max / 2
                    })
                dataList.add(
                    TabBean(R.drawable.ic_fun_n3, mContext.getString(R.string.canthus), true).apply {
                        attrValue = binding.slide.getSeekBar().max / 2
                    })
                hasSelect = true
            }
            TYPE.TYPE_BEAUTY_HUMAN_NOSE -> {
                dataList.add(TabBean(R.drawable.ic_fun_z1, mContext.getString(R.string.size), true).apply {
                    attrValue = binding.slide.getSeekBar().max / 2
                })
                dataList.add(
                    TabBean(R.drawable.ic_fun_i2, mContext.getString(R.string.nosewing), true).apply {
                        attrValue = binding.slide.getSeekBar().max / 2
                    })
                dataList.add(
                    TabBean(
                        R.drawable.ic_fun_i3, mContext.getString(R.string.nasal_length), true
                    ).apply {
                        attrValue = binding.slide.getSeekBar().max / 2
                    })
                dataList.add(
                    TabBean(
                        R.drawable.ic_fun_i4, mContext.getString(R.string.nose_tip), true
                    ).apply {
                        attrValue = binding.slide.getSeekBar().max / 2
                    })
                hasSelect = true
            }
            TYPE.TYPE_BEAUTY_HUMAN_LIPS -> {
                dataList.add(TabBean(R.drawable.ic_fun_z1, mContext.getString(R.string.size), true).apply {
                    attrValue = binding.slide.getSeekBar().max / 2
                })
                dataList.add(
                    TabBean(R.drawable.ic_fun_j2, mContext.getString(R.string.labial_width), true).apply {
                        attrValue = binding.slide.getSeekBar().max / 2
                    })
                dataList.add(
                    TabBean(
                        R.drawable.ic_fun_j3, mContext.getString(R.string.labial_height), true
                    ).apply {
                        attrValue = binding.slide.getSeekBar().max / 2
                    })
                hasSelect = true
            }
            TYPE.TYPE_BEAUTY_HUMAN_MAKEUPS -> {
                dataList.add(
                    TabBean(R.drawable.ic_fun_m1, mContext.getString(R.string.sharpening), true).apply {
                        attrValue = binding.slide.getSeekBar().max / 2
                    })
                dataList.add(
                    TabBean(R.drawable.ic_fun_m2, mContext.getString(R.string.smooth_skin), true).apply {
                        attrValue = binding.slide.getSeekBar().max / 2
                    })
                dataList.add(
                    TabBean(R.drawable.ic_fun_m3, mContext.getString(R.string.whitening), true).apply {
                        attrValue = binding.slide.getSeekBar().max / 2
                    })
                hasSelect = true
            }
            TYPE.TYPE_AI_CUTOUT -> {
                dataList.add(
                    TabBean(R.drawable.ic_fun_cutout_bg, mContext.getString(R.string.change_background))
                )
                dataList.add(
                    TabBean(
                        R.drawable.ic_fun_cutout_manual, mContext.getString(R.string.icon_logo_pic)
                    )
                )
                dataList.add(TabBean(R.drawable.ic_fun_cutout_add, mContext.getString(R.string.new_matting)))
                hasSelect = false
            }
            else -> {}
        }
        // Each bean gets its own freshly inflated, unattached item view; refreshList attaches them
        // later.
        val bindingList = mutableListOf<WidgetTabItemBinding>()
        dataList.forEach {
            // hasRec items show the rec layout and hide origin, using tvTitleV2/ivIconV2. The else
            // branch uses tvTitle/ivIcon.
            if (it.hasRec) {
                val tabBinding = WidgetTabItemBinding.inflate(LayoutInflater.from(context))
                tabBinding.rec.makeVisible()
                tabBinding.origin.makeGone()
                val drawable = context.getDrawableCompat(it.icon)
                // In this branch tinting happens only for isForever beans; the non-rec branch
                // below does the opposite.
                if (it.isForever) {
                    if (it.isSel && hasSelect) {
                        drawable?.setTint(context.getColorCompat(R.color.editAction))
                        tabBinding.tvTitleV2.setTextColorRes(R.color.editAction)
                        if (it.hasSlider) {
                            binding.slide.setProgress(it.attrValue)
                            binding.slide.makeVisible()
                        }
                    } else {
                        drawable?.setTint(context.getColorCompat(R.color.font_main))
                        tabBinding.tvTitleV2.setTextColorRes(R.color.font_main)
                    }
                }
                tabBinding.tvTitleV2.text = it.name
                tabBinding.ivIconV2.setImageDrawable(drawable)
                // The position is looked up at tap time with indexOf. TabBean is a data class
                // whose equality covers only icon, name, hasSlider and hasRec, so later changes to
                // isSel or attrValue don't affect the lookup.
                tabBinding.root.setOnClickListener { _ ->
                    val index = dataList.indexOf(it)
                    onItemClick(index)
                }
                bindingList.add(tabBinding)
            } else {
                val tabBinding = WidgetTabItemBinding.inflate(LayoutInflater.from(context))
                val drawable = context.getDrawableCompat(it.icon)
                // A selected slider tab also pushes its stored value to the slider and shows the
                // slider while building.
                if (!it.isForever) {
                    if (it.isSel && hasSelect) {
                        drawable?.setTint(context.getColorCompat(R.color.editAction))
                        tabBinding.tvTitle.setTextColorRes(R.color.editAction)
                        if (it.hasSlider) {

                            binding.slide.setProgress(it.attrValue)
                            binding.slide.makeVisible()
                        }
                    } else {
                        drawable?.setTint(context.getColorCompat(R.color.font_main))
                        tabBinding.tvTitle.setTextColorRes(R.color.font_main)
                    }
                }
                tabBinding.tvTitle.text = it.name
                tabBinding.ivIcon.setImageDrawable(drawable)
                tabBinding.root.setOnClickListener { _ ->
                    val index = dataList.indexOf(it)
                    onItemClick(index)
                }
                bindingList.add(tabBinding)
            }
        }
        // Stored and made current in one step; toggleTypeUI calls refreshList next to mount it.
        val bean = CacheBean(dataList, bindingList)
        cacheItem[funType.index] = bean
        nowItem = bean
    }

    private fun refreshList() {
        // Does nothing when no set has been built yet. removeAllViews runs first because the
        // cached roots are re-added every time, and a view cannot be added while it still has a
        // parent.
        nowItem?.let { function ->
            binding.llContent.removeAllViews()
            function.bindingList.forEach {
                binding.llContent.addView(it.root)
                // The cast expects llContent to hand out LinearLayout.LayoutParams once a child is
                // added, which is why it follows addView.
                val viewLayoutParams = it.root.layoutParams as LinearLayout.LayoutParams
                // Zero weight plus WRAP_CONTENT keeps each tab at its natural width, so a long
                // list overflows into the scroll container instead of being squeezed.
                viewLayoutParams.weight = 0f
                viewLayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
                // Adds 12dp of horizontal padding on both sides of every tab.
                it.root.setPadding(ConvertUtils.dp2px(12f), 0, ConvertUtils.dp2px(12f), 0)
                it.root.layoutParams = viewLayoutParams
            }
            //刷新数据
            function.dataList.forEachIndexed { index, it ->
                val itemView = function.bindingList[index]
                // A fresh drawable is loaded on each refresh, so tints from an earlier pass don't
                // carry over. Only ivIcon/tvTitle are updated here, never the V2 views.
                val drawable = context.getDrawableCompat(it.icon)
                if (!it.isForever) {
                    if (it.isSel && hasSelect) {
                        drawable?.setTint(context.getColorCompat(R.color.editAction))
                        itemView.tvTitle.setTextColorRes(R.color.editAction)
                        if (it.hasSlider) {
                            binding.slide.setProgress(it.attrValue)
                            binding.slide.makeVisible()
                        }
                    } else {
                        drawable?.setTint(context.getColorCompat(R.color.font_main))
                        itemView.tvTitle.setTextColorRes(R.color.font_main)
                    }
                }
                itemView.ivIcon.setImageDrawable(drawable)
            }
            // Requested after the children change so the scroll container re-measures the new row
            // width.
            binding.scrollView.requestLayout()
        }
    }
    /**
     * Handles a tap on tab mIndex. After the gate it clears every isSel and sets only this one, so
     * at most one tab is selected afterwards. It then loads the tab's attrValue into the slider
     * and shows or hides the slider by hasSlider.
     */
    private fun onItemClick(mIndex: Int) {
        // The gate runs before nowIndex changes, so a vetoed tap leaves selection, slider and
        // nowIndex exactly as they were.
        if (onFunctionResClick?.invoke(mIndex) != false) {
            nowIndex = mIndex
            onFunctionClick?.let { it(mIndex) }
            nowItem?.dataList?.let {
                it.forEach { item ->
                    item.isSel = false
                }
                it[mIndex].isSel = true
                val tabBean = it[mIndex]
                // The slider is set before refreshList, which may set the same value again for a
                // highlighted slider tab.
                binding.slide.setProgress(tabBean.attrValue)
                binding.slide.makeShow(tabBean.hasSlider)
            }
            refreshList()
        }
    }

    /**
     * After switching, nowIndex follows the first selected tab. If none is selected, indexOfFirst
     * returns -1 and nowIndex keeps its previous value; the home menus start that way.
     */
    fun setFunctionType(type: TYPE) {
        this.funType = type
        toggleTypeUI()
        nowItem?.dataList?.indexOfFirst { it.isSel }?.let { if (it >= 0) nowIndex = it }
    }

    /**
     * Discards the current type's cached tabs, so selection and all saved attrValues return to
     * their defaults. The slider is hidden first; createItem shows it again only if the default
     * selected tab has a slider and hasSelect is true.
     */
    fun resetFunction() {
        binding.slide.makeGone()
        cacheItem.remove(funType.index)
        toggleTypeUI()
    }

    /**
     * Exposes the shared slider; external changes to it are still forwarded through the listeners
     * set in init.
     */
    fun getSlideView(): SliderView {
        return binding.slide
    }

    /**
     * Copies the current slider progress into the selected slider tab, so reopening that tab
     * restores it. onSaveAction fires only when the value actually changed. For example, a stored
     * 50 and progress 50 produces no callback.
     */
    fun saveAttrValue() {
        nowItem?.dataList?.let {
            it.forEach { item ->
                if (item.isSel && item.hasSlider) {
                    if (item.attrValue != binding.slide.getProgress()) {
                        item.attrValue = binding.slide.getProgress()
                        onSaveAction?.invoke(item.attrValue)
                    }
                }
            }
        }
    }
    /**
     * Without the flag it returns the raw scale. With it, 0.5 is treated as neutral and the
     * distance from it is doubled into 0..1 regardless of direction. For example, 0.75 gives 0.5,
     * 0.25 also gives 0.5, and 1.0 gives 1.0.
     */
    fun getSlideStrength(hasMultipleType: Boolean = false): Float {
        return if (!hasMultipleType) {
            binding.slide.getScale()
        } else {
            binding.slide.getScale().let {
                when {
                    // Exact equality with 0.5f yields 0; the other two branches also yield 0 at
                    // that point, so the result is continuous.
                    it == 0.5f -> {
                        0f
                    }
                    it > 0.5f -> {
                        (it - 0.5f) * 2
                    }
                    else -> {
                        (0.5f - it) * 2
                    }
                }
            }
        }
    }


    /**
     * Returns the slider to its midpoint while isReset blocks forwarding, so callers are not
     * notified of this move. Leaves isReset set until resetSlide is called.
     */
    fun failSlide() {
        isReset = true
        binding.slide.setProgress(binding.slide.getSeekBar().max / 2)
    }

    fun resetSlide() {
        isReset = false
    }

    /**
     * Only drops the cached tab sets; views already in llContent stay attached.
     */
    fun onDestroy() {
        cacheItem.clear()
    }

    /**
     * Constructor fields define equality, which is what the tab click lookup matches on. Icon/name
     * pairs in each list differ, so the lookup finds the tapped tab.
     */
    data class TabBean(
        val icon: Int,
        val name: String,
        var hasSlider: Boolean = false,
        var hasRec: Boolean = false,
    ) {
        /**
         * Slider position remembered for this tab, loaded into the slider on tap and updated by
         * saveAttrValue.
         */
        var attrValue = 0
        /**
         * Set only for the facial beauty tab of the beauty home menu; it suppresses tinting as
         * described in createItem.
         */
        var isForever = false
        /**
         * Selection flag; onItemClick keeps at most one set per list, and whether it is drawn
         * depends on hasSelect.
         */
        var isSel = false
    }

    /**
     * Parallel lists of the same length: element i of each describes the same tab.
     */
    data class CacheBean(
        val dataList: MutableList<TabBean>, val bindingList: MutableList<WidgetTabItemBinding>
    )

    /**
     * index is both the XML fun_type value and the key into cacheItem; each value is distinct.
     */
    enum class TYPE(var index: Int) {
        TYPE_EDIT_FUNCTION_HOME(0), TYPE_EDIT_ADJUST(1), TYPE_EDIT_CROP(2), TYPE_EDIT_DEFORM(3), TYPE_EDIT_ROTATE(
            4
        ),
        TYPE_EDIT_IMAGE_ENHANCEMENT(5), TYPE_BEAUTY_FUNCTION_HOME(6), TYPE_BEAUTY_HUMAN_FACE(7), TYPE_BEAUTY_HUMAN_EYE(
            8
        ),
        TYPE_BEAUTY_HUMAN_NOSE(9), TYPE_BEAUTY_HUMAN_LIPS(10), TYPE_BEAUTY_HUMAN_MAKEUPS(11), TYPE_AI_CUTOUT(12);

        companion object {
            /**
             * Linear search over all constants by index; an index that matches none returns
             * TYPE_EDIT_FUNCTION_HOME.
             */
            fun form(typeIndex: Int): TYPE {
                TYPE.values().forEach {
                    if (it.index == typeIndex)
                        return it
                }
                return TYPE_EDIT_FUNCTION_HOME
            }
        }
    }
}
