package com.jalvivan.libbasecoreui.utils;

import android.widget.ImageView;

public class ImageLoadManager {

    /** Loads an image path or address into the view. */
    public static void loadForImageView(ImageView imageView, String path) {
        GlideApp.with(imageView).load(path).into(imageView);
    }
}
