/* Stand-in for the HMS video-editor SDK's blend filter parameters (Huawei, not served): a material picture and its placement. */
package com.huawei.hms.videoeditor.sdk.render;

import java.nio.ByteBuffer;

public class FilterParams {
    public int textureId = -1;
    public int width;
    public int height;
    public float targetWidth;
    public float targetHeight;
    private final String alignMode;
    private final String blendMode;
    private final ByteBuffer pixelBuffer;

    public FilterParams(String alignMode, String blendMode, ByteBuffer pixelBuffer, int width, int height) {
        this.alignMode = alignMode;
        this.blendMode = blendMode;
        this.pixelBuffer = pixelBuffer;
        this.width = width;
        this.height = height;
    }

    public String getAlignMode() {
        return alignMode;
    }

    public String getBlendMode() {
        return blendMode;
    }

    public ByteBuffer getPixelBuffer() {
        return pixelBuffer;
    }
}
