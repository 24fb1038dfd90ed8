/*
 * Base adapter for Android list views that shows a list of items and leaves the row layout and
 * data binding to subclasses, which supply getLayoutId and convert. getView inflates a row only
 * when no recycled view is given, keeps a CommonBaseViewHolder in the view's tag for reuse, then
 * calls convert. The add, remove and set methods change the shared list and call
 * notifyDataSetChanged so the list redraws.
 */
package com.jalvivan.libbasecoreui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalvivan.libbasecoreui.listener.OnListClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class CommonBaseAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> data;
    private int itemWidth;
    private int itemHeight;
    public OnListClickListener<T> onListClickListener;

    public CommonBaseAdapter(Context context, List<T> data) {
        this.data = data;
        this.mContext = context;
    }

    public CommonBaseAdapter(Context context, T[] data) {
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList to let
        // addData and removeData change it.
        this.data = new ArrayList<>(Arrays.asList(data));
        this.mContext = context;
    }

    /**
     * The list stays null here, so getCount returns 0 and the add and remove methods skip the
     * change until setData is called.
     */
    public CommonBaseAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnListClickListener(OnListClickListener<T> onListItemClickListener) {
        this.onListClickListener = onListItemClickListener;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    /**
     * 获取数据
     */
    public List<T> getData() {
        return data;
    }

    /**
     * 更新数据
     */
    public void setData(List<T> mListData) {
        data = mListData;
        notifyDataSetChanged();
    }

    public void addData(T t) {
        if (data != null)
            data.add(t);
        notifyDataSetChanged();
    }

    public void addData(int position, T t) {
        if (data != null)
            data.add(position, t);
        notifyDataSetChanged();
    }

    public void upData(List<T> mListData) {
        // Clearing is skipped when the same list is passed in, since clearing it would also empty
        // the new data.
        if (data != null && data != mListData)
            data.clear();
        setData(mListData);
    }

    public void removeData(T t) {
        if (data != null)
            data.remove(t);
        notifyDataSetChanged();
    }

    public void removeData(int position) {
        if (data != null)
            data.remove(position);
        notifyDataSetChanged();
    }

    /**
     * 获取布局id。提供给子类实现
     */
    public abstract int getLayoutId();

    /**
     * item绑定数据。提供给子类实现
     */
    protected abstract void convert(CommonBaseViewHolder helper, T item, int position);

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data == null ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids shift when items are added or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CommonBaseViewHolder holder = null;
        if (convertView == null) {
            // Passing the parent with false gives the row its layout params without attaching it,
            // since the list view adds the row itself.
            convertView = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
            holder = new CommonBaseViewHolder(convertView, mContext);
            convertView.setTag(holder);
        } else {
            holder = (CommonBaseViewHolder) convertView.getTag();
        }
        if (onListClickListener != null) {
            convertView.setClickable(true);
            // The listener is set again on each bind because a recycled view now shows a different
            // position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is read when the click happens, using the position captured at bind
                    // time.
                    onListClickListener.itemClick(position, data.get(position));
                }
            });
        }
        convert(holder, data.get(position), position);
        return convertView;
    }

}
