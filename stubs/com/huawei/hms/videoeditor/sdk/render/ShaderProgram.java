/*
 * Stand-in for the HMS video-editor SDK's blend shader program (Huawei, not served): the caller's shaders; the
 * sizes, textures and scale it is given are set as uniforms by applyUniforms.
 */
package com.huawei.hms.videoeditor.sdk.render;

import android.opengl.GLES30;

public class ShaderProgram extends GlProgram {
    private float targetWidth;
    private float targetHeight;
    private int materialWidth;
    private int materialHeight;
    private int inputTexture;
    private int materialTexture;
    private float scale = 1f;

    public ShaderProgram(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    public void setTargetSize(float width, float height) {
        targetWidth = width;
        targetHeight = height;
    }

    public void setMaterialSize(int width, int height) {
        materialWidth = width;
        materialHeight = height;
    }

    public void setInputTexture(int texture) {
        inputTexture = texture;
    }

    public void setMaterialTexture(int texture) {
        materialTexture = texture;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void applyUniforms() {
        GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, inputTexture);
        GLES30.glUniform1i(getUniformLocation("inputImageTexture"), 0);
        GLES30.glActiveTexture(GLES30.GL_TEXTURE1);
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, materialTexture);
        GLES30.glUniform1i(getUniformLocation("materialTexture"), 1);
        GLES30.glUniform2f(getUniformLocation("targetSize"), targetWidth, targetHeight);
        GLES30.glUniform2f(getUniformLocation("materialSize"), materialWidth, materialHeight);
        GLES30.glUniform1f(getUniformLocation("scale"), scale);
    }
}
