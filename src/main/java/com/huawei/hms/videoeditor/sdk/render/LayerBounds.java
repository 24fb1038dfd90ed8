package com.huawei.hms.videoeditor.sdk.render;

public class LayerBounds {
    //The corresponding to translateX.
    public float translateX = 0;
    //The corresponding external parameters are left.
    public float left = 0;
    //The corresponding external parameters are top.
    public float top = 0;
    //The corresponding external parameters are right.
    public float right = 1;
    //The corresponding external parameters are bottom.
    public float bottom = 1;
    //The corresponding external parameters are rotation.
    public float rotation = 0;
    //The external parameters correspond to opacity.
    public float opacity = 0;
    //The Layer index.
    public int layerIndex;
    //The flag indicates whether the bounds changed.
    public boolean boundsChanged = false;
    //The corresponding to width.
    public int width;
    //The corresponding to height.
    public int height;

    public LayerBounds(int layerIndex, int width, int height){
        this.layerIndex = layerIndex;
        this.width = width;
        this.height = height;
    }

    public void setBounds(float left, float top, float right, float bottom){
        if (Math.abs(this.left - left) > 1e-7 || Math.abs(this.top - top) > 1e-7
                || Math.abs(this.right - right) > 1e-7 || Math.abs(this.bottom - bottom) > 1e-7) {
            boundsChanged = true;
        }
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
