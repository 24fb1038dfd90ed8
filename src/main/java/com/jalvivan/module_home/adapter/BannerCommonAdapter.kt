/*
 * Supplies a banner carousel with full-size image pages built from integer image identifiers. Each
 * page is a bare ImageView made in onCreateHolder, and onBindView loads the integer with Glide
 * unless onImgLoad is set, in which case that callback does all the loading.
 */
package com.jalvivan.module_home.adapter

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter

class BannerCommonAdapter(data: List<Int>,
    var onImgLoad: ((ImageView, Int) -> Unit)? = null): BannerAdapter<Int, BannerCommonAdapter.BannerCommonViewHolder> (data) {


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerCommonViewHolder {
        val imageView = ImageView(parent.context)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BannerCommonViewHolder(imageView)
    }

    override fun onBindView(
        holder: BannerCommonViewHolder,
        data: Int,
        position: Int,
        size: Int
    ) {
        // Setting onImgLoad replaces Glide entirely, so the callback has to put the image into the
        // view itself.
        if (onImgLoad == null) {
            Glide.with(holder.itemView)
                .load(data)
                .into(holder.imageView)
        } else {
            onImgLoad!!.invoke(holder.imageView, data)
        }

    }

    class BannerCommonViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView) }
