/*
 * Undoable history action that reverses video on a lane through HVEVideoLane.reverseVideo, holding
 * lane and callback weakly so the action does not keep them alive. doAction, undo and redo all go
 * through reverse; failures post an analytics event and call the callback's onFail with code 7, 8
 * or 9.
 */
package com.huawei.hms.videoeditor.sdk.render;

import com.huawei.hms.videoeditor.sdk.hianalytics.imp.HianalyticsEvent10000;
import com.huawei.hms.videoeditor.sdk.history.Action;
import com.huawei.hms.videoeditor.sdk.hve.HVEVideoReverseCallback;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class ReverseAction extends Action {

    private WeakReference<HVEVideoLane> laneRef;

    private WeakReference<HVEVideoReverseCallback> callbackRef;

    private int reverseMode;

    public ReverseAction(int reverseMode, HVEVideoLane lane, HVEVideoReverseCallback callback) {
        super(37, lane.getLaneIndex());
        this.reverseMode = reverseMode;
        laneRef = new WeakReference<>(lane);
        callbackRef = new WeakReference<>(callback);
    }

    @Override
    public boolean mergeAction(Action nextAction) {
        // Never merged with a following action, so each reverse stays a separate history step.
        return false;
    }

    @Override
    protected boolean doAction() {
        return reverse(true);
    }

    @Override
    public boolean undo() {
        // undo and redo run the same reverse call as doAction but skip the callback check, so a
        // collected callback is passed on as null.
        return reverse(false);
    }

    @Override
    public boolean redo() {
        return reverse(false);
    }

    private boolean reverse(boolean checkCallback) {
        if (laneRef == null) {
            callbackFail(7, "videoLane is Null");
            return false;
        }
        // The lane may have been garbage-collected since the action was recorded.
        HVEVideoLane videoLane = laneRef.get();
        if (videoLane == null) {
            callbackFail(7, "videoLane is Null");
            return false;
        }
        if (checkCallback) {
            if (callbackRef.get() == null) {
                callbackFail(8,"callback is Null");
                return false;
            }
        }
        try {
            // An IOException is reported with code 9; other exceptions propagate to the caller.
            videoLane.reverseVideo(reverseMode, callbackRef.get());
            return true;
        } catch (IOException e) {
            SmartLog.e("ReverseAction", LogHelper.newBuilder().append("Reverse Fail:").append(e.getMessage()).toString());
            callbackFail(9,e.getMessage());
            return false;
        }
    }

    private void callbackFail(int code, String errMsg) {
        if (callbackRef == null) {
            return;
        }
        // The analytics event is posted even when the callback itself has been collected.
        HianalyticsEvent10000.postEvent(String.valueOf(code));
        HVEVideoReverseCallback callback = callbackRef.get();
        if (callback == null) {
            return;
        }
        callback.onFail(code, errMsg);
    }
}
