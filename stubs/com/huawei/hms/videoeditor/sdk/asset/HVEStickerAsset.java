/* Stand-in for the HMS video-editor SDK's HVEStickerAsset: empty bodies. */
package com.huawei.hms.videoeditor.sdk.asset;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;

import java.lang.ref.WeakReference;

public class HVEStickerAsset extends HVEVisibleAsset {
    public HVEStickerAsset copy() { return null; }
    public WeakReference<HuaweiVideoEditor> getEditorReference() { return null; }
}
