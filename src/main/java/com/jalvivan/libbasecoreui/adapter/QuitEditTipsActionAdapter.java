/*
 * Turns a list of strings into rows built from quit_edit_tips_item_layout, one row per string.
 */
package com.jalvivan.libbasecoreui.adapter;

import android.content.Context;

import com.jalvivan.libbasecoreui.R;

import java.util.List;

/** The actions listed in QuitEditTipsDialog, one text line each. */
public class QuitEditTipsActionAdapter extends CommonBaseAdapter<String> {

    public QuitEditTipsActionAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.quit_edit_tips_item_layout;
    }

    @Override
    protected void convert(CommonBaseViewHolder helper, String item, int position) {
        // Only the string is shown; position is not used, so rows differ only in their text.
        helper.setText(R.id.tvMenuName, item);
    }
}
