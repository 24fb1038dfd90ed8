// Stand-in for BRV's BindingAdapter (com.github.liangjingkanji:BRV, served only by JitPack): a
// RecyclerView adapter whose item types are layouts chosen by the model's class; a data-binding item
// layout gets its binding through DataBindingUtil and the model as its variable BRV.modelId. Only the
// members this app calls.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.BRV

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Item layout for each model class. */
    val typePool = LinkedHashMap<Class<*>, Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private var _data: MutableList<Any?> = ArrayList()

    /** The models shown; setting them shows the new list. */
    var models: List<Any?>?
        get() = _data
        set(value) {
            _data = if (value == null) ArrayList() else ArrayList(value)
            notifyDataSetChanged()
        }

    /** The models as the list the adapter shows, for changing in place. */
    val mutable: MutableList<Any?>
        get() = _data

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = layout
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = _data[position] as M

    override fun getItemCount(): Int = _data.size

    override fun getItemViewType(position: Int): Int {
        val model = _data[position] ?: throw NoSuchElementException("model at $position is null")
        return typePool[model.javaClass]
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("no item layout added for ${model.javaClass.name}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val tag = itemView.tag
        val binding: ViewDataBinding? =
            if (tag is String && tag.startsWith("layout/")) DataBindingUtil.bind(itemView) else null
        return BindingViewHolder(itemView, binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val model = _data[position]
        holder._data = model
        holder.viewDataBinding?.let {
            if (BRV.modelId != BRV.NO_MODEL_ID) it.setVariable(BRV.modelId, model)
            it.executePendingBindings()
        }
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View, val viewDataBinding: ViewDataBinding?) :
        RecyclerView.ViewHolder(itemView) {

        internal var _data: Any? = null

        val adapter: BindingAdapter get() = this@BindingAdapter

        /** Position of this item's model in [models]. */
        val modelPosition: Int get() = bindingAdapterPosition

        init {
            for ((id, block) in clickListeners) {
                itemView.findViewById<View>(id)?.setOnClickListener { block(this, id) }
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        @Suppress("UNCHECKED_CAST")
        fun <M> getModelOrNull(): M? = _data as? M

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id)!!
    }
}
