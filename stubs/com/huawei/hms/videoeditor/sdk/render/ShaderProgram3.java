/* Stand-in for the HMS video-editor SDK's ShaderProgram3: empty bodies. */
package com.huawei.hms.videoeditor.sdk.render;

public class ShaderProgram3 extends GlProgram {
    public void setMatrices(float[] mvpMatrix, float[] modelMatrix) { }
}
