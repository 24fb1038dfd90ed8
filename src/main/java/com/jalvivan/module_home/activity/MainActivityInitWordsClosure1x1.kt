/*
 * Binds one works row in the list by looking up the row's WorksBean through the holder's model
 * position and loading its path into the iv_works image.
 */
package com.jalvivan.module_home.activity

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.drake.brv.BindingAdapter
import com.jalvivan.module_home.R
import com.jalvivan.module_home.activity.bean.WorksBean

internal class MainActivityInitWordsClosure1x1(
    private val adapter: BindingAdapter,
    private val activity: MainActivity
) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val data = adapter.getModel<WorksBean>(holder.modelPosition)
        // Passing the activity to Glide ties the load to the activity's lifecycle, and center crop
        // fills the view without distortion.
        Glide.with(activity).load(data.path)
            .transform(CenterCrop())
            .into(holder.findView<ImageView>(R.id.iv_works))
    }
}
