package com.huawei.hms.videoeditor.sdk.render;

import android.opengl.Matrix;

import java.nio.ByteBuffer;

public class AssetTransform {
    private float[] matrix;
    public float translateX = 0;
    public float translateY = 0;
    public float scaleX = 1;
    public float scaleY = 1;
    // Whether the cached matrix matches the current translate, rotation and scale.
    private boolean matrixUpdated = false;
    public float rotation = 0;
    //The corresponding external parameters are left.
    public float left = 0.5f;
    //The corresponding external parameters are top.
    public float top = 0.5f;
    //The corresponding external parameters are right.
    public float right = 1f;
    //The corresponding external parameters are bottom.
    public float bottom = 1f;
    //The flag indicates whether the bounds changed.
    public boolean boundsChanged = false;
    //The external parameters correspond to opacity.
    public float opacity = 0;
    //The track index.
    public int trackIndex = -1;
    //The corresponding external parameter is skew.
    public float skew = 0;
    //The layer index.
    public int layerIndex = -1;

    //The corresponding to width.
    public int width;

    //The corresponding to height.
    public int height;

    private ByteBuffer buffer;

    public AssetTransform(int width, int height) {
        this.width = width;
        this.height = height;
        matrix = new float[16];
    }

    public void setTranslate(float x, float y) {
        this.translateX = x;
        this.translateY = y;
        matrixUpdated = false;
    }

    public void setScale(float scaleX, float scaleY){
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        matrixUpdated = false;
    }

    public float[] getMatrix() {
        if (!matrixUpdated) {
            float[] m = matrix;
            Matrix.setIdentityM(m, 0);
            Matrix.translateM(m, 0, translateX, translateY, 0);
            if(rotation != 0){
                Matrix.rotateM(m, 0, rotation, 0, 0, 1);
            }
            Matrix.scaleM(m, 0, scaleX, scaleY, 1);
            matrixUpdated = true;
        }
        return matrix.clone();
    }

    public void setRotation(float rotation){
        while(rotation >= 360f){
            rotation -= 360f;
        }
        while(rotation <= -360f){
            rotation += 360f;
        }
        this.rotation = rotation;
        matrixUpdated = false;
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }

    public void setBuffer(ByteBuffer buffer) {
        this.buffer = buffer;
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
