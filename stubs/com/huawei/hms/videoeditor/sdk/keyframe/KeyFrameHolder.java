/* Stand-in for the HMS video-editor SDK's key-frame holder (Huawei, not served): an asset's or effect's key frames. */
package com.huawei.hms.videoeditor.sdk.keyframe;

import java.util.ArrayList;
import java.util.List;

public class KeyFrameHolder {
    private final List<HVEKeyFrame> keyFrames = new ArrayList<>();

    public List<HVEKeyFrame> getKeyFrames() {
        return new ArrayList<>(keyFrames);
    }

    public void setKeyFrames(List<HVEKeyFrame> frames) {
        keyFrames.clear();
        if (frames != null) {
            keyFrames.addAll(frames);
        }
    }

    /** Records the current state as a key frame (no animated properties here: the list is kept as is). */
    public void recordKeyFrame() {
    }
}
