/* Stand-in for the HMS video-editor SDK's HVEVisibleAsset (Huawei, not served): an asset with size, rotation, cut and canvas. */
package com.huawei.hms.videoeditor.sdk.asset;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.bean.HVECanvas;
import com.huawei.hms.videoeditor.sdk.bean.HVECut;
import com.huawei.hms.videoeditor.sdk.bean.HVESize;

import java.lang.ref.WeakReference;

public class HVEVisibleAsset extends HVEAsset {
    private HVECanvas canvas;
    private HVECut cut;
    private final HVESize size = new HVESize(0, 0);
    private float rotation;

    public HVEVisibleAsset(WeakReference<HuaweiVideoEditor> editorRef, String path) {
        super(editorRef, path);
    }

    public HVECanvas getCanvas() {
        return canvas;
    }

    public void setCanvas(HVECanvas canvas) {
        this.canvas = canvas;
    }

    public HVESize getSize() {
        return size;
    }

    public void setSizeImpl(float width, float height) {
        size.width = width;
        size.height = height;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRationImpl(float rotation) {
        this.rotation = rotation;
    }

    public HVECut getHVECut() {
        return cut;
    }

    public void setHVECutImpl(HVECut cut) {
        this.cut = cut;
    }
}
