/* Stand-in for the HMS video-editor SDK's KeyFrameHolder: empty bodies. */
package com.huawei.hms.videoeditor.sdk.keyframe;

public class KeyFrameHolder {
    public void recordKeyFrame() { }
}
