/* Stand-in for the HMS video-editor SDK's HVEColor: empty bodies. */
package com.huawei.hms.videoeditor.sdk.bean;

public class HVEColor {
    public float red;
    public float green;
    public float blue;
    public float alpha;
}
