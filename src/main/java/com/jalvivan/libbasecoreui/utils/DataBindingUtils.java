/*
 * Data binding adapters that let layout XML attributes drive RecyclerView setup and ImageView
 * content. Data binding calls each static method when its bound attribute value changes. The image
 * adapters choose a Glide request by inspecting the URL string. The VIP adapter reads the current
 * user's VIP flag from UserInfoUtils. Several attribute names map to the same behaviour.
 */
package com.jalvivan.libbasecoreui.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;

import java.io.File;

/**
 * DataBinding工具类
 *
 */

public class DataBindingUtils {

    @BindingAdapter("app:adapter")
    public static void setAdapter(RecyclerView rv, RecyclerView.Adapter adapter) {
        rv.setAdapter(adapter);
    }

    @BindingAdapter("app:layoutManager")
    public static void setLayoutManager(RecyclerView rv, RecyclerView.LayoutManager layoutManager) {
        rv.setLayoutManager(layoutManager);
    }

    @BindingAdapter({"app:imgUrl"})
    public static void onDisplayImage(ImageView iv, String url) {
        // The scale type is set before the empty check, so it changes even when nothing is loaded;
        // centerCrop below also shapes the bitmap itself.
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        // An empty or null URL returns without clearing the view, so a recycled view keeps its
        // previous image.
        if (TextUtils.isEmpty(url)) {
            return;
        } else if (url.startsWith("http")) {
            Glide.with(iv.getContext())
                    .load(url)
                    .thumbnail(0.55f)
                    .apply(new RequestOptions()
                            .error(R.mipmap.ic_image_error)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .placeholder(R.mipmap.ic_image_error)
                            .centerCrop()
                            .dontAnimate())
                    .into(iv);
        } else {
            // Anything else is taken as a local file path.
            Glide.with(iv.getContext())
                    .load(new File(url))
                    .apply(new RequestOptions()
                            .error(R.mipmap.ic_image_error)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .placeholder(R.mipmap.ic_image_error)
                            .centerCrop()
                            .dontAnimate())
                    .into(iv);
        }
    }


    @BindingAdapter({"app:imgUrl2"})
    public static void onDisplayImage2(ImageView iv, String url) {
        // Only remote URLs load here; empty or non-http values leave the view untouched. With the
        // disk cache disabled, each load fetches again unless the memory cache hits.
        if (TextUtils.isEmpty(url)) {
            return;
        } else if (url.startsWith("http")) {
            Glide.with(iv)
                    .load(url)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .centerInside()
                            .dontAnimate())
                    .into(iv);
        }
    }


    @BindingAdapter({"judgeIsNeedVip"})
    public static void judgeIsNeedVip(ImageView iv,int isVip) {
        // Shows the badge only for VIP-only items (isVip == 1) when the current user is not a VIP.
        // Any other case uses GONE, which also removes the view's layout space.
        if(isVip == 1 && !UserInfoUtils.getInstance().isVip()){
            iv.setVisibility(View.VISIBLE);
        }else{
            iv.setVisibility(View.GONE);
        }
    }



    /**
     * This int overload serves the unprefixed attribute name; onImageRes does the same for the
     * app: form.
     */
    @BindingAdapter({"image_res"})
    public static void onDisplayImage(ImageView iv, int url) {
        iv.setImageResource(url);
    }

    @BindingAdapter({"app:image_res"})
    public static void onImageRes(ImageView iv, int url) {
        iv.setImageResource(url);
    }

}
