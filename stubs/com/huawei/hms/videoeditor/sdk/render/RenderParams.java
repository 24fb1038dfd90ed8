/* Stand-in for the HMS video-editor SDK's lane render parameters (Huawei, not served). */
package com.huawei.hms.videoeditor.sdk.render;

import android.opengl.Matrix;

public class RenderParams {
    public int width;
    public int height;
    public float mirrorWeight;
    public float fadeProgress;
    private final float[] transformMatrix = new float[16];

    public RenderParams(int width, int height) {
        this.width = width;
        this.height = height;
        Matrix.setIdentityM(transformMatrix, 0);
    }

    public float[] getTransformMatrix() {
        return transformMatrix;
    }
}
