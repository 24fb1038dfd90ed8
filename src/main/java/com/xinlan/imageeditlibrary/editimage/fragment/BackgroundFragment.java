/*
 * Edit mode that shows the shared main image shrunk inside a colored background and can turn what
 * the view shows into a new main bitmap. It works only through the host activity's mode, mainImage
 * and main bitmap. onShow runs once the activity exists: it reloads the bitmap fit-to-screen,
 * tints the view and zooms out. The zoom and reset icons switch between that shrunk, scalable
 * state and a reset, fixed one. applyBg captures the view's rendered pixels, makes them the main
 * bitmap, then returns to the function panel.
 */
package com.xinlan.imageeditlibrary.editimage.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.xinlan.imageeditlibrary.R;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouchBase;

public class BackgroundFragment extends BaseEditFragment implements View.OnClickListener {

    /**
     * Written to activity.mode so the host knows this mode is active.
     */
    public static final int INDEX = 8;

    private ImageView ivZoom;
    private ImageView ivReset;
    private ImageView ivRotate;
    private ImageView ivBg;

    public static BackgroundFragment newInstance() {
        return new BackgroundFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_edit_image_background, container, false);
        ivZoom = (ImageView) rootView.findViewById(R.id.iv_zoom);
        ivReset = (ImageView) rootView.findViewById(R.id.iv_reset);
        ivRotate = (ImageView) rootView.findViewById(R.id.iv_rotate);
        ivBg = (ImageView) rootView.findViewById(R.id.iv_bg);

        ivZoom.setOnClickListener(this);
        ivReset.setOnClickListener(this);
        ivRotate.setOnClickListener(this);
        ivBg.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onShow reads the host activity's fields, so it waits until the activity has been
        // created.
        onShow();
    }

    @Override
    public void onShow() {
        activity.mode = INDEX;
        activity.mainImage.setImageBitmap(activity.getMainBit());
        activity.mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        activity.mainImage.setScaleEnabled(true);

        activity.mainImage.setBackgroundColor(Color.parseColor("#FF5A5A"));
        // Scale 0.88 leaves a margin around the fitted image where the background color shows.
        activity.mainImage.zoomTo(0.88F, 500.0F);
    }

    @Override
    public void backToMain() {
        activity.mode = INDEX;
        activity.mainImage.setVisibility(View.VISIBLE);
        activity.mainImage.setScaleEnabled(true);
        activity.showFunc();
    }

    public void applyBg() {
        // getDrawingCache only returns a bitmap while caching is enabled.
        activity.mainImage.setDrawingCacheEnabled(true);
        Bitmap cache = activity.mainImage.getDrawingCache();
        // The copy is needed because disabling the cache on the next line frees it; a null cache
        // leaves the main bitmap unchanged.
        Bitmap bitmap = cache != null ? cache.copy(Bitmap.Config.ARGB_8888, true) : null;
        activity.mainImage.setDrawingCacheEnabled(false);
        if (bitmap != null) {
            activity.changeMainBitmap(bitmap, true);
        }
        backToMain();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_zoom) {
            activity.mainImage.zoomTo(0.88F, 500.0F);
            activity.mainImage.setScaleEnabled(true);
        } else if (v.getId() == R.id.iv_reset) {
            // Restores the default fit and locks scaling until zoom is pressed again.
            activity.mainImage.resetImage();
            activity.mainImage.setScaleEnabled(false);
        } else if (v.getId() == R.id.iv_rotate) {

        } else if (v.getId() == R.id.iv_bg) {

        }
    }
}
