/* Stand-in for the HMS video-editor SDK's HVEAudioLane: empty bodies. */
package com.huawei.hms.videoeditor.sdk.lane;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAudioAsset;

import java.lang.ref.WeakReference;

public class HVEAudioLane extends HVELane {
    public WeakReference<HuaweiVideoEditor> getActionOwner() { return null; }
    public boolean splitAsset(HVEAudioAsset asset, long position) { return false; }
    public boolean mergeAssets(HVEAudioAsset first, HVEAudioAsset second) { return false; }
}
