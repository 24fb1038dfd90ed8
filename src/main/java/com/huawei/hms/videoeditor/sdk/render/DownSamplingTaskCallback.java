/*
 * Forwards a down-sampling task's events to the callback held in DownSamplingManager. Progress
 * goes to whatever callback is set at that moment. Success or failure first clears the manager's
 * task and callback under manager.lock, then notifies the callback it took. A later end call
 * therefore finds null and reports nothing, unless a new callback was set in between.
 */
package com.huawei.hms.videoeditor.sdk.render;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;

/**
 * Passes a down-sampling task's progress and end to the caller of DownSamplingManager.
 */
class DownSamplingTaskCallback implements HuaweiVideoEditor.DownSamplingCallback {
    private final DownSamplingManager manager;

    DownSamplingTaskCallback(DownSamplingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onProgress(int progress) {
        // Read without the lock, so after finish has run this is null and the progress value is
        // dropped.
        HuaweiVideoEditor.DownSamplingCallback callback = manager.callback;
        if (callback != null) {
            callback.onProgress(progress);
        }
    }

    @Override
    public void onSuccess() {
        HuaweiVideoEditor.DownSamplingCallback callback = finish();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void onFail(int errorCode, String message) {
        HuaweiVideoEditor.DownSamplingCallback callback = finish();
        if (callback != null) {
            callback.onFail(errorCode, message);
        }
    }

    /**
     * Takes and clears task and callback in one locked step and returns the callback found; the
     * caller notifies it outside the lock.
     */
    private HuaweiVideoEditor.DownSamplingCallback finish() {
        synchronized (manager.lock) {
            HuaweiVideoEditor.DownSamplingCallback callback = manager.callback;
            manager.task = null;
            manager.callback = null;
            return callback;
        }
    }
}
