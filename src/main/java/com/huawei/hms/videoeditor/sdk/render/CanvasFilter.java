/*
 * Paints a canvas background into a render target's framebuffer in one of three modes chosen by
 * canvasType. FUZZ samples the texture attached to fuzzFboId, COLOR draws a flat fill color, and
 * any other value, including unset, draws a texture uploaded from a Bitmap. Setters store state
 * that the next draw consumes, and setColor also switches the mode to COLOR. draw sets blur and
 * resolution uniforms and computes aspect-correcting scales from the target size against the
 * RenderManager size. It passes a mode value through a single float uniform and draws a triangle
 * strip.
 */
package com.huawei.hms.videoeditor.sdk.render;

import android.graphics.Bitmap;
import android.opengl.GLES11Ext;
import android.opengl.GLES30;

import com.huawei.hms.videoeditor.common.network.http.ability.component.http.accessor.GlUtil;
import com.huawei.hms.videoeditor.sdk.RenderTarget;
import com.huawei.hms.videoeditor.sdk.bean.HVECanvas;
import com.huawei.hms.videoeditor.sdk.bean.HVEColor;
import com.huawei.hms.videoeditor.sdk.engine.rendering.RenderManager;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;

public class CanvasFilter extends BaseRenderer {

    /**
     * Null until set; null falls through to the bitmap branch in draw.
     */
    private HVECanvas.Type canvasType;

    /**
     * Framebuffer whose color attachment supplies the FUZZ texture; a value of 0 disables the FUZZ
     * branch even when the type is FUZZ.
     */
    private int fuzzFboId;

    /**
     * Fill components sent only in COLOR mode and set only through setColor.
     */
    private float fillRed;

    private float fillGreen;

    private float fillBlue;

    private float fillAlpha;

    private Bitmap bitmap;

    /**
     * blurSize and the resolution pair are sent as uniforms on every draw, whatever the mode.
     */
    private float blurSize = 18.0f;

    private float resolutionWidth = 1920.0f;

    private float resolutionHeight = 1080.0f;

    private CanvasProgram program;

    /**
     * Recomputed in each draw before being sent, so these initial values are not what the shader
     * receives.
     */
    private float scaleX = 1.0f;

    private float scaleY = 1.0f;

    //背景颜色
    private float red = 0.063f;

    private float green = 0.063f;

    private float blue = 0.063f;
    private float alpha = 0.0f;

    /**
     * Id from the most recent bitmap upload; it keeps its previous value on draws where bitmap is
     * null.
     */
    private int bitmapTextureId;

    /**
     * A null bgColor keeps the default clear color: 0.063 grey with alpha 0.
     */
    public CanvasFilter(HVEColor bgColor) {
        if (bgColor != null) {
            red = bgColor.red;
            green = bgColor.green;
            blue = bgColor.blue;
            alpha = bgColor.alpha;
        }
        program = new CanvasProgram();
    }

    /**
     * The viewport uses the RenderManager size, while the scale factors compare it with the
     * RenderTarget size.
     */
    public void draw(RenderTarget info, RenderManager mRenderManager, long presentationTimeUs) {
        int width = info.getWidth();
        int height = info.getHeight();
        int textureId = info.getFramebufferId();
        long currentTime = System.currentTimeMillis();
        // glClearColor only affects later glClear calls, so this clear uses whatever clear color
        // was current before this draw, and the color set below applies from the next clear on.
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, textureId);
        GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT);
        GLES30.glViewport(0, 0, mRenderManager.getWidth(), mRenderManager.getHeight());
        GLES30.glClearColor(red, green, blue, alpha);

        if (bitmap != null) {
            // A new texture is uploaded from the bitmap on every draw while one is set, and it is
            // deleted again at the end of the draw.
            bitmapTextureId = GlUtil.createTextureFromBitmap(bitmap);
        }

        program.use();
        GLES30.glUniform1f(program.getUniformLocation("blurSize"), blurSize);
        GLES30.glUniform2f(program.getUniformLocation("resolution"), resolutionWidth, resolutionHeight);

        // The buffers are rewound because glVertexAttribPointer reads client-side arrays from the
        // buffer's current position.
        vertexBuffer.position(0);
        GLES30.glEnableVertexAttribArray(program.getPositionHandle());
        GlUtil.checkGlError("glEnableVertexAttribArray");
        GLES30.glVertexAttribPointer(program.getPositionHandle(), coordsPerVertex, GLES30.GL_FLOAT,
                false, vertexStride, vertexBuffer);
        GlUtil.checkGlError("glVertexAttribPointer");

        textureBuffer.position(0);
        GLES30.glEnableVertexAttribArray(program.getTextureCoordHandle());

        GLES30.glVertexAttribPointer(program.getTextureCoordHandle(), coordsPerVertex, GLES30.GL_FLOAT, false,
                vertexStride, textureBuffer);

        // Target aspect divided by RenderManager aspect. For a 1920x1080 target in a 1080x1080
        // manager the ratio is 1.778, giving scaleX = 0.5625 and scaleY = 1. A 1080x1920 target
        // gives 0.5625, so scaleY = 0.5625 and scaleX = 1.
        float ratioBaseOnHeight = (float) width / height / ((float) mRenderManager.getWidth() / mRenderManager.getHeight());
        if(ratioBaseOnHeight - 1.0f > 0.00001f) {
            scaleX = 1.0f / ratioBaseOnHeight;
            scaleY = 1.0f;
        } else if(ratioBaseOnHeight - 1.0f < 0.00001f) {
            scaleY = ratioBaseOnHeight;
            scaleX = 1.0f;
        } else {
            scaleX = 1.0f;
            scaleY = 1.0f;
        }

        // A single float uniform selects the shader path: 0.8 for FUZZ, 1.2 for COLOR and 0.1 for
        // bitmap. These three are the only values this method sets.
        int blendMode = program.getModeHandle();
        if (canvasType == HVECanvas.Type.FUZZ && fuzzFboId != 0) {
            // fuzzFboId is bound only to query the texture name at COLOR_ATTACHMENT0. That
            // texture, not the framebuffer, is then bound for sampling, and framebuffer 0 is bound
            // afterward.
            GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, fuzzFboId);
            int[] currentwriteFBOParams = new int[1];
            GLES30.glGetFramebufferAttachmentParameteriv(GLES30.GL_FRAMEBUFFER, GLES30.GL_COLOR_ATTACHMENT0, GLES30.GL_FRAMEBUFFER_ATTACHMENT_OBJECT_NAME, currentwriteFBOParams, 0);
            GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
            SmartLog.d("renderXxx_Canvas","draw fuzzfboid: " + fuzzFboId +" params:" + currentwriteFBOParams[0]);
            GLES30.glUniform1f(program.getScaleXHandle(), (float) scaleX);
            GLES30.glUniform1f(program.getScaleYHandle(), (float) scaleY);
            GLES30.glUniform1f(blendMode, 0.8f);
            GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, currentwriteFBOParams[0]);
        } else if (canvasType == HVECanvas.Type.COLOR) {
            GLES30.glUniform1f(blendMode, 1.2f);
            SmartLog.d("renderXxx_Canvas","draw colorfboid: " + fuzzFboId);

            GLES30.glUniform1f(program.getRedHandle(), (float) fillRed);
            GLES30.glUniform1f(program.getGreenHandle(), (float) fillGreen);
            GLES30.glUniform1f(program.getBlueHandle(), (float) fillBlue);
            GLES30.glUniform1f(program.getAlphaHandle(), (float) fillAlpha);
        } else {
            SmartLog.d("renderXxx_Canvas","draw bitmapTex id " + bitmapTextureId);
            GLES30.glUniform1f(program.getScaleXHandle(), (float) scaleX);
            GLES30.glUniform1f(program.getScaleYHandle(), (float) scaleY);
            GLES30.glUniform1f(blendMode, 0.1f);

            GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, bitmapTextureId);
        }
        // Re-binding the target is required because the FUZZ branch left framebuffer 0 bound.
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, textureId);
        GLES30.glDrawArrays(GLES30.GL_TRIANGLE_STRIP, 0, vertexCount);
        GlUtil.checkGlError("glDrawArrays");

        SmartLog.d("renderXxx_Canvas", "CanvasRender draw this frame takes:" + (System.currentTimeMillis() - currentTime));

            // Unbinds both the external OES and 2D targets, then deletes this draw's bitmap
            // texture id.
            GLES30.glDisableVertexAttribArray(program.getPositionHandle());
            GLES30.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);
            GLES30.glDeleteTextures(1, new int[]{bitmapTextureId}, 0);

        GLES30.glUseProgram(0);
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
    }

    /**
     * Also switches the mode to COLOR; a later setCanvasType call overrides that.
     */
    public void setColor(float red, float green, float blue, float alpha) {
        this.fillRed = red;
        this.fillGreen = green;
        this.fillBlue = blue;
        this.fillAlpha = alpha;
        this.canvasType = HVECanvas.Type.COLOR;
    }

    /**
     * Only stores the reference; the upload happens inside draw.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setCanvasType(HVECanvas.Type type) {
        this.canvasType = type;
    }

    public void setFuzzFboId(int fuzzFboId) {
        this.fuzzFboId = fuzzFboId;
    }

    public void setBlurSize(float blurSize) {
        this.blurSize = blurSize;
    }

    public void setResolutionWidth(float resolutionWidth) {
        this.resolutionWidth = resolutionWidth;
    }

    public void setResolutionHeight(float resolutionHeight) {
        this.resolutionHeight = resolutionHeight;
    }
}
