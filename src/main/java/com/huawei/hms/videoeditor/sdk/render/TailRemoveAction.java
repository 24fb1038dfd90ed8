/*
 * Removes the project's closing tail so that it can be undone and redone. execute reads the tail
 * video clip on the first video lane, the text of the word asset on the sticker tail lane, and
 * that asset's path. It stores them in fields and then calls removeTailImpl. undo passes the
 * stored values to appendTailImpl, and redo removes the tail again. Every step returns false if
 * the editor has been garbage collected or has no timeline.
 */
package com.huawei.hms.videoeditor.sdk.render;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset;
import com.huawei.hms.videoeditor.sdk.history.Action;
import com.huawei.hms.videoeditor.sdk.lane.HVELane;

import java.lang.ref.WeakReference;

/**
 * remove tail.
 *
 */
public class TailRemoveAction extends Action {
    /**
     * These fields are filled only by execute; undo depends on execute having run first.
     */
    private String stickerPath;
    private String text;
    private String videoPath;
    private long duration;
    private WeakReference<HuaweiVideoEditor> editorRef;

    public TailRemoveAction(WeakReference<HuaweiVideoEditor> editorRef){
        super(18,editorRef);
        this.editorRef = editorRef;
    }

    @Override
    protected boolean execute() {
        HuaweiVideoEditor videoEditor = this.editorRef.get();
        if (videoEditor == null || videoEditor.getTimeLine() == null) {
            return false;
        }

        // get current timeline
        HVETimeLine timeLine = videoEditor.getTimeLine();

        // get video asset lane
        if(timeLine.getAllVideoLane().isEmpty()){
            return false;
        }
        HVELane videoLane = timeLine.getVideoLane(0);
        HVEAsset tail = null;
        // The scan stops at the first tail clip. If there is none, videoPath and duration keep
        // their earlier values, which are null and 0 on a fresh action.
        for(HVEAsset asset : videoLane.getAssets()){
            if(asset.isTail()){
                tail = asset;
                break;
            }
        }
        if(tail != null){
            videoPath = tail.getPath();
            duration = tail.getDuration();
        }

        // get sticker tail lane
        HVELane stickerTailLane = timeLine.getStickerTailLane();
        if(stickerTailLane == null){
            return false;
        }
        HVEAsset stickerTailAsset = stickerTailLane.getAssetByIndex(0);
        // instanceof is also false for null, so an empty sticker tail lane fails here before
        // anything is removed.
        if(stickerTailAsset instanceof HVEWordAsset){
            text = ((HVEWordAsset)stickerTailAsset).getText();
        }else {
            return false;
        }

        // get sticker animation tail lane
        HVELane stickerAnimationTailLane = timeLine.getStickerAnimationTailLane();
        if(stickerAnimationTailLane == null){
            return false;
        }
        // This asset is only checked for presence; nothing is read from it.
        HVEAsset stickerAnimationTailAsset = stickerAnimationTailLane.getAssetByIndex(0);
        if(stickerAnimationTailAsset == null){
            return false;
        }

        // The sticker path comes from the word asset, not from the animation asset.
        stickerPath = stickerTailAsset.getPath();

        // remove tail
        timeLine.removeTailImpl();

        return true;
    }

    @Override
    public boolean undo() {
        HuaweiVideoEditor videoEditor = this.editorRef.get();
        if (videoEditor == null || videoEditor.getTimeLine() == null) {
            return false;
        }

        // The tail is rebuilt from the values captured in execute.
        HVETimeLine timeLine = videoEditor.getTimeLine();

        // append tail
        timeLine.appendTailImpl(stickerPath, text, duration, videoPath);

        return true;
    }

    @Override
    public boolean redo() {
        HuaweiVideoEditor videoEditor = this.editorRef.get();
        if (videoEditor == null || videoEditor.getTimeLine() == null) {
            return false;
        }

        // The captured values are not read again, so a later undo restores the same tail.
        HVETimeLine timeLine = videoEditor.getTimeLine();

        // remove tail
        timeLine.removeTailImpl();

        return true;
    }

    @Override
    public boolean canMerge(Action other) {
        // Returning false keeps each tail removal as its own history entry.
        return false;
    }
}
