/*
 * Stand-in for com.itheima.library's PhotoView, which no registry serves: an ImageView whose zoom and
 * drag gestures can be switched on and off (enable/disenable). The gestures are not rebuilt: it shows its
 * image as a plain ImageView, and the switch has nothing to switch.
 */
package com.itheima.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Stands for PhotoView: a plain ImageView. */
public class PhotoView extends ImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Allows zooming and dragging the image. */
    public void enable() {
    }

    /** Forbids zooming and dragging the image. */
    public void disenable() {
    }
}
