/* Stand-in for the HMS video-editor SDK's HVELane (Huawei, not served): a lane's assets in time order, in memory. */
package com.huawei.hms.videoeditor.sdk.lane;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HVELane {
    protected final WeakReference<HuaweiVideoEditor> editorRef;
    protected final List<HVEAsset> assets = new ArrayList<>();
    private final int index;

    public HVELane(WeakReference<HuaweiVideoEditor> editorRef, int index) {
        this.editorRef = editorRef;
        this.index = index;
    }

    public WeakReference<HuaweiVideoEditor> getEditor() {
        return editorRef;
    }

    public int getIndex() {
        return index;
    }

    public List<HVEAsset> getAssets() {
        return new ArrayList<>(assets);
    }

    public HVEAsset getAssetByIndex(int i) {
        return i >= 0 && i < assets.size() ? assets.get(i) : null;
    }

    public long getDuration() {
        long end = 0;
        for (HVEAsset asset : assets) {
            end = Math.max(end, asset.getEndTime());
        }
        return end;
    }

    /** Puts the asset at startTime for duration, keeping the lane in time order. */
    public void appendAsset(HVEAsset asset, long startTime, long duration) {
        asset.setTime(startTime, startTime + duration);
        int at = 0;
        while (at < assets.size() && assets.get(at).getStartTime() <= startTime) {
            at++;
        }
        assets.add(at, asset);
        reindex();
    }

    public boolean removeAsset(HVEAsset asset) {
        boolean removed = assets.remove(asset);
        reindex();
        return removed;
    }

    protected void reindex() {
        for (int i = 0; i < assets.size(); i++) {
            assets.get(i).setIndex(i);
        }
    }
}
