/* Stand-in for the HMS video-editor SDK's HVECut (Huawei, not served): the kept rectangle of a picture, 0..1. */
package com.huawei.hms.videoeditor.sdk.bean;

public class HVECut {
    public float left;
    public float top;
    public float right = 1f;
    public float bottom = 1f;
}
