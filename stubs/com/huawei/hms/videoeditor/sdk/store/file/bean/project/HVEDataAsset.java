/* Stand-in for the HMS video-editor SDK's HVEDataAsset (Huawei, not served): a saved asset (JSON through Gson). */
package com.huawei.hms.videoeditor.sdk.store.file.bean.project;

public class HVEDataAsset {
    private String uri;

    public String getUri() {
        return uri;
    }
}
