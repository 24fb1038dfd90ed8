/*
 * Shows a horizontal strip of color swatches and reports the chosen color as an ARGB Int. One
 * backing list feeds the adapter directly: slot 0 is a custom entry with no fixed value, slot 1
 * starts selected, and the rest are fixed presets. Every tap goes through selectIndex, which moves
 * the single selection flag and recomputes nowColor, then calls onColorSelectListener. Tapping
 * slot 0 also opens a picker dialog seeded with nowColor. setNowSelectColor and reset change the
 * selection from code and never call the listener.
 */
package com.jalvivan.pictureEdit

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener
import com.jalvivan.libbasecoreui.utils.makeShow
import com.jalvivan.pictureEdit.databinding.WidgetColorListBinding
import com.jalvivan.pictureEdit.databinding.WidgetColorListItemBinding

class ColorListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
){

    private val binding = WidgetColorListBinding.inflate(LayoutInflater.from(context),this,true)

    /**
     * Called only from item taps and from the picker callback, so setting the color from code does
     * not echo back through it.
     */
    var onColorSelectListener:((Int)->Unit)? = null

    /**
     * The adapter is built on this same list, so changes here show up after a notifyDataSetChanged
     * call. Index 0 must stay the custom entry because the picker callback writes to it by index.
     */
    private val mList:ArrayList<ColorBean> = ArrayList()

    private val adapter = ColorAdapter()

    /**
     * Holds the last selected color. selectIndex rewrites it, and the picker dialog uses it as its
     * starting color.
     */
    var nowColor = 0xFF000000.toInt()







    /**
     * A non-null constantColor marks a fixed preset. A null one marks the custom entry, whose
     * current value lives in diyColor. selectIndex keeps isSelect true on at most one entry.
     */
    data class ColorBean(
        val constantColor:Int? = null,
        var diyColor:Int? = null,
        var isSelect:Boolean = false
    )

    init {

        // The list must be filled before the adapter binds, since the adapter was constructed on
        // mList.
        createColorList()
        binding.list.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        binding.list.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = mList[position]
            // Only slot 0 has a null constantColor, so this branch means position 0. Its diyColor
            // is always set, which the !! below relies on.
            if(data.constantColor == null){
                selectIndex(position)
                // The stored custom color is reported at once, before the dialog returns anything.
                onColorSelectListener?.invoke(data.diyColor!!)
                val dialog = ColorPickerDialog.newBuilder()
                    .setColor(nowColor)
                    .setAllowCustom(true)
                    .setAllowPresets(true)
                    .setShowAlphaSlider(true)
                    .create()
                // The dialog result replaces the custom slot's value and then reselects it, so
                // nowColor holds the new color before the listener hears it.
                dialog.setColorPickerDialogListener(object : ColorPickerDialogListener{
                        override fun onColorSelected(dialogId: Int, color: Int) {
                            mList[0].diyColor = color
                            selectIndex(position)
                            onColorSelectListener?.invoke(color)
                        }
                        override fun onDialogDismissed(dialogId: Int) {}
                    })
                // Requires the top activity to be a FragmentActivity to reach its fragment
                // manager.
                dialog.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")

            }else{
                selectIndex(position)
                onColorSelectListener?.invoke(data.constantColor)
            }
            adapter.notifyDataSetChanged()
        }
    }


    inner class ColorAdapter : BaseQuickAdapter<ColorBean,BaseViewHolder>(
        R.layout.widget_color_list_item,
        mList){
        override fun convert(helper: BaseViewHolder, item: ColorBean) {
            // Binds the views of a recycled item view on every call.
            val currentBinding = WidgetColorListItemBinding.bind(helper.itemView)
            currentBinding.ivSelect.makeShow(item.isSelect)
            // The check mark's tint depends on the swatch: on the 0xFFFFFFFF preset it is
            // 0xFF000000, and on every other preset it is 0xFFFFFFFF.
            if(item.constantColor != null){
                currentBinding.ivColor.setImageDrawable(getColorDrawable(item.constantColor))
                if(item.constantColor == 0xFFFFFFFF.toInt()){
                    currentBinding.ivSelect.drawable.setTint(0xFF000000.toInt())
                }else{
                    currentBinding.ivSelect.drawable.setTint(0xFFFFFFFF.toInt())
                }
            }else{
                // The custom entry shows a fixed icon and tints the check mark with its own color.
                // The exceptions are 0xFF000000, which gives 0xFFFFFFFF, and a null diyColor,
                // which falls back to 0xFFFFFFFF.
                currentBinding.ivColor.setImageResource(R.mipmap.ic_color_diy)
                if(item.diyColor == 0xFF000000.toInt()){
                    currentBinding.ivSelect.drawable.setTint(0xFFFFFFFF.toInt())
                }else{
                    currentBinding.ivSelect.drawable.setTint(item.diyColor ?: 0xFFFFFFFF.toInt())
                }
            }
        }
    }




    /**
     * Order matters here. Index 0 is the custom slot seeded with 0xFF000000, and index 1 is the
     * preselected preset that reset returns to.
     */
    private fun createColorList(){
        mList.add(ColorBean(null,0xFF000000.toInt()))
        ///////////////////////////////黑
        mList.add(ColorBean(0xFF000000.toInt(),null,true))
        ///////////////////////////////灰
        mList.add(ColorBean(0xFF7F7F7F.toInt()))
        mList.add(ColorBean(0xFFCCCCCC.toInt()))
        ///////////////////////////////白
        mList.add(ColorBean(0xFFFFFFFF.toInt()))
        ///////////////////////////////红色系
        mList.add(ColorBean(0xFFFFDFF0.toInt()))
        mList.add(ColorBean(0xFFFC59A5.toInt()))
        mList.add(ColorBean(0xFFFD9999.toInt()))
        mList.add(ColorBean(0xFFCF1C39.toInt()))
        mList.add(ColorBean(0xFFFD653C.toInt()))
        ///////////////////////////////橙色系
        mList.add(ColorBean(0xFFFE9A00.toInt()))
        mList.add(ColorBean(0xFFFECC09.toInt()))
        mList.add(ColorBean(0xFFFDEDC9.toInt()))
        mList.add(ColorBean(0xFFFEFD03.toInt()))
        mList.add(ColorBean(0xFFFBFFC2.toInt()))
        ///////////////////////////////草绿系
        mList.add(ColorBean(0xFFC1D1B4.toInt()))
        mList.add(ColorBean(0xFFA6FF07.toInt()))
        mList.add(ColorBean(0xFFC5C56B.toInt()))
        mList.add(ColorBean(0xFF9AAC49.toInt()))
        mList.add(ColorBean(0xFF55D0B4.toInt()))
        ///////////////////////////////草绿系
        mList.add(ColorBean(0xFF649A00.toInt()))
        mList.add(ColorBean(0xFF688D6C.toInt()))
        mList.add(ColorBean(0xFF9BC4CA.toInt()))
        mList.add(ColorBean(0xFFB3D2D5.toInt()))
        mList.add(ColorBean(0xFF86D5FE.toInt()))
        mList.add(ColorBean(0xFFCBEAFF.toInt()))
        mList.add(ColorBean(0xFF85A0CB.toInt()))
        ///////////////////////////////天蓝系
        mList.add(ColorBean(0xFF7F97D5.toInt()))
        mList.add(ColorBean(0xFF434BD0.toInt()))
        ///////////////////////////////酱紫系
        mList.add(ColorBean(0xFF8D72FD.toInt()))
        mList.add(ColorBean(0xFFCD65FF.toInt()))
        mList.add(ColorBean(0xFF8A2C9C.toInt()))
        mList.add(ColorBean(0xFF3E006C.toInt()))
        ///////////////////////////////棕色系
        mList.add(ColorBean(0xFF69311A.toInt()))
        mList.add(ColorBean(0xFF3B1E32.toInt()))
        mList.add(ColorBean(0xFF451418.toInt()))
        mList.add(ColorBean(0xFF421F1D.toInt()))
        ///////////////////////////////深绿系
        mList.add(ColorBean(0xFF253A33.toInt()))
        mList.add(ColorBean(0xFF17221C.toInt()))
        mList.add(ColorBean(0xFF172A30.toInt()))
    }


    /**
     * Example: with slot 0 holding diyColor 0xFF123456, selectIndex(0) sets nowColor to
     * 0xFF123456. A preset yields its constantColor, and 0xFF000000 is used only if both values
     * are null. An index out of range throws.
     */
    private fun selectIndex(index: Int){
        mList.forEach {
            it.isSelect = false
        }

        mList[index].isSelect = true
        nowColor = mList[index].constantColor ?: mList[index].diyColor ?: 0xFF000000.toInt()
        adapter.notifyDataSetChanged()
    }


    /**
     * Each bind makes a new oval drawable filled with the preset color.
     */
    private fun getColorDrawable(color:Int):Drawable{
        val shapeDrawable = GradientDrawable()
        shapeDrawable.setColor(color)
        shapeDrawable.shape = GradientDrawable.OVAL
        return shapeDrawable
    }

    /**
     * Example: 0xFFCCCCCC equals the preset at index 3, so that entry is selected and the method
     * returns. A value that matches no preset, such as 0xFF123456, is stored in the custom slot,
     * which is then selected and scrolled into view. Only presets are compared, and the first
     * match wins.
     */
    fun setNowSelectColor(color: Int){
        nowColor = color
        mList.forEach {
            if(it.constantColor != null && it.constantColor == color){
                selectIndex(mList.indexOf(it))
                return
            }
        }


        //这里是非常规选色
        mList[0].diyColor = color
        selectIndex(0)
        binding.list.scrollToPosition(0)
        adapter.notifyDataSetChanged()
    }

    /**
     * Moves the selection back to index 1 and scrolls to the start without notifying the listener.
     */
    fun reset(){
        if(mList.size > 0){
            binding.list.scrollToPosition(0)
            selectIndex(1)
        }
    }


}
