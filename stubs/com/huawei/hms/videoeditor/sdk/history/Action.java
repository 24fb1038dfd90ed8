/*
 * Stand-in for the HMS video-editor SDK's history Action (Huawei, not served): one undoable edit with the key-frame
 * states it saved. The SDK's history manager is not here; the steps an edit overrides default to "not done".
 */
package com.huawei.hms.videoeditor.sdk.history;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.sdk.render.KeyFrameSnapshot;

import java.util.HashMap;
import java.util.Map;

public abstract class Action {
    protected final int actionType;
    protected final Object owner;
    protected final Map<String, KeyFrameSnapshot> keyFrameSnapshots = new HashMap<>();
    protected boolean merged;

    /** owner: the editor (a WeakReference) or lane index the edit belongs to. */
    protected Action(int actionType, Object owner) {
        this.actionType = actionType;
        this.owner = owner;
    }

    protected boolean doAction() {
        return false;
    }

    protected boolean runAction() {
        return false;
    }

    protected boolean execute() {
        return false;
    }

    protected boolean executeImpl() {
        return false;
    }

    public boolean undo() {
        return false;
    }

    public boolean redo() {
        return false;
    }

    public boolean undoAction() {
        return false;
    }

    public boolean redoAction() {
        return false;
    }

    public boolean merge(Action next) {
        return false;
    }

    public boolean mergeAction(Action next) {
        return false;
    }

    public boolean canMerge(Action other) {
        return false;
    }

    /** Takes over the key-frame states of a merged later edit. */
    protected void mergeRecord(Action other) {
        keyFrameSnapshots.putAll(other.keyFrameSnapshots);
    }

    protected void putKeyFrameSnapshot(String key, KeyFrameSnapshot snapshot) {
        keyFrameSnapshots.put(key, snapshot);
    }

    protected void putKeyFrameState(String key, KeyFrameSnapshot snapshot) {
        keyFrameSnapshots.put(key, snapshot);
    }

    protected void notifyRedo(String key, KeyFrameSnapshot snapshot) {
        keyFrameSnapshots.put(key, snapshot);
    }

    protected void notifyRedo(String key, HVEEffect effect) {
        KeyFrameSnapshot snapshot = keyFrameSnapshots.get(key);
        if (snapshot != null) {
            effect.getKeyFrameHolder().setKeyFrames(snapshot.getRedoKeyFrames());
        }
    }

    protected void notifyUndo(String key, HVEEffect effect) {
        KeyFrameSnapshot snapshot = keyFrameSnapshots.get(key);
        if (snapshot != null) {
            effect.getKeyFrameHolder().setKeyFrames(snapshot.getUndoKeyFrames());
        }
    }

    /** Puts back the key frames an asset had before the edit. */
    protected void applyKeyFrameState(String key, HVEAsset asset) {
        undoKeyFrames(key, asset);
    }

    protected void undoKeyFrames(String key, HVEAsset asset) {
        KeyFrameSnapshot snapshot = keyFrameSnapshots.get(key);
        if (snapshot != null && asset != null) {
            asset.getKeyFrameHolder().setKeyFrames(snapshot.getUndoKeyFrames());
        }
    }

    protected void redoKeyFrames(String key, HVEAsset asset) {
        KeyFrameSnapshot snapshot = keyFrameSnapshots.get(key);
        if (snapshot != null && asset != null) {
            asset.getKeyFrameHolder().setKeyFrames(snapshot.getRedoKeyFrames());
        }
    }
}
