/* Stand-in for the HMS video-editor SDK's HVEStickerLane (Huawei, not served). */
package com.huawei.hms.videoeditor.sdk.lane;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;

import java.lang.ref.WeakReference;

public class HVEStickerLane extends HVELane {
    public HVEStickerLane(WeakReference<HuaweiVideoEditor> editorRef, int index) {
        super(editorRef, index);
    }

    public boolean addAssetImpl(HVEAsset asset, long startTime, long duration) {
        if (asset == null || duration <= 0) {
            return false;
        }
        appendAsset(asset, startTime, duration);
        return true;
    }

    public boolean removeAssetImpl(int assetIndex) {
        HVEAsset asset = getAssetByIndex(assetIndex);
        return asset != null && removeAsset(asset);
    }
}
