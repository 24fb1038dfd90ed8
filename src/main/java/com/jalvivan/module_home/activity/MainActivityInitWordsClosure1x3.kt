/*
 * Child-click handler that reports the sample_Reels statistics event, then opens
 * PictureEditActivity in picture-edit mode on the clicked work's path.
 */
package com.jalvivan.module_home.activity

import com.drake.brv.BindingAdapter
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.module_home.activity.bean.WorksBean

internal class MainActivityInitWordsClosure1x3(
    private val adapter: BindingAdapter,
    private val activity: MainActivity
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val data = adapter.getModel<WorksBean>(holder.modelPosition)
        StatisticsUtil.onActionReport(activity, "sample_Reels")
        // The report is sent before the start call, so each handled tap is counted.
        PictureEditActivity.start(activity, "TYPE_PICTURE_EDIT", data.path)
    }
}
