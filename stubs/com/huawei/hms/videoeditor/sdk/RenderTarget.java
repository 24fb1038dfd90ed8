/* Stand-in for the HMS video-editor SDK's RenderTarget: empty bodies. */
package com.huawei.hms.videoeditor.sdk;

public class RenderTarget {
    public int getFramebufferId() { return 0; }
    public int getWidth() { return 0; }
    public int getHeight() { return 0; }
}
