/* Stand-in for the HMS video-editor SDK's RenderManager (Huawei, not served): the output surface size. */
package com.huawei.hms.videoeditor.sdk.engine.rendering;

public class RenderManager {
    private final int width;
    private final int height;

    public RenderManager(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
