/*
 * Shows filter choices in a RecyclerView and highlights the selected one. Each row is bound from a
 * FuncBean. Selection is keyed by the bean's own getPos() value rather than by adapter position. A
 * tap on an unselected row stores that value in curPos, redraws all rows, and hands the value to
 * the FilterListener.
 */
package com.xinlan.imageeditlibrary.editimage.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xinlan.imageeditlibrary.R;
import com.xinlan.imageeditlibrary.editimage.model.FuncBean;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {

    private List<FuncBean> data;
    /**
     * Matched against each bean's getPos(), not its place in the list; for example, curPos 0
     * highlights whichever bean reports pos 0.
     */
    private int curPos;
    private FilterListener filterListener;

    public FilterAdapter(List<FuncBean> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // No position is passed, because the holder relies on the bean's own pos.
        holder.setData(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void resetPos() {
        curPos = 0;
        // Selects the bean reporting pos 0 and redraws, so the old highlight is cleared.
        notifyDataSetChanged();
    }

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView icon;
        private TextView name;
        private FuncBean funcBean;
        private LinearLayout filter_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.filter_icon);
            name = (TextView) itemView.findViewById(R.id.filter_name);
            filter_bg = (LinearLayout) itemView.findViewById(R.id.filter_bg);
            itemView.setOnClickListener(this);
        }

        public void setData(FuncBean funcBean) {
            this.funcBean = funcBean;
            name.setText(funcBean.getName());
            icon.setImageResource(funcBean.getIcon());
            if (curPos == funcBean.getPos()) {
                filter_bg.setSelected(true);
                name.setTextColor(Color.parseColor("#ffffff"));
            } else {
                filter_bg.setSelected(false);
                name.setTextColor(Color.parseColor("#999999"));
            }
        }

        @Override
        public void onClick(View v) {
            // Repeated taps on the selected filter are ignored, so the listener is only told about
            // changes.
            if (curPos == funcBean.getPos()) return;
            curPos = funcBean.getPos();
            notifyDataSetChanged();
            if (filterListener != null) {
                filterListener.filter(funcBean.getPos());
            }
        }
    }

    public interface FilterListener {
        void filter(int pos);
    }
}
