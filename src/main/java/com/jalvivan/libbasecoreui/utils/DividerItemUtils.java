/*
 * Builds a DividerItemDecoration whose line uses the given drawable resource instead of the
 * theme's default divider; orientation takes DividerItemDecoration.HORIZONTAL or VERTICAL.
 */
package com.jalvivan.libbasecoreui.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

public class DividerItemUtils {

    public static DividerItemDecoration getLineDivider(Context mContext,
                                                       int resoureId,
                                                       int orientation) {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, orientation);
        // setDrawable rejects a null drawable, so resoureId must resolve to an existing drawable.
        dividerItemDecoration.setDrawable(ContextCompat
                .getDrawable(mContext, resoureId));
        return dividerItemDecoration;
    }
}
