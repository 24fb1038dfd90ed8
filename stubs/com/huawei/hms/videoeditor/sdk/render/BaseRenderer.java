/* Stand-in for the HMS video-editor SDK's BaseRenderer: empty bodies. */
package com.huawei.hms.videoeditor.sdk.render;

import com.huawei.hms.videoeditor.sdk.RenderTarget;
import com.huawei.hms.videoeditor.sdk.engine.rendering.RenderManager;

import java.nio.FloatBuffer;

public abstract class BaseRenderer {
    protected static final int COORDS_PER_VERTEX = 2;
    protected static final int VERTEX_STRIDE = 8;
    protected static final int TEX_VERTEX_STRIDE = 8;
    protected int coordsPerVertex;
    protected int vertexStride;
    protected int vertexCount;
    protected int mVertexCount;
    protected FloatBuffer vertexBuffer;
    protected FloatBuffer textureBuffer;
    protected FloatBuffer mVertices;
    protected FloatBuffer mTexCoords;
    public void renderToScreen(RenderTarget target, RenderManager manager, long presentationTimeUs) { }
    public void release() { }
    protected boolean isSizeValid(int width, int height) { return false; }
    protected boolean isValidSize(int width, int height) { return false; }
    protected void setTexCoordRect(float left, float top, float right, float bottom) { }
    protected int copyFramebufferToTexture(int framebufferId, int width, int height) { return 0; }
    protected int createFboTexture(int framebufferId, int width, int height) { return 0; }
    protected int createTexture(int framebufferId, int width, int height) { return 0; }
}
