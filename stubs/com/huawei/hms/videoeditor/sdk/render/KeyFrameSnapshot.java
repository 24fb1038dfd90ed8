/* Stand-in for the HMS video-editor SDK's KeyFrameSnapshot: empty bodies. */
package com.huawei.hms.videoeditor.sdk.render;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.sdk.keyframe.HVEKeyFrame;

import java.util.List;

public class KeyFrameSnapshot {
    public KeyFrameSnapshot(List<HVEKeyFrame> undoKeyFrames, List<HVEKeyFrame> redoKeyFrames) { }
    public static List<HVEKeyFrame> capture(HVEVisibleAsset asset) { return null; }
    public static List<HVEKeyFrame> collectKeyFrames(HVEAsset asset) { return null; }
    public static List<HVEKeyFrame> collectKeyFrames(HVEEffect effect) { return null; }
    public void setRedoKeyFrames(List<HVEKeyFrame> redoKeyFrames) { }
}
