/* Base of the HMS video-editor SDK's shader-program stand-ins: no GL, empty bodies. */
package com.huawei.hms.videoeditor.sdk.render;

public class GlProgram {
    public void use() { }
    public void useProgram() { }
    public int getAttribLocation(String name) { return 0; }
    public int getUniformLocation(String name) { return 0; }
    public int getPositionLocation() { return 0; }
    public int getTexCoordLocation() { return 0; }
    public int getPositionHandle() { return 0; }
    public int getTextureCoordHandle() { return 0; }
}
