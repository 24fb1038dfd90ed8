/* Stand-in for the HMS video-editor SDK's HVEVideoReverseCallback: empty bodies. */
package com.huawei.hms.videoeditor.sdk.hve;

public interface HVEVideoReverseCallback {
    void onFail(int errorCode, String errorMessage);
}
