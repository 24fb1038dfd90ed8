/*
 * Draws a full-viewport textured triangle strip into a caller-given framebuffer with a shader
 * program that receives a sample offset and the size of one texel. Each drawFrame call gets a
 * texture from createTexture for the target, binds framebuffer, program, texture and vertex
 * attributes, draws, then unbinds everything and deletes that texture, so no texture outlives the
 * call.
 */
package com.huawei.hms.videoeditor.sdk.render;

import android.opengl.GLES30;

public class ColorShaderRenderer extends BaseRenderer {

    private static final String TAG = "renderXxx_ColorShar";

    private ShaderProgram2 program;

    private float texelWidth;

    private float texelHeight;

    private int fboId;

    private float sampleOffset = 0;

    private int textureId;

    /**
     * 构造方法
     *
     * @param sourceId sourceId
     */
    public ColorShaderRenderer(int sourceId) {
        // The constructor's id is only a starting value; drawFrame overwrites fboId with its
        // targetId before it is ever used.
        fboId = sourceId;
        program = new ShaderProgram2();
    }

    public void setSampleOffset(float sampleOffset) {
        // Only half the argument is stored and later sent as the first uniform, so an offset of 4
        // reaches the shader as 2.
        this.sampleOffset = sampleOffset / 2;
    }

    /**
     * 进行绘制
     *
     * @param width    width
     * @param height   height
     * @param targetId 目标id
     */
    public void drawFrame(int width, int height, int targetId) {
        if (!isSizeValid(width, height)) {
            LogHelper.logErrorPair("width and height should not null, but width is :", width, "\t height is: ", height,
                    TAG);
            return;
        }
        // fboId is replaced before the zero check, so a targetId of 0 still overwrites the stored
        // id and then returns without drawing.
        fboId = targetId;
        if (fboId == 0) {
            return;
        }

        LogHelper.logDebugInt(LogHelper.newBuilder().append("onDrawFrame@@@@111 mTexId:").append(textureId).append(
                " mFboId: "), fboId, TAG);

        // The texture is created fresh for every frame and deleted at the end of this method, so
        // its id is valid only inside one call.
        textureId = createTexture(fboId, width, height);
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, fboId);
        GLES30.glViewport(0, 0, width, height);
        // 使用图像表达
        program.useProgram();
        // 绑定图像目标
        GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureId);

        // 向各属性传递数据
        // 1. 顶点位置
        GLES30.glVertexAttribPointer(program.getPositionHandle(), coordsPerVertex,
                GLES30.GL_FLOAT, false, vertexStride, vertexBuffer);
        GLES30.glEnableVertexAttribArray(program.getPositionHandle());
        // 2. 顶点纹理
        GLES30.glVertexAttribPointer(program.getTextureCoordHandle(), coordsPerVertex,
                GLES30.GL_FLOAT, false, vertexStride, textureBuffer);
        GLES30.glEnableVertexAttribArray(program.getTextureCoordHandle());

        // Texel sizes are recomputed each frame from the viewport, e.g. width 1920 gives 1/1920 ≈
        // 0.00052, so a size change between frames is picked up automatically.
        texelWidth = (1.0f / width);
        texelHeight = (1.0f / height);

        program.setUniforms(sampleOffset, texelWidth, texelHeight);

        // 开始绘制
        GLES30.glDrawArrays(GLES30.GL_TRIANGLE_STRIP, 0, vertexCount);

        // 释放
        GLES30.glDisableVertexAttribArray(program.getPositionHandle());
        GLES30.glDisableVertexAttribArray(program.getTextureCoordHandle());

        // Texture, program and framebuffer are unbound before the texture is deleted, leaving GL
        // state at defaults for the next renderer.
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);
        GLES30.glUseProgram(0);

        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
        int[] textures = new int[]{textureId};
        GLES30.glDeleteTextures(1, textures, 0);
    }
}
