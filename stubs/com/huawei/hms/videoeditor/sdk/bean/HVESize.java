/* Stand-in for the HMS video-editor SDK's HVESize (Huawei, not served). */
package com.huawei.hms.videoeditor.sdk.bean;

public class HVESize {
    public float width;
    public float height;

    public HVESize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
