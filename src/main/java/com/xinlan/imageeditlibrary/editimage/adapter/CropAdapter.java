/*
 * Shows crop ratio choices in a RecyclerView and tracks which one is selected. Each row is bound
 * from a RatioItem. The adapter-wide curPos decides which row draws as selected. Tapping a
 * different row moves curPos, redraws every row, and passes that item's ratio to the registered
 * CropListener. resetPos returns the selection to the first row.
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
import com.xinlan.imageeditlibrary.editimage.model.RatioItem;

import java.util.List;

public class CropAdapter extends RecyclerView.Adapter<CropAdapter.ViewHolder> {

    private List<RatioItem> data;
    /**
     * Adapter position of the selected row, shared by all holders; it starts at 0, so the first
     * row is highlighted before any tap.
     */
    private int curPos;
    private CropListener cropListener;

    public CropAdapter(List<RatioItem> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.crop_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of failing.
        return data != null ? data.size() : 0;
    }

    public void resetPos() {
        curPos = 0;
        // A full redraw is needed because the previously selected row must also lose its
        // highlight.
        notifyDataSetChanged();
    }

    public void setCropListener(CropListener cropListener) {
        this.cropListener = cropListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView icon;
        private TextView name;
        private RatioItem ratioItem;
        private LinearLayout filter_bg;
        /**
         * Adapter position recorded at bind time, compared with curPos on tap.
         */
        private int pos;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.filter_icon);
            name = (TextView) itemView.findViewById(R.id.filter_name);
            filter_bg = (LinearLayout) itemView.findViewById(R.id.filter_bg);
            itemView.setOnClickListener(this);
        }

        public void setData(RatioItem ratioItem, int pos) {
            this.pos = pos;
            this.ratioItem = ratioItem;
            name.setText(ratioItem.getText());
            icon.setImageResource(ratioItem.getIcon());
            if (curPos == pos) {
                filter_bg.setSelected(true);
                name.setTextColor(Color.WHITE);
            } else {
                filter_bg.setSelected(false);
                name.setTextColor(Color.parseColor("#888888"));
            }
        }

        @Override
        public void onClick(View v) {
            // Tapping the row that is already selected does nothing, so the listener is never told
            // the same ratio twice in a row.
            if (curPos == pos) return;
            curPos = pos;
            notifyDataSetChanged();
            if (cropListener != null) {
                // With no listener set, a tap only moves the highlight.
                cropListener.crop(ratioItem.getRatio());
            }
        }
    }

    public interface CropListener {
        void crop(float ratio);
    }
}
