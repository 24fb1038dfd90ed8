/*
 * Applies a hue-rotation shader pass to a framebuffer. drawFrame gets a texture for the target
 * framebuffer from createFboTexture and draws a triangle strip into that framebuffer through
 * ColorHueProgram with the stored angle. It then unbinds the texture, program and framebuffer and
 * deletes the texture. setHueDegrees converts its input to radians once, so drawFrame only uploads
 * the stored value.
 */
package com.huawei.hms.videoeditor.sdk.render;

import android.opengl.GLES30;

public class ColorHueFilter extends BaseRenderer {
    private float hueAngle = 0f;
    private int textureId;
    private int framebufferId;
    private ColorHueProgram hueProgram;

    public ColorHueFilter(int fboId) {
        framebufferId = fboId;
        hueProgram = new ColorHueProgram();
    }

    /**
     * Wraps with %, which keeps the sign, then converts to radians: 450 gives 90 and then about
     * 1.5708, and -90 gives about -1.5708.
     */
    public void setHueDegrees(float f) {
        hueAngle = (f % 360) * ((float) Math.PI) / 180;
    }


    public void drawFrame(int width, int height, int fboId) {
        if (!isSizeValid(width, height)) {
            LogHelper.logWithInts("width and height should not null, but width is :", width, "\t height is: ", height,
                    "renderXxx_ColorHue");
            return;
        }
        framebufferId = fboId;
        // Framebuffer 0 is the default surface; the id is stored, but nothing is drawn.
        if (fboId == 0) {
            return;
        }
        LogHelper.logWithInt(LogHelper.newBuilder("onDrawFrame@@@@111 mTexId:").append(textureId).append(" mFboId: "),
                framebufferId, "renderXxx_ColorHue");
        // Created per call and deleted at the end of the pass.
        textureId = createFboTexture(framebufferId, width, height);
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, framebufferId);
        GLES30.glViewport(0, 0, width, height);
        hueProgram.useProgram();
        GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureId);

        GLES30.glVertexAttribPointer(hueProgram.getPositionLocation(), coordsPerVertex,
                GLES30.GL_FLOAT, false, vertexStride, vertexBuffer);
        GLES30.glEnableVertexAttribArray(hueProgram.getPositionLocation());

        GLES30.glVertexAttribPointer(hueProgram.getTexCoordLocation(), coordsPerVertex,
                GLES30.GL_FLOAT, false, vertexStride, textureBuffer);
        GLES30.glEnableVertexAttribArray(hueProgram.getTexCoordLocation());
        // The shader receives radians, not degrees.
        hueProgram.setHue(hueAngle);
        GLES30.glDrawArrays(GLES30.GL_TRIANGLE_STRIP, 0, vertexCount);

        GLES30.glDisableVertexAttribArray(hueProgram.getPositionLocation());
        GLES30.glDisableVertexAttribArray(hueProgram.getTexCoordLocation());

        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);

        GLES30.glUseProgram(0);

        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
        GLES30.glDeleteTextures(1, new int[]{textureId}, 0);
    }
}
