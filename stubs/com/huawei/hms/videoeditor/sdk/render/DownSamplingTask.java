/*
 * Stand-in for the HMS video-editor SDK's DownSamplingTask (Huawei's native transcoder, not served). There is no
 * transcoder here: start() refuses (-1) and the task stays finished (state 2).
 */
package com.huawei.hms.videoeditor.sdk.render;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;

public class DownSamplingTask {
    public static final int STATE_FINISHED = 2;

    private final DownSamplingParam param;
    private HuaweiVideoEditor.DownSamplingCallback callback;

    public DownSamplingTask(DownSamplingParam param) {
        this.param = param;
    }

    public void setCallback(HuaweiVideoEditor.DownSamplingCallback callback) {
        this.callback = callback;
    }

    public int start() {
        return -1;
    }

    public int getState() {
        return STATE_FINISHED;
    }

    public void cancel() {
    }
}
