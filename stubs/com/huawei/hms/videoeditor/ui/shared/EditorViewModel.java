/*
 * Stand-in for the HMS video-editor UI kit's EditorViewModel (Huawei, not served): the editor screen's state for the
 * track views (editor, zoom, unit width, current time, refresh signals).
 */
package com.huawei.hms.videoeditor.ui.shared;

import androidx.lifecycle.MutableLiveData;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.lane.HVELane;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;

public class EditorViewModel {
    public final MutableLiveData<Boolean> refreshTrack = new MutableLiveData<>();
    private final MutableLiveData<Boolean> refreshAudio = new MutableLiveData<>();
    private final MutableLiveData<Integer> zoomLevel = new MutableLiveData<>();
    private final MutableLiveData<Double> unitWidth = new MutableLiveData<>();
    private final HuaweiVideoEditor editor;
    private long currentTime;
    private int clickType;

    public EditorViewModel(HuaweiVideoEditor editor) {
        this.editor = editor;
    }

    public HuaweiVideoEditor getEditor() {
        return editor;
    }

    public HVETimeLine getTimeLine() {
        return editor == null ? null : editor.getTimeLine();
    }

    public HVEVideoLane getMainLane() {
        return getTimeLine() == null ? null : getTimeLine().getVideoLane(0);
    }

    public MutableLiveData<Boolean> getRefreshAudio() {
        return refreshAudio;
    }

    public MutableLiveData<Integer> getZoomLevel() {
        return zoomLevel;
    }

    public MutableLiveData<Double> getUnitWidth() {
        return unitWidth;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    /** Whether the asset is still on one of the timeline's lanes. */
    public boolean isAssetAvailable(HVEAsset asset) {
        if (asset == null || getTimeLine() == null) {
            return false;
        }
        for (HVELane lane : getTimeLine().getAllAudioLane()) {
            if (lane.getAssets().contains(asset)) {
                return true;
            }
        }
        for (HVELane lane : getTimeLine().getAllVideoLane()) {
            if (lane.getAssets().contains(asset)) {
                return true;
            }
        }
        return false;
    }

    /** Trims the asset by offset (ms) at its start (moveIndex 1) or end (-1); no engine here to apply it. */
    public void trimAsset(HVEAsset asset, long offset, int moveIndex) {
    }
}
