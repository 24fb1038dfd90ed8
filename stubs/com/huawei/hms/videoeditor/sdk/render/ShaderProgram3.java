/* Stand-in for the HMS video-editor SDK's lane shader program (Huawei, not served): draws a lane's texture through an MVP matrix, faded. */
package com.huawei.hms.videoeditor.sdk.render;

import android.opengl.GLES30;

public class ShaderProgram3 extends GlProgram {
    public ShaderProgram3() {
        super("attribute vec4 aPosition;\nattribute vec2 aTextureCoord;\nuniform mat4 uMVPMatrix;\nuniform mat4 uModelMatrix;\n"
                + "varying vec2 vTextureCoord;\nvoid main() {\n  gl_Position = uMVPMatrix * uModelMatrix * aPosition;\n"
                + "  vTextureCoord = aTextureCoord;\n}\n",
                "precision mediump float;\nvarying vec2 vTextureCoord;\nuniform sampler2D sTexture;\n"
                + "uniform float mirrorWeight;\nuniform float fadeAmount;\nvoid main() {\n"
                + "  vec2 uv = mix(vTextureCoord, vec2(1.0 - vTextureCoord.x, vTextureCoord.y), mirrorWeight);\n"
                + "  vec4 c = texture2D(sTexture, uv);\n  gl_FragColor = vec4(c.rgb, c.a * fadeAmount);\n}\n");
    }

    public void setMatrices(float[] mvpMatrix, float[] modelMatrix) {
        GLES30.glUniformMatrix4fv(getUniformLocation("uMVPMatrix"), 1, false, mvpMatrix, 0);
        GLES30.glUniformMatrix4fv(getUniformLocation("uModelMatrix"), 1, false, modelMatrix, 0);
    }
}
