/* Stand-in for the HMS video-editor SDK's ShaderProgram2: empty bodies. */
package com.huawei.hms.videoeditor.sdk.render;

public class ShaderProgram2 extends GlProgram {
    public void setUniforms(float sampleOffset, float texelWidth, float texelHeight) { }
}
