/*
 * Records a canvas change for either one asset of a video lane, found by its index, or for the
 * whole lane, so that history can undo, redo and merge it. doAction saves the current canvas of
 * each visible asset in scope into canvasList and then applies the new canvas. undoAction writes
 * those saved canvases back in the same lane order. redoAction applies the stored canvas again and
 * saves nothing new.
 */
package com.huawei.hms.videoeditor.sdk.render;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset;
import com.huawei.hms.videoeditor.sdk.bean.HVECanvas;
import com.huawei.hms.videoeditor.sdk.history.Action;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;

import java.util.ArrayList;
import java.util.List;

/**
 * Action that changes the canvas of one asset or of a whole video lane.
 */
public class CanvasChangeAction extends Action {
    /**
     * The two-argument constructor sets TYPE_LANE and the constructor that takes an asset index
     * sets TYPE_ASSET; every method branches on this.
     */
    public enum ApplyScope { TYPE_ASSET, TYPE_LANE }

    private final HVEVideoLane lane;
    // canvases held before the change, restored on undo
    private final List<HVECanvas> canvasList = new ArrayList<>();
    private HVECanvas canvas;
    private ApplyScope scope;
    /**
     * Read only when scope is TYPE_ASSET; the lane constructor leaves it at 0.
     */
    private int assetIndex;

    public CanvasChangeAction(HVEVideoLane lane, HVECanvas canvas) {
        super(40, lane.getEditor());
        this.lane = lane;
        this.canvas = canvas;
        this.scope = ApplyScope.TYPE_LANE;
    }

    public CanvasChangeAction(HVEVideoLane lane, int assetIndex, HVECanvas canvas) {
        super(40, lane.getEditor());
        this.lane = lane;
        this.assetIndex = assetIndex;
        this.canvas = canvas;
        this.scope = ApplyScope.TYPE_ASSET;
    }

    @Override
    protected boolean doAction() {
        if (scope == ApplyScope.TYPE_ASSET) {
            HVEAsset asset = lane.getAssetByIndex(assetIndex);
            if (!(asset instanceof HVEVisibleAsset)) {
                return false;
            }
            // The old canvas is saved before setAssetCanvas runs, so undo can read it back from
            // index 0 of canvasList.
            canvasList.add(((HVEVisibleAsset) asset).getCanvas());
            return lane.setAssetCanvas(assetIndex, canvas);
        }
        List<HVEAsset> assets = lane.getAssets();
        // Saved canvases follow the order of getAssets and skip assets that are not visible; for
        // example, lane assets [visible A, other B, visible C] give canvasList [A, C].
        for (HVEAsset asset : assets) {
            if (asset instanceof HVEVisibleAsset) {
                canvasList.add(((HVEVisibleAsset) asset).getCanvas());
            }
        }
        return lane.setLaneCanvas(canvas);
    }

    @Override
    public boolean redoAction() {
        if(scope == ApplyScope.TYPE_ASSET){
            return lane.setAssetCanvas(assetIndex, canvas);
        }
        return lane.setLaneCanvas(canvas);
    }

    @Override
    public boolean undoAction() {
        if (scope == ApplyScope.TYPE_ASSET) {
            HVEAsset asset = lane.getAssetByIndex(assetIndex);
            if (!(asset instanceof HVEVisibleAsset)) {
                return false;
            }
            ((HVEVisibleAsset) asset).setCanvas(canvasList.get(0));
            return true;
        }
        int index = 0;
        List<HVEAsset> assets = lane.getAssets();
        for (HVEAsset asset : assets) {
            if (asset instanceof HVEVisibleAsset) {
                ((HVEVisibleAsset) asset).setCanvas(canvasList.get(index));
                index++;
            }
        }
        return true;
    }

    @Override
    public boolean mergeAction(Action action) {
        if (action instanceof CanvasChangeAction) {
            CanvasChangeAction actionTemp = (CanvasChangeAction) action;
            // A later change is merged only if it has the same scope and, for an asset change, the
            // same index; only canvas is replaced, so undo still restores the canvases saved
            // before the first change.
            if (actionTemp.scope != this.scope
                || (scope == ApplyScope.TYPE_ASSET && actionTemp.assetIndex != this.assetIndex)) {
                return false;
            }
            this.canvas = actionTemp.canvas;
            return true;
        }
        return false;
    }
}
