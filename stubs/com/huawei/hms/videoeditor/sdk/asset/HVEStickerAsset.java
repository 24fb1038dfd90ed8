/* Stand-in for the HMS video-editor SDK's HVEStickerAsset (Huawei, not served). */
package com.huawei.hms.videoeditor.sdk.asset;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;

import java.lang.ref.WeakReference;

public class HVEStickerAsset extends HVEVisibleAsset {
    public HVEStickerAsset(WeakReference<HuaweiVideoEditor> editorRef, String path) {
        super(editorRef, path);
    }

    /** A new sticker of the same file at the same place. */
    public HVEStickerAsset copy() {
        HVEStickerAsset copy = new HVEStickerAsset(editorRef, path);
        copy.setTime(startTime, endTime);
        copy.setIndex(index);
        return copy;
    }
}
