/* Stand-in for the HMS video-editor SDK's HVEKeyFrame: empty bodies. */
package com.huawei.hms.videoeditor.sdk.keyframe;

public class HVEKeyFrame {
}
