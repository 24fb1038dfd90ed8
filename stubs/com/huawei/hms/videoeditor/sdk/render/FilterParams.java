/* Stand-in for the HMS video-editor SDK's FilterParams: empty bodies. */
package com.huawei.hms.videoeditor.sdk.render;

import java.nio.ByteBuffer;

public class FilterParams {
    public int textureId;
    public int width;
    public int height;
    public float targetWidth;
    public float targetHeight;
    public String getAlignMode() { return null; }
    public String getBlendMode() { return null; }
    public ByteBuffer getPixelBuffer() { return null; }
}
