/* Stand-in for the HMS video-editor SDK's ColorFadeProgram: empty bodies. */
package com.huawei.hms.videoeditor.sdk.render;

public class ColorFadeProgram extends GlProgram {
    public void setIntensity(float intensity) { }
}
