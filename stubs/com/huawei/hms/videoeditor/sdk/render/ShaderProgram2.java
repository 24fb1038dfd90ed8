/* Stand-in for the HMS video-editor SDK's sampling shader program (Huawei, not served): a 4-tap box blur by sampleOffset texels. */
package com.huawei.hms.videoeditor.sdk.render;

import android.opengl.GLES30;

public class ShaderProgram2 extends GlProgram {
    public ShaderProgram2() {
        super(QUAD_VERTEX, "precision mediump float;\nvarying vec2 vTextureCoord;\nuniform sampler2D sTexture;\n"
                + "uniform float sampleOffset;\nuniform vec2 texel;\nvoid main() {\n  vec2 d = texel * sampleOffset;\n"
                + "  gl_FragColor = (texture2D(sTexture, vTextureCoord + d) + texture2D(sTexture, vTextureCoord - d)\n"
                + "    + texture2D(sTexture, vTextureCoord + vec2(d.x, -d.y)) + texture2D(sTexture, vTextureCoord + vec2(-d.x, d.y))) * 0.25;\n}\n");
    }

    public void setUniforms(float sampleOffset, float texelWidth, float texelHeight) {
        GLES30.glUniform1f(getUniformLocation("sampleOffset"), sampleOffset);
        GLES30.glUniform2f(getUniformLocation("texel"), texelWidth, texelHeight);
    }
}
