/*
 * RecyclerView adapter that shows a list of MenuEntity items as rows with an icon and a name. When
 * a row is bound, it reads the entity at that position. Available entities get white text, no icon
 * tint and a click handler that reports to the listener. Unavailable ones are tinted grey and
 * cannot be clicked. refreshData replaces the whole list and redraws every row, while fatherName
 * and mainMenuName are only stored and returned here.
 */
package com.jalvivan.libbasecoreui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.entity.MenuEntity;
import com.jalvivan.libbasecoreui.listener.OnListClickListener;

import java.util.List;

public class CustomMenuAdapter extends RecyclerView.Adapter<CustomMenuAdapter.ViewHolder> {
    private List<MenuEntity> menuEntityList;
    private Context mContext;
    /**
     * Both names start as empty strings, so their getters return a non-null value even before any
     * setter runs.
     */
    private String fatherName = "";
    private String mainMenuName = "";

    public CustomMenuAdapter(Context mContext, List<MenuEntity> menuEntityList) {
        this.mContext = mContext;
        this.menuEntityList = menuEntityList;
    }

    /**
     * Optional; while it is null, taps on available items do nothing.
     */
    private OnListClickListener<MenuEntity> onListItemClickListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.custom_menu_item_layout, parent, false);
        return new ViewHolder(inflate);
    }

    public void setOnListItemClickListener(OnListClickListener<MenuEntity> onListItemClickListener) {
        this.onListItemClickListener = onListItemClickListener;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getMainMenuName() {
        return mainMenuName;
    }

    public void setMainMenuName(String mainMenuName) {
        this.mainMenuName = mainMenuName;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The list must be non-null and the position must be within range; the entity is final so
        // the click handler can capture it.
        final MenuEntity menuEntity = menuEntityList.get(position);
        holder.tvMenuName.setText(menuEntity.getName());
        // Rows are recycled, so each branch resets the tint, the text colour and the click
        // listener; if one branch skipped any of these, a reused row would keep the previous
        // entity's look or handler.
        if (menuEntity.isAvailable()) {
            holder.ivMenuIcon.setColorFilter(null);
            holder.tvMenuName.setTextColor(Color.WHITE);
            // The handler reports the position captured at bind time together with its entity.
            holder.itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onListItemClickListener != null) {
                        onListItemClickListener.itemClick(position, menuEntity);
                    }
                }
            });
        } else {
            // Unavailable items use the same grey (#999999) for the icon tint and the text, and
            // their listener is removed so taps are ignored.
            holder.ivMenuIcon.setColorFilter(Color.parseColor("#999999"));
            holder.itemContainer.setOnClickListener(null);
            holder.tvMenuName.setTextColor(Color.parseColor("#999999"));
        }
        // The icon is set in both branches from the entity's drawable resource id.
        holder.ivMenuIcon.setImageResource(menuEntity.getResIcon());
    }

    /**
     * Stores the given list reference itself and calls notifyDataSetChanged, so every visible row
     * rebinds against the new list.
     */
    public void refreshData(List<MenuEntity> childList) {
        this.menuEntityList = childList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the current list, so a null list fails here.
        return menuEntityList.size();
    }

    /**
     * Caches the three child views once for each inflated row, so binding does not have to search
     * the tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivMenuIcon;
        public TextView tvMenuName;
        public LinearLayout itemContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ivMenuIcon = itemView.findViewById(R.id.ivMenuIcon);
            tvMenuName = itemView.findViewById(R.id.tvMenuName);
            itemContainer = itemView.findViewById(R.id.itemContainer);
        }
    }
}
