/*
 * Abstract image view that stores a DisplayType and maps it onto a framework ScaleType. The field
 * starts as FIT_TO_SCREEN, but no ScaleType is applied until setDisplayType runs, so until then
 * the view keeps the ScaleType from its XML.
 */
package com.xinlan.imageeditlibrary.editimage.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可缩放图片视图的基类：按显示方式摆放图片
 */
public abstract class ImageViewTouchBase extends AppCompatImageView {

    public enum DisplayType {
        /** 原始大小 */
        NONE,
        /** 缩放到适合视图 */
        FIT_TO_SCREEN,
        /** 比视图大时才缩小 */
        FIT_IF_BIGGER
    }

    private DisplayType displayType = DisplayType.FIT_TO_SCREEN;

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayType(DisplayType type) {
        displayType = type;
        switch (type) {
            case NONE:
                setScaleType(ScaleType.CENTER);
                break;
            case FIT_IF_BIGGER:
                setScaleType(ScaleType.CENTER_INSIDE);
                break;
            // FIT_TO_SCREEN lands here as FIT_CENTER, which scales small images up as well, unlike
            // CENTER_INSIDE, which only shrinks them.
            default:
                setScaleType(ScaleType.FIT_CENTER);
        }
    }

    public DisplayType getDisplayType() {
        return displayType;
    }
}
