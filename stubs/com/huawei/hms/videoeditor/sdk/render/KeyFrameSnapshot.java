/* Stand-in for the HMS video-editor SDK's key-frame snapshot (Huawei, not served): key frames before and after an edit. */
package com.huawei.hms.videoeditor.sdk.render;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.sdk.keyframe.HVEKeyFrame;

import java.util.ArrayList;
import java.util.List;

public class KeyFrameSnapshot {
    private final List<HVEKeyFrame> undoKeyFrames;
    private List<HVEKeyFrame> redoKeyFrames;

    public KeyFrameSnapshot(List<HVEKeyFrame> undoKeyFrames, List<HVEKeyFrame> redoKeyFrames) {
        this.undoKeyFrames = undoKeyFrames;
        this.redoKeyFrames = redoKeyFrames;
    }

    public static List<HVEKeyFrame> capture(HVEVisibleAsset asset) {
        return asset.getKeyFrameHolder().getKeyFrames();
    }

    public static List<HVEKeyFrame> collectKeyFrames(HVEAsset asset) {
        return asset == null ? new ArrayList<>() : asset.getKeyFrameHolder().getKeyFrames();
    }

    public static List<HVEKeyFrame> collectKeyFrames(HVEEffect effect) {
        return effect == null ? new ArrayList<>() : effect.getKeyFrameHolder().getKeyFrames();
    }

    public List<HVEKeyFrame> getUndoKeyFrames() {
        return undoKeyFrames;
    }

    public List<HVEKeyFrame> getRedoKeyFrames() {
        return redoKeyFrames;
    }

    public void setRedoKeyFrames(List<HVEKeyFrame> redoKeyFrames) {
        this.redoKeyFrames = redoKeyFrames;
    }
}
