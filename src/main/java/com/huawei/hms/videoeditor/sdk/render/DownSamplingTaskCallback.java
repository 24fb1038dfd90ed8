package com.huawei.hms.videoeditor.sdk.render;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;

import java.io.File;

/**
 * Passes a down-sampling task's progress and end to the caller of DownSamplingManager; a finished down-sampling
 * output loses its temporary suffix, a failed one is deleted.
 */
class DownSamplingTaskCallback implements HuaweiVideoEditor.DownSamplingCallback {
    private static final String TEMP_FILE_SUFFIX = ".temp";

    private final DownSamplingManager manager;

    DownSamplingTaskCallback(DownSamplingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onProgress(int progress) {
        HuaweiVideoEditor.DownSamplingCallback callback = manager.callback;
        if (callback != null) {
            callback.onProgress(progress);
        }
    }

    @Override
    public void onSuccess() {
        HuaweiVideoEditor.DownSamplingCallback callback = finish();
        String output = manager.pendingParams.outputPath;
        if (output != null && output.endsWith(TEMP_FILE_SUFFIX)) {
            File done = new File(output.substring(0, output.length() - TEMP_FILE_SUFFIX.length()));
            if (!new File(output).renameTo(done)) {
                if (callback != null) {
                    callback.onFail(-1, "rename down-sampling output failed");
                }
                return;
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void onFail(int errorCode, String message) {
        HuaweiVideoEditor.DownSamplingCallback callback = finish();
        String output = manager.pendingParams.outputPath;
        if (output != null && output.endsWith(TEMP_FILE_SUFFIX)) {
            new File(output).delete();
        }
        if (callback != null) {
            callback.onFail(errorCode, message);
        }
    }

    private HuaweiVideoEditor.DownSamplingCallback finish() {
        synchronized (manager.lock) {
            HuaweiVideoEditor.DownSamplingCallback callback = manager.callback;
            manager.task = null;
            manager.callback = null;
            return callback;
        }
    }
}
