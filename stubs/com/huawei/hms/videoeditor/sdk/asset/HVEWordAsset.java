/* Stand-in for the HMS video-editor SDK's HVEWordAsset: empty bodies. */
package com.huawei.hms.videoeditor.sdk.asset;

import com.huawei.hms.videoeditor.sdk.bean.HVEMaterialInfo;

public class HVEWordAsset extends HVEStickerAsset {
    public String getText() { return null; }
    public HVEMaterialInfo getTemplateMaterialInfo() { return null; }
    public void setTemplatePath(String localPath, String cloudId) { }
    public void refreshTemplate() { }
    public void prepareVisible() { }
}
