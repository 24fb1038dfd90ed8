/*
 * Stand-in for the HMS video-editor SDK's BaseRenderer (Huawei, not served): a full-screen quad (triangle strip)
 * and the GL helpers its filters use. No rendering engine drives it here.
 */
package com.huawei.hms.videoeditor.sdk.render;

import android.opengl.GLES30;

import com.huawei.hms.videoeditor.sdk.RenderTarget;
import com.huawei.hms.videoeditor.sdk.engine.rendering.RenderManager;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public abstract class BaseRenderer {
    protected static final int COORDS_PER_VERTEX = 2;
    protected static final int VERTEX_STRIDE = COORDS_PER_VERTEX * 4;
    protected static final int TEX_VERTEX_STRIDE = COORDS_PER_VERTEX * 4;
    private static final float[] QUAD = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};

    protected int coordsPerVertex = COORDS_PER_VERTEX;
    protected int vertexStride = VERTEX_STRIDE;
    protected int vertexCount = QUAD.length / COORDS_PER_VERTEX;
    protected int mVertexCount = vertexCount;
    protected FloatBuffer vertexBuffer = floats(QUAD);
    protected FloatBuffer textureBuffer = floats(new float[]{0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f});
    protected FloatBuffer mVertices = vertexBuffer;
    protected FloatBuffer mTexCoords = textureBuffer;

    private static FloatBuffer floats(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    public void renderToScreen(RenderTarget target, RenderManager manager, long presentationTimeUs) {
    }

    public void release() {
    }

    protected boolean isSizeValid(int width, int height) {
        return width > 0 && height > 0;
    }

    protected boolean isValidSize(int width, int height) {
        return isSizeValid(width, height);
    }

    /** The part of the texture the quad shows. */
    protected void setTexCoordRect(float left, float top, float right, float bottom) {
        textureBuffer = floats(new float[]{left, top, right, top, left, bottom, right, bottom});
        mTexCoords = textureBuffer;
    }

    /** A new texture holding a copy of the framebuffer's pixels. */
    protected int copyFramebufferToTexture(int framebufferId, int width, int height) {
        int[] texture = new int[1];
        GLES30.glGenTextures(1, texture, 0);
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, texture[0]);
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_LINEAR);
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR);
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, framebufferId);
        GLES30.glCopyTexImage2D(GLES30.GL_TEXTURE_2D, 0, GLES30.GL_RGBA, 0, 0, width, height, 0);
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);
        return texture[0];
    }

    protected int createFboTexture(int framebufferId, int width, int height) {
        return copyFramebufferToTexture(framebufferId, width, height);
    }

    protected int createTexture(int framebufferId, int width, int height) {
        return copyFramebufferToTexture(framebufferId, width, height);
    }
}
