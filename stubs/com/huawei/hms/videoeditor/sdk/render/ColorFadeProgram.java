/* Stand-in for the HMS video-editor SDK's fade shader program (Huawei, not served): lifts (or deepens) the blacks by intensity -1..1. */
package com.huawei.hms.videoeditor.sdk.render;

import android.opengl.GLES30;

public class ColorFadeProgram extends GlProgram {
    public ColorFadeProgram() {
        super(QUAD_VERTEX, "precision mediump float;\nvarying vec2 vTextureCoord;\nuniform sampler2D sTexture;\n"
                + "uniform float intensity;\nvoid main() {\n  vec4 c = texture2D(sTexture, vTextureCoord);\n"
                + "  vec3 r = c.rgb + (1.0 - c.rgb) * 0.3 * intensity;\n  gl_FragColor = vec4(clamp(r, 0.0, 1.0), c.a);\n}\n");
    }

    public void setIntensity(float intensity) {
        GLES30.glUniform1f(getUniformLocation("intensity"), intensity);
    }
}
