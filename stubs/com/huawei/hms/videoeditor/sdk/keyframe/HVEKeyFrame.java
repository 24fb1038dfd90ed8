/* Stand-in for the HMS video-editor SDK's HVEKeyFrame (Huawei, not served): a key frame at a time (ms). */
package com.huawei.hms.videoeditor.sdk.keyframe;

public class HVEKeyFrame {
    public final long timeStamp;

    public HVEKeyFrame(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
