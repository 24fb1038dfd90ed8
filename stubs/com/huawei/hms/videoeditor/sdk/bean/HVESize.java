/* Stand-in for the HMS video-editor SDK's HVESize: empty bodies. */
package com.huawei.hms.videoeditor.sdk.bean;

public class HVESize {
    public float width;
    public float height;
}
