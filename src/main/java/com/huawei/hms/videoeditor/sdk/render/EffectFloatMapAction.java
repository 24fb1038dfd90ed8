/*
 * Records an undoable replacement of an effect's named float parameters. doAction saves the
 * effect's current float map and snapshots its key frames before and after applying the new map,
 * then reports both snapshots. undoAction restores the saved map and redoAction reapplies the new
 * one, each notifying with the same tag.
 */
package com.huawei.hms.videoeditor.sdk.render;

import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.sdk.history.Action;
import com.huawei.hms.videoeditor.sdk.keyframe.HVEKeyFrame;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EffectFloatMapAction extends Action {
    private HVEEffect effect;
    private Map<String, Float> floatMap;
    private Map<String, Float> previousFloatMap;

    public EffectFloatMapAction(HVEEffect effect, Map<String, Float> floatMap) {
        super(34, effect.getWeakEditor());
        this.effect = effect;
        // Copied so later changes to the caller's map don't alter what this action applies.
        this.floatMap = new HashMap<>(floatMap);
    }

    // 遇到相同的Action时将其合并(后面的合并到前面的)
    @Override
    public boolean mergeAction(Action action) {
        if (action instanceof EffectFloatMapAction) {
            EffectFloatMapAction oneFloatEffectAction = (EffectFloatMapAction) action;
            floatMap = new HashMap<>(oneFloatEffectAction.floatMap);
            mergeRecord(action);
        }
        merged = true;
        return true;
    }

    @Override
    protected boolean doAction() {
        List<HVEKeyFrame> beforeKeyFrameList = KeyFrameSnapshot.collectKeyFrames(effect);
        // Captured before setFloatMap; undoAction relies on doAction having run first, since until
        // then this is null.
        previousFloatMap = new HashMap<>(effect.getFloatMap());
        effect.setFloatMap(floatMap);
        List<HVEKeyFrame> afterKeyFrameList = KeyFrameSnapshot.collectKeyFrames(effect);
        notifyRedo("34_0", new KeyFrameSnapshot(beforeKeyFrameList, afterKeyFrameList));
        return true;
    }

    @Override
    public boolean redoAction() {
        effect.setFloatMap(floatMap);
        notifyRedo("34_0", effect);
        return true;
    }

    @Override
    public boolean undoAction() {
        effect.setFloatMap(previousFloatMap);
        notifyUndo("34_0", effect);
        return true;
    }
}
