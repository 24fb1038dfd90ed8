/* Stand-in for the HMS video-editor SDK's RenderManager: empty bodies. */
package com.huawei.hms.videoeditor.sdk.engine.rendering;

public class RenderManager {
    public int getWidth() { return 0; }
    public int getHeight() { return 0; }
}
