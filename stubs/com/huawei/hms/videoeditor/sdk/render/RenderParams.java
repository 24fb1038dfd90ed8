/* Stand-in for the HMS video-editor SDK's RenderParams: empty bodies. */
package com.huawei.hms.videoeditor.sdk.render;

public class RenderParams {
    public int width;
    public int height;
    public float mirrorWeight;
    public float fadeProgress;
    public float[] getTransformMatrix() { return null; }
}
