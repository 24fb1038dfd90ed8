/* Stand-in for the HMS video-editor SDK's ColorGrainProgram: empty bodies. */
package com.huawei.hms.videoeditor.sdk.render;

public class ColorGrainProgram extends GlProgram {
    public void setIntensity(float intensity) { }
    public void setSize(int width, int height) { }
    public void setGrainParams(float grainSize, float grainAmount) { }
}
