/*
 * Shows a fixed list of already-inflated view bindings as RecyclerView pages. Each position gets
 * its own view type, so every page's holder is built once around that binding's root view.
 */
package com.jalvivan.module_home.common

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class CommonViewAdapter(var list: List<ViewBinding>) : RecyclerView.Adapter<CommonViewAdapter.ViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val frameLayout = FrameLayout(parent.context)
        frameLayout.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // viewType equals position here, so position 2 adds list[2].root into a new full-size
        // FrameLayout.
        frameLayout.addView(list[viewType].root)
        return ViewHolder(frameLayout)
    }

    /**
     * A distinct type per position keeps RecyclerView from reusing one page's holder for another
     * page.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Left empty because the content is attached when the holder is created.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {}

    class ViewHolder(var view: View) : RecyclerView.ViewHolder(view)

}
