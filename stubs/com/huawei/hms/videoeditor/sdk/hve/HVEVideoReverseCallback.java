/* Stand-in for the HMS video-editor SDK's HVEVideoReverseCallback (Huawei, not served). */
package com.huawei.hms.videoeditor.sdk.hve;

public interface HVEVideoReverseCallback {
    void onFail(int errorCode, String errorMessage);
}
