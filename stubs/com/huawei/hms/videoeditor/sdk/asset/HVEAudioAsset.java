/* Stand-in for the HMS video-editor SDK's HVEAudioAsset: empty bodies. */
package com.huawei.hms.videoeditor.sdk.asset;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.bean.HVEAudioVolumeObject;

import java.lang.ref.WeakReference;
import java.util.List;

public class HVEAudioAsset extends HVEAsset {
    public HVEAudioAsset(WeakReference<HuaweiVideoEditor> editorRef, String path) { }
    public int getFadeInTimeMs() { return 0; }
    public void setFadeInTimeMs(int fadeInTimeMs) { }
    public int getFadeOutTimeMs() { return 0; }
    public void setFadeOutTimeMs(int fadeOutTimeMs) { }
    public void setFadeEffect(int fadeInTimeMs, int fadeOutTimeMs) { }
    public float getSpeed() { return 0; }
    public List<HVEAudioVolumeObject> getAudioList() { return null; }
    public void setAudioList(List<HVEAudioVolumeObject> audioList) { }
    public void getThumbNail(long startTime, long endTime, HVEAudioVolumeCallback callback) { }
    public void unLoadInvisible() { }
}
