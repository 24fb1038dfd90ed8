/* Stand-in for the HMS video-editor SDK's HVETimeLine: empty bodies. */
package com.huawei.hms.videoeditor.sdk;

import com.huawei.hms.videoeditor.sdk.lane.HVEAudioLane;
import com.huawei.hms.videoeditor.sdk.lane.HVEEffectLane;
import com.huawei.hms.videoeditor.sdk.lane.HVEStickerLane;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;

import java.lang.ref.WeakReference;
import java.util.List;

public class HVETimeLine {
    public WeakReference<HuaweiVideoEditor> getWeakEditor() { return null; }
    public List<HVEVideoLane> getAllVideoLane() { return null; }
    public List<HVEAudioLane> getAllAudioLane() { return null; }
    public HVEVideoLane getVideoLane(int index) { return null; }
    public HVEStickerLane getStickerTailLane() { return null; }
    public HVEStickerLane getStickerAnimationTailLane() { return null; }
    public long getDuration() { return 0; }
    public boolean moveEffectPositionImpl(HVEEffectLane from, HVEEffectLane to, int index, long startTime) {
        return false;
    }
    public void removeTailImpl() { }
    public void appendTailImpl(String stickerPath, String text, long duration, String videoPath) { }
}
