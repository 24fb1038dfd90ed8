/* Stand-in for the HMS video-editor SDK's HVEDataLane (Huawei, not served): a saved lane (JSON through Gson). */
package com.huawei.hms.videoeditor.sdk.store.file.bean.project;

import java.util.List;

public class HVEDataLane {
    private List<HVEDataAsset> assetList;

    public List<HVEDataAsset> getAssetList() {
        return assetList;
    }
}
