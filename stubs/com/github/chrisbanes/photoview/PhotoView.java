/*
 * Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry serves: a zoomable
 * ImageView. The app uses it as an ImageView only; pinch zoom is not rebuilt.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Stands for PhotoView: a plain ImageView. */
public class PhotoView extends AppCompatImageView {
    /**
     * Only the layout constructor exists, and pinch zoom does nothing, unlike PhotoView.
     */
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
