/*
 * Applies a color-fade shader pass to a framebuffer. drawFrame gets a texture for the target
 * framebuffer from createFboTexture and draws a triangle strip into that framebuffer through
 * ColorFadeProgram, using BaseRenderer's shared vertex and texture buffers with the stored
 * intensity. It then unbinds the texture, program and framebuffer and deletes the texture.
 * setIntensity can be called at any time, and its value reaches the shader only on the next
 * drawFrame.
 */
package com.huawei.hms.videoeditor.sdk.render;

import android.opengl.GLES30;

public class ColorFadeFilter extends BaseRenderer {
    private float intensity = 0f;
    private int textureId;
    private int framebufferId;
    private ColorFadeProgram fadeProgram;

    public ColorFadeFilter(int fboId) {
        framebufferId = fboId;
        fadeProgram = new ColorFadeProgram();
    }

    /**
     * Clamps to [-1, 1]: 1.5 becomes 1.0, -3 becomes -1.0, and 0.4 stays 0.4.
     */
    public void setIntensity(float f) {
        if (f < -1.0f) {
            f = -1.0f;
        } else if (f > 1.0f) {
            f = 1.0f;
        }
        intensity = f;
    }

    /**
     * Issues GLES calls, so it must run on a thread with a current GL context.
     */
    public void drawFrame(int width, int height, int fboId) {
        if (!isSizeValid(width, height)) {
            LogHelper.logWithInts("width and height should not null, but width is :", width, "\t height is: ", height,
                    "renderXxx_ColorFadeFilter");
            return;
        }
        framebufferId = fboId;
        // Framebuffer 0 is the default surface; the id is still stored, but no pass is drawn.
        if (fboId == 0) {
            return;
        }
        LogHelper.logWithInt(LogHelper.newBuilder("onDrawFrame@@@@111 mTexId:").append(textureId).append(" mFboId: "),
                framebufferId, "renderXxx_ColorFadeFilter");
        // A new texture is made on every call and deleted at the end, so none outlives the frame.
        textureId = createFboTexture(framebufferId, width, height);
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, framebufferId);
        GLES30.glViewport(0, 0, width, height);
        fadeProgram.useProgram();
        GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureId);

        GLES30.glVertexAttribPointer(fadeProgram.getPositionLocation(), coordsPerVertex,
                GLES30.GL_FLOAT, false, vertexStride, vertexBuffer);
        GLES30.glEnableVertexAttribArray(fadeProgram.getPositionLocation());

        GLES30.glVertexAttribPointer(fadeProgram.getTexCoordLocation(), coordsPerVertex,
                GLES30.GL_FLOAT, false, vertexStride, textureBuffer);
        GLES30.glEnableVertexAttribArray(fadeProgram.getTexCoordLocation());
        // Uploaded after useProgram, since uniforms apply to the program currently in use.
        fadeProgram.setIntensity(intensity);
        GLES30.glDrawArrays(GLES30.GL_TRIANGLE_STRIP, 0, vertexCount);

        GLES30.glDisableVertexAttribArray(fadeProgram.getPositionLocation());
        GLES30.glDisableVertexAttribArray(fadeProgram.getTexCoordLocation());

        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);

        GLES30.glUseProgram(0);

        // Leaves no framebuffer, program or texture bound for later GL calls.
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
        GLES30.glDeleteTextures(1, new int[]{textureId}, 0);
    }
}
