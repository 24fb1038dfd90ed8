/* Stand-in for the HMS video-editor SDK's HVEDataLane: empty bodies. */
package com.huawei.hms.videoeditor.sdk.store.file.bean.project;

import java.util.List;

public class HVEDataLane {
    public List<HVEDataAsset> getAssetList() { return null; }
}
