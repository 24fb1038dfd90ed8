/* Stand-in for the HMS video-editor SDK's HVELane: empty bodies. */
package com.huawei.hms.videoeditor.sdk.lane;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;

import java.lang.ref.WeakReference;
import java.util.List;

public class HVELane {
    public WeakReference<HuaweiVideoEditor> getEditor() { return null; }
    public int getIndex() { return 0; }
    public List<HVEAsset> getAssets() { return null; }
    public HVEAsset getAssetByIndex(int index) { return null; }
    public long getDuration() { return 0; }
}
