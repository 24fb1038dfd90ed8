/* Stand-in for the HMS video-editor SDK's Action: empty bodies. */
package com.huawei.hms.videoeditor.sdk.history;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.sdk.render.KeyFrameSnapshot;

import java.util.Map;

public abstract class Action {
    protected Map<String, KeyFrameSnapshot> keyFrameSnapshots;
    protected boolean merged;
    protected Action(int actionType, Object owner) { }
    protected boolean doAction() { return false; }
    protected boolean runAction() { return false; }
    protected boolean execute() { return false; }
    protected boolean executeImpl() { return false; }
    public boolean undo() { return false; }
    public boolean redo() { return false; }
    public boolean undoAction() { return false; }
    public boolean redoAction() { return false; }
    public boolean merge(Action next) { return false; }
    public boolean mergeAction(Action next) { return false; }
    public boolean canMerge(Action other) { return false; }
    protected void mergeRecord(Action other) { }
    protected void putKeyFrameSnapshot(String key, KeyFrameSnapshot snapshot) { }
    protected void putKeyFrameState(String key, KeyFrameSnapshot snapshot) { }
    protected void notifyRedo(String key, KeyFrameSnapshot snapshot) { }
    protected void notifyRedo(String key, HVEEffect effect) { }
    protected void notifyUndo(String key, HVEEffect effect) { }
    protected void applyKeyFrameState(String key, HVEAsset asset) { }
    protected void undoKeyFrames(String key, HVEAsset asset) { }
    protected void redoKeyFrames(String key, HVEAsset asset) { }
}
