package com.jalvivan.libbasecoreui.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that survives its bitmap being recycled elsewhere (the editor recycles bitmaps it replaces): it
 * skips that frame instead of crashing with "trying to use a recycled bitmap".
 */
public class ImageViewReinforce extends AppCompatImageView {

    public ImageViewReinforce(Context context) {
        super(context);
    }

    public ImageViewReinforce(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (RuntimeException e) {
            if (!String.valueOf(e.getMessage()).contains("recycled")) {
                throw e;
            }
        }
    }
}
