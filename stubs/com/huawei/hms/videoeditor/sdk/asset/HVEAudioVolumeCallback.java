/* Stand-in for the HMS video-editor SDK's HVEAudioVolumeCallback: empty bodies. */
package com.huawei.hms.videoeditor.sdk.asset;

import com.huawei.hms.videoeditor.sdk.bean.HVEAudioVolumeObject;

import java.util.List;

public interface HVEAudioVolumeCallback {
    void onAudioAvailable(List<HVEAudioVolumeObject> volumes);
}
