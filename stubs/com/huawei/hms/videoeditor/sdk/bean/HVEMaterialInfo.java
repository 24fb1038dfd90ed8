/* Stand-in for the HMS video-editor SDK's HVEMaterialInfo: empty bodies. */
package com.huawei.hms.videoeditor.sdk.bean;

public class HVEMaterialInfo {
    public String localPath;
    public String cloudId;
}
