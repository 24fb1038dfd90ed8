/*
 * Child-click handler for deleting a work: it finds the clicked row's WorksBean and hands its path
 * to the activity's removeWorks.
 */
package com.jalvivan.module_home.activity

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.jalvivan.module_home.activity.bean.WorksBean

internal class MainActivityInitWordsClosure1x2(
    private val adapter: BindingAdapter,
    private val activity: MainActivity
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val data = adapter.getModel<WorksBean>(holder.modelPosition)
        // The row is dropped only inside this callback, and modelPosition is read again at that
        // time rather than captured at click time.
        activity.removeWorks(data.path) {
            adapter.mutable.removeAt(holder.modelPosition)
            // The notify call comes after removeAt, so the adapter data already matches the
            // removal.
            activity.binding.recyclerWorks.bindingAdapter.notifyItemRemoved(holder.modelPosition)
        }
    }
}
