/* Stand-in for the HMS video-editor SDK's HVEVideoLane: empty bodies. */
package com.huawei.hms.videoeditor.sdk.lane;

import com.huawei.hms.videoeditor.sdk.bean.HVECanvas;
import com.huawei.hms.videoeditor.sdk.hve.HVEVideoReverseCallback;

import java.io.IOException;

public class HVEVideoLane extends HVELane {
    public int getLaneIndex() { return 0; }
    public boolean setAssetCanvas(int assetIndex, HVECanvas canvas) { return false; }
    public boolean setLaneCanvas(HVECanvas canvas) { return false; }
    public void reverseVideo(int reverseMode, HVEVideoReverseCallback callback) throws IOException { }
}
