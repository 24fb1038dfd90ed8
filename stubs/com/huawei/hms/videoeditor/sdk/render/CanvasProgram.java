/*
 * Stand-in for the HMS video-editor SDK's canvas shader program (Huawei, not served): by mode, a blurred copy of
 * the texture (below 0.5), a fill colour (above 1.0) or the texture scaled (between).
 */
package com.huawei.hms.videoeditor.sdk.render;

public class CanvasProgram extends GlProgram {
    public CanvasProgram() {
        super(QUAD_VERTEX, "precision mediump float;\nvarying vec2 vTextureCoord;\nuniform sampler2D sTexture;\n"
                + "uniform float mode;\nuniform float scaleX;\nuniform float scaleY;\nuniform float red;\nuniform float green;\n"
                + "uniform float blue;\nuniform float alpha;\nuniform float blurSize;\nuniform vec2 resolution;\nvoid main() {\n"
                + "  vec2 uv = (vTextureCoord - 0.5) * vec2(scaleX, scaleY) + 0.5;\n"
                + "  if (mode > 1.0) { gl_FragColor = vec4(red, green, blue, alpha); }\n"
                + "  else if (mode > 0.5) {\n    vec2 d = blurSize / resolution;\n"
                + "    gl_FragColor = (texture2D(sTexture, uv + d) + texture2D(sTexture, uv - d)\n"
                + "      + texture2D(sTexture, uv + vec2(d.x, -d.y)) + texture2D(sTexture, uv + vec2(-d.x, d.y))) * 0.25;\n  }\n"
                + "  else { gl_FragColor = texture2D(sTexture, uv); }\n}\n");
    }

    public int getModeHandle() {
        return getUniformLocation("mode");
    }

    public int getScaleXHandle() {
        return getUniformLocation("scaleX");
    }

    public int getScaleYHandle() {
        return getUniformLocation("scaleY");
    }

    public int getRedHandle() {
        return getUniformLocation("red");
    }

    public int getGreenHandle() {
        return getUniformLocation("green");
    }

    public int getBlueHandle() {
        return getUniformLocation("blue");
    }

    public int getAlphaHandle() {
        return getUniformLocation("alpha");
    }
}
