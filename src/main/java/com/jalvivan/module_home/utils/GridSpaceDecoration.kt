/*
 * Sets item offsets so grid gaps, and optionally the outer edges, all equal space; a layout
 * manager other than GridLayoutManager counts as one column.
 */
package com.jalvivan.module_home.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格等间距分割线
 * @param space 间距(px)
 * @param includeEdge 是否包含外边缘
 */
class GridSpaceDecoration(private val space: Int, private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % spanCount
        if (includeEdge) {
            // With space 30 and three columns, left/right come out 30/10, 20/20 and 10/30, so
            // edges and gaps are each 30.
            outRect.left = space - column * space / spanCount
            outRect.right = (column + 1) * space / spanCount
            if (position < spanCount) outRect.top = space
            outRect.bottom = space
        } else {
            // Without edges the same grid gets 0/20, 10/10 and 20/0, and rows after the first gain
            // a top gap.
            outRect.left = column * space / spanCount
            outRect.right = space - (column + 1) * space / spanCount
            if (position >= spanCount) outRect.top = space
        }
    }
}
