/* Stand-in for the HMS video-editor SDK's HVEWordAsset (Huawei, not served): a text sticker with its template. */
package com.huawei.hms.videoeditor.sdk.asset;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.bean.HVEMaterialInfo;

import java.lang.ref.WeakReference;

public class HVEWordAsset extends HVEStickerAsset {
    private String text = "";
    private final HVEMaterialInfo templateMaterialInfo = new HVEMaterialInfo();

    public HVEWordAsset(WeakReference<HuaweiVideoEditor> editorRef, String path) {
        super(editorRef, path);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public HVEMaterialInfo getTemplateMaterialInfo() {
        return templateMaterialInfo;
    }

    public void setTemplatePath(String localPath, String cloudId) {
        templateMaterialInfo.localPath = localPath;
        templateMaterialInfo.cloudId = cloudId;
    }

    /** Would reload the template's text style; no renderer here. */
    public void refreshTemplate() {
    }

    /** Would prepare the text for drawing; no renderer here. */
    public void prepareVisible() {
    }
}
