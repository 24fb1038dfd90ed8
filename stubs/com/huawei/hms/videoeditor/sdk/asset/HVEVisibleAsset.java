/* Stand-in for the HMS video-editor SDK's HVEVisibleAsset: empty bodies. */
package com.huawei.hms.videoeditor.sdk.asset;

import com.huawei.hms.videoeditor.sdk.bean.HVECanvas;
import com.huawei.hms.videoeditor.sdk.bean.HVECut;
import com.huawei.hms.videoeditor.sdk.bean.HVESize;

public class HVEVisibleAsset extends HVEAsset {
    public HVECanvas getCanvas() { return null; }
    public void setCanvas(HVECanvas canvas) { }
    public HVESize getSize() { return null; }
    public void setSizeImpl(float width, float height) { }
    public float getRotation() { return 0; }
    public void setRationImpl(float rotation) { }
    public HVECut getHVECut() { return null; }
    public void setHVECutImpl(HVECut cut) { }
}
