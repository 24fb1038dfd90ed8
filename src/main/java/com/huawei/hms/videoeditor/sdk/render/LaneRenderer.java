/*
 * Draws a lane's offscreen framebuffer onto a render target's framebuffer as one textured quad,
 * alpha-blended, with mirror and fade values passed to the shader. The constructor creates the
 * lane's own framebuffer at the size held in RenderParams, and setOverrideFboId can substitute
 * another framebuffer that renderToScreen reads instead. Each frame, renderToScreen looks up the
 * color texture attached to the chosen framebuffer, draws it into the target and then unbinds what
 * it set up. release deletes only the lane's own framebuffer, while releaseOverrideFbo deletes the
 * substituted one.
 */
package com.huawei.hms.videoeditor.sdk.render;

import android.opengl.GLES30;
import android.opengl.Matrix;

import com.huawei.hms.videoeditor.common.network.http.ability.component.http.accessor.AccessorUtils;
import com.huawei.hms.videoeditor.sdk.RenderTarget;
import com.huawei.hms.videoeditor.sdk.engine.rendering.RenderManager;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;

public class LaneRenderer extends BaseRenderer {
    protected final float[] modelMatrix = new float[16];
    /**
     * Zero means there is no override, so renderToScreen reads fboId.
     */
    private int overrideFboId = 0;
    protected final float[] projectionMatrix = new float[16];
    protected final float[] mvpMatrix = new float[16];
    /**
     * The shader receives baseFade minus renderParams.fadeProgress, so a progress of 0.25 sends
     * 0.75 as fadeAmount.
     */
    private float baseFade = 1f;
    private ShaderProgram3 shaderProgram = new ShaderProgram3();
    private RenderParams renderParams;
    private int fboId;

    public LaneRenderer(RenderParams params) {
        renderParams = params;
        fboId = AccessorUtils.createFramebuffer(renderParams.width, renderParams.height);
        Matrix.setIdentityM(modelMatrix, 0);
    }

    @Override
    public void renderToScreen(RenderTarget target, RenderManager manager, long pts) {
        int width = target.getWidth();
        int height = target.getHeight();
        int fboOfAsset = target.getFramebufferId();
        int actualIdToUse = this.fboId;
        // This check returns before any GL state is touched, so nothing needs restoring.
        if (!isValidSize(width, height)) {
            LogHelper.logErrorPair("width and height should not null, but width is :", width, "\t height is: ", height, "renderXxx|LaneRenderer");
            return;
        }
        // A framebuffer set through setOverrideFboId takes precedence over the lane's own one.
        if (this.overrideFboId != 0) {
            actualIdToUse = overrideFboId;
        }
        long startTime = System.currentTimeMillis();
        GLES30.glViewport(0, 0, manager.getWidth(), manager.getHeight());
        // The orthographic projection maps 0..width by 0..height of the target onto clip space,
        // and the RenderParams transform is applied before it, giving mvp = projection ×
        // transform.
        Matrix.orthoM(projectionMatrix, 0, 0, width, 0, height, -1f, 1f);
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, renderParams.getTransformMatrix(), 0);
        // The lane framebuffer is bound only to query the texture on its color attachment; the
        // drawing goes to the target's framebuffer bound below.
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, actualIdToUse);
        int[] textureId = new int[1];
        GLES30.glGetFramebufferAttachmentParameteriv(GLES30.GL_FRAMEBUFFER, GLES30.GL_COLOR_ATTACHMENT0, GLES30.GL_FRAMEBUFFER_ATTACHMENT_OBJECT_NAME, textureId, 0);
        int textureIdOfOfLane = textureId[0];
        SmartLog.d("renderXxx|LaneRenderer", "renderToScreen: textureId: " + textureIdOfOfLane + "laneFboId:" + actualIdToUse + "width " + width + "height:" + height + "this: " + this);
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, fboOfAsset);
        shaderProgram.useProgram();
        GLES30.glEnable(GLES30.GL_BLEND);
        GLES30.glBlendFunc(GLES30.GL_SRC_ALPHA, GLES30.GL_ONE_MINUS_SRC_ALPHA);
        GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureIdOfOfLane);
        // Buffer positions are reset so GL reads the vertex and texture coordinates from their
        // start.
        mVertices.position(0);
        GLES30.glEnableVertexAttribArray(shaderProgram.getPositionLocation());
        AccessorUtils.checkGlError("glEnableVertexAttribArray");
        GLES30.glVertexAttribPointer(shaderProgram.getPositionLocation(), COORDS_PER_VERTEX, GLES30.GL_FLOAT, false, VERTEX_STRIDE, mVertices);
        AccessorUtils.checkGlError("glVertexAttribPointer");
        mTexCoords.position(0);
        GLES30.glEnableVertexAttribArray(shaderProgram.getTexCoordLocation());
        AccessorUtils.checkGlError("glEnableVertexAttribArray");
        GLES30.glVertexAttribPointer(shaderProgram.getTexCoordLocation(), COORDS_PER_VERTEX, GLES30.GL_FLOAT, false, TEX_VERTEX_STRIDE, mTexCoords);
        AccessorUtils.checkGlError("glVertexAttribPointer");
        shaderProgram.setMatrices(mvpMatrix, modelMatrix);
        GLES30.glUniform1f(shaderProgram.getUniformLocation("mirrorWeight"), renderParams.mirrorWeight);
        GLES30.glUniform1f(shaderProgram.getUniformLocation("fadeAmount"), (baseFade - renderParams.fadeProgress));
        GLES30.glDrawArrays(GLES30.GL_TRIANGLE_STRIP, 0, mVertexCount);
        AccessorUtils.checkGlError("glDrawArrays");
        long endTime = System.currentTimeMillis();
        SmartLog.d("renderXxx|LaneRenderer", "LaneRender draw this frame takes:" + (endTime - startTime));
        // The attributes, texture, blending and program are reset so later draws start from
        // default state.
        GLES30.glDisableVertexAttribArray(shaderProgram.getPositionLocation());
        GLES30.glDisableVertexAttribArray(shaderProgram.getTexCoordLocation());
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);
        GLES30.glDisable(GLES30.GL_BLEND);
        GLES30.glUseProgram(0);
    }

    @Override
    public void release() {
        SmartLog.i("renderXxx|LaneRenderer", ".....release......");
        setTexCoordRect(0.0f, 0.0f, 1.0f, 1.0f);
        // Any override framebuffer is left alone here, because releaseOverrideFbo handles it.
        AccessorUtils.deleteFramebuffer(fboId);
    }

    public void releaseOverrideFbo() {
        if (overrideFboId != 0) {
            AccessorUtils.deleteFramebuffer(overrideFboId);
        }
        overrideFboId = 0;
    }

    public int getFboId() {
        return fboId;
    }

    /**
     * releaseOverrideFbo later deletes this id, so passing one here hands over its deletion.
     */
    public void setOverrideFboId(int id) {
        overrideFboId = id;
    }
}
