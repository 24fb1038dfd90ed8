/* Stand-in for the HMS video-editor SDK's HVEStickerLane: empty bodies. */
package com.huawei.hms.videoeditor.sdk.lane;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;

public class HVEStickerLane extends HVELane {
    public boolean addAssetImpl(HVEAsset asset, long startTime, long duration) { return false; }
    public boolean removeAssetImpl(int assetIndex) { return false; }
}
