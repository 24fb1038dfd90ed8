/* Stand-in for the HMS video-editor UI kit's EditorViewModel: empty bodies. */
package com.huawei.hms.videoeditor.ui.shared;

import androidx.lifecycle.MutableLiveData;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;

public class EditorViewModel {
    public MutableLiveData<Boolean> refreshTrack;
    public HuaweiVideoEditor getEditor() { return null; }
    public HVETimeLine getTimeLine() { return null; }
    public HVEVideoLane getMainLane() { return null; }
    public MutableLiveData<Boolean> getRefreshAudio() { return null; }
    public MutableLiveData<Integer> getZoomLevel() { return null; }
    public MutableLiveData<Double> getUnitWidth() { return null; }
    public long getCurrentTime() { return 0; }
    public void setClickType(int clickType) { }
    public boolean isAssetAvailable(HVEAsset asset) { return false; }
    public void trimAsset(HVEAsset asset, long offset, int moveIndex) { }
}
