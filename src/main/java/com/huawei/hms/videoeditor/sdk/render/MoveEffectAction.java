/*
 * Records an undoable move of one effect from one effect lane to another, and leaves the move
 * itself to the timeline. doAction saves the effect's start time before moving it, and redo
 * repeats the same move. Undo finds the moved effect in the target lane by its new start time. It
 * then moves that effect back to the source lane at the saved time.
 */
package com.huawei.hms.videoeditor.sdk.render;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.sdk.history.Action;
import com.huawei.hms.videoeditor.sdk.lane.HVEEffectLane;

public class MoveEffectAction extends Action {
    private HVETimeLine timeLine;
    private HVEEffectLane fromLane;
    private HVEEffectLane toLane;
    private int index;
    private long startTime;
    private long previousStartTime;

    public MoveEffectAction(HVETimeLine timeLine, HVEEffectLane fromLane, HVEEffectLane toLane, int index, long startTime) {
        super(35, timeLine.getWeakEditor());
        this.timeLine = timeLine;
        this.fromLane = fromLane;
        this.toLane = toLane;
        this.index = index;
        this.startTime = startTime;
    }

    @Override
    protected boolean doAction() {
        // This must be read before the move, because afterwards the index may point at a different
        // effect in the source lane.
        previousStartTime = fromLane.getEffect(index).getStartTime();
        return timeLine.moveEffectPositionImpl(fromLane, toLane, index, startTime);
    }

    @Override
    public boolean redoAction() {
        return timeLine.moveEffectPositionImpl(fromLane, toLane, index, startTime);
    }

    @Override
    public boolean undoAction() {
        // If several effects share startTime, the last one wins. If none does, index 0 is moved
        // back.
        int previousIndex = 0;
        for (HVEEffect effect : toLane.getEffects()) {
            if (effect.getStartTime() == startTime) {
                previousIndex = effect.getIndex();
            }
        }
        return timeLine.moveEffectPositionImpl(toLane, fromLane, previousIndex, previousStartTime);
    }

    /**
     * Returns true for any action, without reading it or changing this one.
     */
    @Override
    public boolean mergeAction(Action action) {
        return true;
    }
}
