/* Stand-in for the HMS video-editor SDK's HVEColor (Huawei, not served): RGBA, each 0..1. */
package com.huawei.hms.videoeditor.sdk.bean;

public class HVEColor {
    public float red;
    public float green;
    public float blue;
    public float alpha;

    public HVEColor(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }
}
