/* Stand-in for the HMS video-editor SDK's HVEDataAsset: empty bodies. */
package com.huawei.hms.videoeditor.sdk.store.file.bean.project;

public class HVEDataAsset {
    public String getUri() { return null; }
}
