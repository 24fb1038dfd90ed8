/*
 * Immutable entry of the crop-ratio list: the label, the float aspect value and the icon are set
 * once in the constructor and are only read through the getters.
 */
package com.xinlan.imageeditlibrary.editimage.model;

/**
 * 裁剪比例列表项：文字、宽高比、图标
 */
public class RatioItem {
    private final String text;
    private final float ratio;
    private final int icon;

    public RatioItem(String text, float ratio, int icon) {
        this.text = text;
        this.ratio = ratio;
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public float getRatio() {
        return ratio;
    }

    public int getIcon() {
        return icon;
    }
}
