/*
 * Stand-in for the HMS video-editor SDK's HVEVideoLane (Huawei, not served). No video engine: reversing a video
 * fails with an IOException.
 */
package com.huawei.hms.videoeditor.sdk.lane;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset;
import com.huawei.hms.videoeditor.sdk.bean.HVECanvas;
import com.huawei.hms.videoeditor.sdk.hve.HVEVideoReverseCallback;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class HVEVideoLane extends HVELane {
    public HVEVideoLane(WeakReference<HuaweiVideoEditor> editorRef, int index) {
        super(editorRef, index);
    }

    public int getLaneIndex() {
        return getIndex();
    }

    public boolean setAssetCanvas(int assetIndex, HVECanvas canvas) {
        HVEAsset asset = getAssetByIndex(assetIndex);
        if (!(asset instanceof HVEVisibleAsset)) {
            return false;
        }
        ((HVEVisibleAsset) asset).setCanvas(canvas);
        return true;
    }

    public boolean setLaneCanvas(HVECanvas canvas) {
        for (HVEAsset asset : assets) {
            if (asset instanceof HVEVisibleAsset) {
                ((HVEVisibleAsset) asset).setCanvas(canvas);
            }
        }
        return true;
    }

    public void reverseVideo(int reverseMode, HVEVideoReverseCallback callback) throws IOException {
        throw new IOException("no video engine to reverse the video");
    }
}
