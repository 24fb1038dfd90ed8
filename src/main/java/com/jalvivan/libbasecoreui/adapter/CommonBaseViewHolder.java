/*
 * Wraps an inflated view and its Context so callers can set images, visibility, text and click
 * listeners on child views by id without holding their own references. Each method looks the child
 * up again with findViewById, so every id must belong to the wrapped view; an id that is not found
 * yields null and the call fails.
 */
package com.jalvivan.libbasecoreui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivan.libbasecoreui.utils.ImageLoadManager;

public class CommonBaseViewHolder {
    private Context mContext;
    private View inflate;


    public CommonBaseViewHolder(View inflate, Context context) {
        this.inflate = inflate;
        mContext = context;
    }

    public View getView() {
        return inflate;
    }

    public Context getmContext() {
        return mContext;
    }

    public void setImageResource(int ivID, int resouceId) {
        ((ImageView) inflate.findViewById(ivID)).setImageResource(resouceId);
    }

    /**
     * 加载图片
     */
    public void loadImage(int viewId, String path) {
        ImageView imageView = inflate.findViewById(viewId);
        ImageLoadManager.loadForImageView(imageView, path);
    }

    /**
     * status goes straight to setVisibility, so it should be View.VISIBLE, View.INVISIBLE or
     * View.GONE.
     */
    public void setViewStatus(int viewId, int status) {
        View view = inflate.findViewById(viewId);
        view.setVisibility(status);
    }

    /**
     * 设置文本
     */
    public void setText(int viewId, String content) {
        TextView textView = inflate.findViewById(viewId);
        textView.setText(content);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        inflate.findViewById(viewId).setOnClickListener(listener);
    }
}
