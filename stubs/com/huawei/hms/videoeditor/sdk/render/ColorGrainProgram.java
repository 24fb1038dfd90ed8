/* Stand-in for the HMS video-editor SDK's grain shader program (Huawei, not served): adds noise scaled by intensity. */
package com.huawei.hms.videoeditor.sdk.render;

import android.opengl.GLES30;

public class ColorGrainProgram extends GlProgram {
    public ColorGrainProgram() {
        super(QUAD_VERTEX, "precision mediump float;\nvarying vec2 vTextureCoord;\nuniform sampler2D sTexture;\n"
                + "uniform float intensity;\nuniform vec2 size;\nuniform float grainSize;\nuniform float grainAmount;\n"
                + "void main() {\n  vec4 c = texture2D(sTexture, vTextureCoord);\n"
                + "  vec2 p = floor(vTextureCoord * size / grainSize);\n"
                + "  float n = fract(sin(dot(p, vec2(12.9898, 78.233))) * 43758.5453) - 0.5;\n"
                + "  gl_FragColor = vec4(clamp(c.rgb + n * grainAmount * intensity, 0.0, 1.0), c.a);\n}\n");
    }

    public void setIntensity(float intensity) {
        GLES30.glUniform1f(getUniformLocation("intensity"), intensity);
    }

    public void setSize(int width, int height) {
        GLES30.glUniform2f(getUniformLocation("size"), width, height);
    }

    public void setGrainParams(float grainSize, float grainAmount) {
        GLES30.glUniform1f(getUniformLocation("grainSize"), grainSize);
        GLES30.glUniform1f(getUniformLocation("grainAmount"), grainAmount);
    }
}
