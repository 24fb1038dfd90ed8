/* Stand-in for the HMS video-editor SDK's audio volume callback (Huawei, not served): volume samples as they are read. */
package com.huawei.hms.videoeditor.sdk.asset;

import com.huawei.hms.videoeditor.sdk.bean.HVEAudioVolumeObject;

import java.util.List;

public interface HVEAudioVolumeCallback {
    void onAudioAvailable(List<HVEAudioVolumeObject> volumes);
}
