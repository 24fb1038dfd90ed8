/* Stand-in for the HMS video-editor SDK's HuaweiVideoEditor: empty bodies. */
package com.huawei.hms.videoeditor.sdk;

public class HuaweiVideoEditor {
    public HVETimeLine getTimeLine() { return null; }

    public interface DownSamplingCallback {
        void onProgress(int progress);
        void onSuccess();
        void onFail(int errorCode, String message);
    }
}
