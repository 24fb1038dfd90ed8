/*
 * Stand-in for the HMS video-editor SDK's HuaweiVideoEditor (Huawei, not served): the editor that owns a timeline.
 * No rendering engine here: it only holds its timeline.
 */
package com.huawei.hms.videoeditor.sdk;

public class HuaweiVideoEditor {
    private final HVETimeLine timeLine = new HVETimeLine(this);

    public HVETimeLine getTimeLine() {
        return timeLine;
    }

    /** Progress and end of a down-sampling (transcoding) task. */
    public interface DownSamplingCallback {
        void onProgress(int progress);

        void onSuccess();

        void onFail(int errorCode, String message);
    }
}
