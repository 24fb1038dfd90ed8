/*
 * Custom title bar with cancel and confirm buttons that shows either a plain title or a row of
 * four selectable tabs, chosen by the bar_type XML attribute or by the two setType methods. Button
 * clicks go to the nullable callbacks, which do nothing while unset. Tab clicks and the public
 * setItemSelect and reset all pass through onItemClick, which repaints the tabs, stores
 * nowSelectIndex and then fires onClickOfHumanFaceItem, so a selection made in code notifies the
 * listener just like a user tap.
 */
package com.jalvivan.pictureEdit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cysion.other._setOnClickListener
import com.jalvivan.libbasecoreui.utils.makeGone
import com.jalvivan.libbasecoreui.utils.makeInVisible
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.libbasecoreui.utils.setTextColorRes
import com.jalvivan.pictureEdit.databinding.WidgetEditTitleBarBinding

class EditTitleBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var onClickOfCancel: (() -> Unit)? = null
    var onClickOfConfirm: (() -> Unit)? = null
    var onClickOfHumanFaceItem: ((Int) -> Unit)? = null
    /**
     * Starts at 0, but init does not repaint the tabs, so until the first selection the tab look
     * is whatever the inflated layout defines.
     */
    var nowSelectIndex = 0// 当前选择的是哪一个item

    // <editor-fold desc="其他初始化">

    private val binding = WidgetEditTitleBarBinding.inflate(LayoutInflater.from(context), this, true)

    //endregion
    // <editor-fold desc="初始化">
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.EditTitleBarView)
        if (array.hasValue(R.styleable.EditTitleBarView_bar_title)) {
            binding.tvTitle.text = array.getString(R.styleable.EditTitleBarView_bar_title)
        }
        // Any bar_type value other than 0 selects the tab row; without the attribute neither
        // setType method runs and both views keep their layout visibility.
        if (array.hasValue(R.styleable.EditTitleBarView_bar_type)) {
            val type = array.getInt(R.styleable.EditTitleBarView_bar_type, 0)
            if (type == 0) {
                setTypeOfTitle()
            } else {
                setTypeOfHumanFace()
            }
        }
        // Recycled before the listeners are attached; the TypedArray must not be read after this
        // point.
        array.recycle()
        binding.ivCancel._setOnClickListener {
            onClickOfCancel?.invoke()
        }
        binding.ivConfirm._setOnClickListener {
            onClickOfConfirm?.invoke()
        }
        binding.llTab1._setOnClickListener {
            onItemClick(0)
        }
        binding.llTab2._setOnClickListener {
            onItemClick(1)
        }
        binding.llTab3._setOnClickListener {
            onItemClick(2)
        }
        binding.llTab4._setOnClickListener {
            onItemClick(3)
        }
    }

    /**
     * Clears all four tabs first, then highlights one; an index outside 0..3 matches no branch, so
     * every tab is left unhighlighted while the index is still stored and the callback still
     * fires. Example: index 2 turns the third tab's title to editAction and shows its underline.
     */
    private fun onItemClick(index: Int) {
        // 重重复复先归零
        binding.apply {
            tvTab1Title.setTextColorRes(R.color.font_main)
            tvTab2Title.setTextColorRes(R.color.font_main)
            tvTab3Title.setTextColorRes(R.color.font_main)
            tvTab4Title.setTextColorRes(R.color.font_main)
            ivTab1Line.makeInVisible()
            ivTab2Line.makeInVisible()
            ivTab3Line.makeInVisible()
            ivTab4Line.makeInVisible()
            when (index) {
                0 -> {
                    tvTab1Title.setTextColorRes(R.color.editAction)
                    ivTab1Line.makeVisible()
                }
                1 -> {
                    tvTab2Title.setTextColorRes(R.color.editAction)
                    ivTab2Line.makeVisible()
                }
                2 -> {
                    tvTab3Title.setTextColorRes(R.color.editAction)
                    ivTab3Line.makeVisible()
                }
                3 -> {
                    tvTab4Title.setTextColorRes(R.color.editAction)
                    ivTab4Line.makeVisible()
                }
            }

        }
        nowSelectIndex = index
        onClickOfHumanFaceItem?.invoke(nowSelectIndex)
    }

    //endregion
    // <editor-fold desc="对外方法">
    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setTypeOfHumanFace(){
        binding.llHumanFace.makeVisible()
        binding.tvTitle.makeGone()
    }

    fun setTypeOfTitle(){
        binding.llHumanFace.makeGone()
        binding.tvTitle.makeVisible()
    }

    fun setItemSelect(index: Int) {
        onItemClick(index)
    }

    /**
     * Selects the first tab, which also invokes onClickOfHumanFaceItem with 0.
     */
    fun reset() {
        setItemSelect(0)
    }

    //endregion
}
