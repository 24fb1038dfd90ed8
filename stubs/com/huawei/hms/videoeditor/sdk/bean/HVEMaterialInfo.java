/* Stand-in for the HMS video-editor SDK's HVEMaterialInfo (Huawei, not served): a material's local path and cloud id. */
package com.huawei.hms.videoeditor.sdk.bean;

public class HVEMaterialInfo {
    public String localPath = "";
    public String cloudId = "";
}
