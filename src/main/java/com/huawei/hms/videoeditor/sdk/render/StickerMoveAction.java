/*
 * Records a sticker move on a lane as an undoable action. The constructor captures the asset that
 * sits at the index before the move. execute removes that slot and adds the new asset. undo and
 * redo each remove an asset and add a copy of the other one back.
 */
package com.huawei.hms.videoeditor.sdk.render;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEStickerAsset;
import com.huawei.hms.videoeditor.sdk.history.Action;
import com.huawei.hms.videoeditor.sdk.lane.HVEStickerLane;

/**
 * Sticker move action for HVE.
 *
 */
public class StickerMoveAction extends Action {
    private HVEStickerLane lane;

    private int index;

    private HVEStickerAsset oldAsset;

    private HVEStickerAsset newAsset;

    private long newStartTime;

    private long newEndTime;

    public StickerMoveAction(HVEStickerLane lane, int index, HVEStickerAsset asset, long startTime,
                             long endTime) {
        super(50, asset.getEditorReference());
        this.lane = lane;
        this.index = index;
        // This is read before execute replaces the slot, so undo can restore the sticker that was
        // there before the move.
        this.oldAsset = (HVEStickerAsset) lane.getAssetByIndex(index);
        this.newAsset = asset;
        this.newStartTime = startTime;
        this.newEndTime = endTime;
    }

    @Override
    protected boolean execute() {
        // If the removal fails, the && stops the call, so the new asset is never added and false
        // is returned.
        return lane.removeAssetImpl(index) && lane.addAssetImpl(newAsset, newStartTime, newEndTime);
    }

    @Override
    public boolean undo() {
        HVEAsset oldAsset = this.oldAsset.copy();
        long startTime = oldAsset.getStartTime();
        long endTime = oldAsset.getEndTime();
        // Removes whatever sits at the original index, then re-adds the old copy with end minus
        // start as the third argument, so a start of 2000 and an end of 5000 pass 3000.
        return lane.removeAssetImpl(index) && lane.addAssetImpl(oldAsset, startTime, endTime - startTime);
    }

    @Override
    public boolean redo() {
        HVEAsset newAsset = this.newAsset.copy();
        long startTime = newAsset.getStartTime();
        long endTime = newAsset.getEndTime();
        // Removes by the new asset's own current index rather than by the stored index.
        return lane.removeAssetImpl(this.newAsset.getIndex()) && lane.addAssetImpl(newAsset, startTime,
                endTime - startTime);
    }

    @Override
    public boolean canMerge(Action other) {
        return true;
    }
}
