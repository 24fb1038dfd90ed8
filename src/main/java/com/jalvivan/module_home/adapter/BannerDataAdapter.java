/*
 * Builds the pages of the home banner carousel from CommonResBean items. onCreateHolder makes each
 * page an image view inside a horizontally padded frame. onBindView fills it in one of two ways.
 * When LanguageUtils.isCHN is true, it loads coverImgUrl with Glide using rounded corners;
 * otherwise it parses coverImgUrl as a drawable resource id.
 */
package com.jalvivan.module_home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivan.libbasecoreui.utils.LanguageUtils;
import com.wellemex.libdatarepository.bean.CommonResBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 首页轮播图
 */
public class BannerDataAdapter extends BannerAdapter<CommonResBean, BannerDataAdapter.BannerViewHolder> {

    /**
     * Used only for the language check in onBindView.
     */
    private Context context;

    public BannerDataAdapter(List<CommonResBean> dataBeanList, Context context) {
        super(dataBeanList);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The width leaves room for the 20dp padding set on each side of the frame, and the height
        // keeps a 335:201 ratio. For example, on a 1080 px wide screen at density 3, width = 1080
        // - 120 = 960 and height = 960 * 201 / 335 = 576.
        int imageWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(40);
        int imageHeight = (imageWidth * 201) / 335;
        imageView.setLayoutParams(new ViewGroup.LayoutParams(imageWidth, imageHeight));
        FrameLayout view = new FrameLayout(parent.getContext());
        view.addView(imageView);
        view.setPadding(ConvertUtils.dp2px(20), 0, ConvertUtils.dp2px(20), 0);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view, imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, CommonResBean data, int position, int size) {
        if (LanguageUtils.isCHN(context)) {
            Glide.with(holder.itemView)
                    .load(data.coverImgUrl)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                    .into(holder.imageView);
        } else {
            // Integer.parseInt throws NumberFormatException when coverImgUrl is not a plain
            // integer, so outside the CHN case every item must carry a resource id in that field.
            holder.imageView.setImageResource(Integer.parseInt(data.coverImgUrl));
        }
    }

    /**
     * Keeps the image view reference so onBindView can reach it without searching the frame.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        FrameLayout frameLayout;

        ImageView imageView;

        public BannerViewHolder(FrameLayout view, ImageView imageView) {
            super(view);
            this.frameLayout = view;
            this.imageView = imageView;
        }
    }
}
