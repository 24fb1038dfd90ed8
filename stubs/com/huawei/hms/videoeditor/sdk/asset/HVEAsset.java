/* Stand-in for the HMS video-editor SDK's HVEAsset: empty bodies. */
package com.huawei.hms.videoeditor.sdk.asset;

import com.huawei.hms.videoeditor.sdk.keyframe.KeyFrameHolder;

public class HVEAsset {
    public String getPath() { return null; }
    public long getStartTime() { return 0; }
    public long getEndTime() { return 0; }
    public long getDuration() { return 0; }
    public long getTrimIn() { return 0; }
    public long getTrimOut() { return 0; }
    public long getOriginLength() { return 0; }
    public int getIndex() { return 0; }
    public boolean isTail() { return false; }
    public KeyFrameHolder getKeyFrameHolder() { return null; }
}
