/*
 * Splits an audio asset on its lane at a given time as an undoable action, and keeps what undo
 * needs to rejoin the pieces. runAction records the asset's fade-in and fade-out times and its
 * keyframes, splits the asset, and stores keyframe snapshots for both resulting pieces. undoAction
 * puts the saved fades back on the first piece, merges the two pieces and reapplies the snapshots.
 * redoAction splits again.
 */
package com.huawei.hms.videoeditor.sdk.render;

import com.huawei.hms.videoeditor.sdk.asset.HVEAudioAsset;
import com.huawei.hms.videoeditor.sdk.history.Action;
import com.huawei.hms.videoeditor.sdk.keyframe.HVEKeyFrame;
import com.huawei.hms.videoeditor.sdk.lane.HVEAudioLane;

import java.util.List;

public class AudioFadeAction extends Action {
    private HVEAudioLane audioLane;
    private HVEAudioAsset audioAsset;
    private long positionMs;
    private int fadeOutMs;
    private int fadeInMs;

    public AudioFadeAction(HVEAudioLane lane, HVEAudioAsset asset, long positionMillis) {
        super(20, lane.getActionOwner());
        audioLane = lane;
        audioAsset = asset;
        positionMs = positionMillis;
    }

    @Override
    protected boolean runAction() {
        List<HVEKeyFrame> oldKeyframesIn = KeyFrameSnapshot.collectKeyFrames(audioAsset);

        // These are read before the split so that undo can restore them on the rejoined asset.
        fadeInMs = audioAsset.getFadeInTimeMs();
        fadeOutMs = audioAsset.getFadeOutTimeMs();
        boolean state = audioLane.splitAsset(audioAsset, positionMs);
        if (state) {
            // The code takes the first piece at the original asset's index and the second at the
            // next index, and undoAction relies on the same layout.
            List<HVEKeyFrame> newKeyframesIn = KeyFrameSnapshot.collectKeyFrames(audioLane.getAssetByIndex(audioAsset.getIndex()));
            putKeyFrameState("20_0", new KeyFrameSnapshot(oldKeyframesIn, newKeyframesIn));

            List<HVEKeyFrame> newKeyframesOut = KeyFrameSnapshot.collectKeyFrames(audioLane.getAssetByIndex(audioAsset.getIndex() + 1));
            putKeyFrameState("20_1", new KeyFrameSnapshot(oldKeyframesIn, newKeyframesOut));
        }
        return state;
    }

    @Override
    public boolean redoAction() {
        return audioLane.splitAsset(audioAsset, positionMs);
    }

    @Override
    public boolean undoAction() {
        HVEAudioAsset asset1 = (HVEAudioAsset) audioLane.getAssetByIndex(audioAsset.getIndex());
        HVEAudioAsset asset2 = (HVEAudioAsset) audioLane.getAssetByIndex(audioAsset.getIndex() + 1);
        asset1.setFadeInTimeMs(fadeInMs);
        asset1.setFadeOutTimeMs(fadeOutMs);
        asset1.setFadeEffect(fadeInMs, fadeOutMs);

        // The keyframe snapshots are reapplied only when the merge succeeds.
        boolean status = audioLane.mergeAssets(asset1, asset2);
        if (status) {
            applyKeyFrameState("20_0", asset1);
            applyKeyFrameState("20_1", asset2);
        }
        return status;
    }

    @Override
    public boolean mergeAction(Action action) { return false; }
}
