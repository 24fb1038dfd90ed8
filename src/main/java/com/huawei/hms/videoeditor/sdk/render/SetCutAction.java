/*
 * Undoable edit that applies a crop (HVECut) and ratio to the visible asset at an index in a video
 * lane, using keyframe snapshots so undo and redo restore animated state. The constructor records
 * the asset's current size and rotation along with the new cut. executeImpl saves the old cut and
 * a before/after keyframe snapshot under one key. undo stores the present keyframes for redo,
 * saves the current size and restores the constructor-time size and old cut; redo reapplies the
 * saved size and the new cut. The lane is held weakly, and each operation returns false once the
 * lane is gone or the index no longer holds a visible asset.
 */
package com.huawei.hms.videoeditor.sdk.render;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset;
import com.huawei.hms.videoeditor.sdk.bean.HVECut;
import com.huawei.hms.videoeditor.sdk.history.Action;
import com.huawei.hms.videoeditor.sdk.keyframe.HVEKeyFrame;
import com.huawei.hms.videoeditor.sdk.lane.HVELane;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 设置剪切区域
 */
public class SetCutAction extends Action {

    /**
     * cut and ratio are the values to apply; width, height and rotation are the asset's values at
     * construction.
     */
    private HVECut cut;
    private float width;
    private float height;
    private float ratio;
    private float rotation;
    /**
     * executeImpl fills oldCut. undo fills oldWidth and oldHeight, which redo reads, so redo
     * depends on an earlier undo having run.
     */
    private HVECut oldCut;
    private float oldWidth;
    private float oldHeight;
    private int assetIndex;
    private WeakReference<HVEVideoLane> laneRef;

    /**
     * 创建设置剪切区域的操作
     *
     * @param hveVideoLane HVEVideoLane
     * @param index  int
     * @param cut  HVECut
     * @param ratio float
     */
    public SetCutAction(HVEVideoLane hveVideoLane, int index, HVECut cut, float ratio) {
        // All fields except laneRef are filled only when the asset at index is visible.
        super(11, hveVideoLane.getEditor());
        HVEAsset asset = hveVideoLane.getAssetByIndex(index);
        // The weak reference means this history entry does not keep the lane reachable.
        laneRef = new WeakReference<HVEVideoLane>(hveVideoLane);
        if (asset instanceof HVEVisibleAsset) {
            this.cut = cut;
            this.width = ((HVEVisibleAsset) asset).getSize().width;
            this.height = ((HVEVisibleAsset) asset).getSize().height;
            this.rotation = ((HVEVisibleAsset) asset).getRotation();
            this.ratio = ratio;
            this.assetIndex = index;
        }
    }

    @Override
    protected boolean executeImpl() {
        if (laneRef == null) {
            SmartLog.e("SetHveCutAction", "executeImpl error: videoLaneWeakReference == null");
            return false;
        }
        HVELane hveVideoLane = laneRef.get();
        if (hveVideoLane == null) {
            SmartLog.e("SetHveCutAction", "executeImpl error: hveVideoLane == null");
            return false;
        }
        HVEAsset asset = hveVideoLane.getAssetByIndex(assetIndex);
        if (!(asset instanceof HVEVisibleAsset)) {
            SmartLog.e("SetHveCutAction", "executeImpl instanceof error: asset");
            return false;
        }
        // The keyframes are captured before the change so undo can put them back.
        List<HVEKeyFrame> originalKeyFrameData = KeyFrameSnapshot.capture((HVEVisibleAsset) asset);
        float originalRotation = ((HVEVisibleAsset) asset).getRotation();
        this.oldCut = ((HVEVisibleAsset) asset).getHVECut();
        ((HVEVisibleAsset) asset).setHVECutImpl(cut);
        ((HVEVisibleAsset) asset).setRationImpl(ratio);
        // A keyframe is recorded only if applying the cut and ratio changed the rotation by more
        // than 0.1, for example from 0 to 90.
        if (Math.abs(originalRotation - ((HVEVisibleAsset) asset).getRotation()) > 0.1f
            && ((HVEVisibleAsset)asset).getKeyFrameHolder() != null) {
            ((HVEVisibleAsset)asset).getKeyFrameHolder().recordKeyFrame();
        }
        List<HVEKeyFrame> currentKeyFrameData = KeyFrameSnapshot.capture((HVEVisibleAsset) asset);
        // Both snapshots go under "SetHveCutAction_0", the same key that undo and redo read.
        putKeyFrameSnapshot("SetHveCutAction_0", new KeyFrameSnapshot(originalKeyFrameData, currentKeyFrameData));
        return true;
    }

    /**
     * Restores the size saved by undo, reapplies the cut and ratio, then applies the stored redo
     * keyframes.
     */
    @Override
    public boolean redo() {
        if (laneRef == null) {
            SmartLog.e("SetHveCutAction", "redo error: videoLaneWeakReference == null");
            return false;
        }
        HVELane hveVideoLane = laneRef.get();
        if (hveVideoLane == null) {
            SmartLog.e("SetHveCutAction", "redo error: hveVideoLane == null");
            return false;
        }
        HVEAsset asset = hveVideoLane.getAssetByIndex(assetIndex);
        if (!(asset instanceof HVEVisibleAsset)) {
            SmartLog.e("SetHveCutAction", "redo instanceof error: asset");
            return false;
        }
        ((HVEVisibleAsset) asset).setSizeImpl(oldWidth, oldHeight);
        ((HVEVisibleAsset) asset).setHVECutImpl(cut);
        ((HVEVisibleAsset) asset).setRationImpl(ratio);
        redoKeyFrames("SetHveCutAction_0", asset);
        return true;
    }

    @Override
    public boolean undo() {
        if (laneRef == null) {
            SmartLog.e("SetHveCutAction", "undo error: videoLaneWeakReference == null");
            return false;
        }
        HVELane hveVideoLane = laneRef.get();
        if (hveVideoLane == null) {
            SmartLog.e("SetHveCutAction", "undo error: hveVideoLane == null");
            return false;
        }
        HVEAsset asset = hveVideoLane.getAssetByIndex(assetIndex);
        if (!(asset instanceof HVEVisibleAsset)) {
            SmartLog.e("SetHveCutAction", "undo instanceof error: asset");
            return false;
        }

        // The current keyframes are stored as redo data before undo overwrites them. If no
        // snapshot exists, undo still restores the size and cut.
        List<HVEKeyFrame> redoKeyFrameData = KeyFrameSnapshot.capture((HVEVisibleAsset) asset);
        KeyFrameSnapshot keyFrameSnapshot = keyFrameSnapshots.get("SetHveCutAction_0");
        if (keyFrameSnapshot != null) {
            keyFrameSnapshot.setRedoKeyFrames(redoKeyFrameData);
        }

        // Saved here so a later redo can restore the size as it was after the cut.
        this.oldWidth = ((HVEVisibleAsset) asset).getSize().width;
        this.oldHeight = ((HVEVisibleAsset) asset).getSize().height;
        ((HVEVisibleAsset) asset).setSizeImpl(width, height);
        ((HVEVisibleAsset) asset).setHVECutImpl(oldCut);
        ((HVEVisibleAsset) asset).setRationImpl(rotation);
        undoKeyFrames("SetHveCutAction_0", asset);
        return true;
    }

    /**
     * Never merges, so each cut change is its own history entry.
     */
    @Override
    public boolean merge(Action nextAction) {
        return false;
    }
}
