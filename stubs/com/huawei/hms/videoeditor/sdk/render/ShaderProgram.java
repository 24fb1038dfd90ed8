/* Stand-in for the HMS video-editor SDK's ShaderProgram: empty bodies. */
package com.huawei.hms.videoeditor.sdk.render;

public class ShaderProgram extends GlProgram {
    public ShaderProgram(String vertexShader, String fragmentShader) { }
    public void setTargetSize(float width, float height) { }
    public void setMaterialSize(int width, int height) { }
    public void setInputTexture(int texture) { }
    public void setMaterialTexture(int texture) { }
    public void setScale(float scale) { }
    public void applyUniforms() { }
}
