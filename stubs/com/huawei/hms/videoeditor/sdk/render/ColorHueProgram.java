/* Stand-in for the HMS video-editor SDK's ColorHueProgram: empty bodies. */
package com.huawei.hms.videoeditor.sdk.render;

public class ColorHueProgram extends GlProgram {
    public void setHue(float angle) { }
}
