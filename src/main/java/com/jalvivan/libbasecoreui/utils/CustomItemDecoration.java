/*
 * Spaces RecyclerView items horizontally. The first item gets firstLeftMargin on its left and
 * every other item gets horizontalWidth. The last item gets firstLeftMargin on its right, so both
 * outer edges of the row match. A top offset is applied only when topMargin is zero or more.
 */
package com.jalvivan.libbasecoreui.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;

public class CustomItemDecoration extends RecyclerView.ItemDecoration {

    private float horizontalWidth;
    private float  firstLeftMargin;
    /**
     * -1 means no top offset; outRect.top then keeps whatever the superclass set.
     */
    private float topMargin = -1;

    public CustomItemDecoration(Context context,float horizontalWidth) {
        this.horizontalWidth = horizontalWidth;
        // The default outer margin is 17dp converted to pixels.
        this.firstLeftMargin = ConvertUtils.dp2px(17);
    }

    public CustomItemDecoration(Context context,float horizontalWidth,float firstLeftMargin) {
        this.horizontalWidth = horizontalWidth;
        this.firstLeftMargin = firstLeftMargin;
    }

    public CustomItemDecoration(Context context,float horizontalWidth , float firstLeftMargin, float topMargin) {
        this.horizontalWidth = horizontalWidth;
        this.firstLeftMargin = firstLeftMargin;
        this.topMargin = topMargin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // For a view that no longer has an adapter position this is NO_POSITION (-1), which
        // matches neither the first-item nor the last-item case.
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.left = (int) firstLeftMargin;
        } else {
            outRect.left = (int) horizontalWidth;
        }

        if(topMargin>=0){
            outRect.top = (int) topMargin;
        }

        // Example with 5 items: position 4 gets firstLeftMargin on the right, and positions 0 to 3
        // get 0. A single item gets firstLeftMargin on both sides.
        if(position == parent.getAdapter().getItemCount() - 1){
            outRect.right = (int) firstLeftMargin;
        }else {
            outRect.right = 0;
        }

    }
}
