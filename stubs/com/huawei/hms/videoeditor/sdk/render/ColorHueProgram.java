/* Stand-in for the HMS video-editor SDK's hue shader program (Huawei, not served): rotates the hue by an angle (radians). */
package com.huawei.hms.videoeditor.sdk.render;

import android.opengl.GLES30;

public class ColorHueProgram extends GlProgram {
    public ColorHueProgram() {
        super(QUAD_VERTEX, "precision mediump float;\nvarying vec2 vTextureCoord;\nuniform sampler2D sTexture;\n"
                + "uniform float hue;\nvoid main() {\n  vec4 c = texture2D(sTexture, vTextureCoord);\n"
                + "  vec3 k = vec3(0.57735);\n  float ca = cos(hue);\n"
                + "  vec3 r = c.rgb * ca + cross(k, c.rgb) * sin(hue) + k * dot(k, c.rgb) * (1.0 - ca);\n"
                + "  gl_FragColor = vec4(r, c.a);\n}\n");
    }

    public void setHue(float angle) {
        GLES30.glUniform1f(getUniformLocation("hue"), angle);
    }
}
