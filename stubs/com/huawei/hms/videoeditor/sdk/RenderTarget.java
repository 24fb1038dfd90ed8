/* Stand-in for the HMS video-editor SDK's RenderTarget (Huawei, not served): a framebuffer and its size. */
package com.huawei.hms.videoeditor.sdk;

public class RenderTarget {
    private final int framebufferId;
    private final int width;
    private final int height;

    public RenderTarget(int framebufferId, int width, int height) {
        this.framebufferId = framebufferId;
        this.width = width;
        this.height = height;
    }

    public int getFramebufferId() {
        return framebufferId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
