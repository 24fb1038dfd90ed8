/* Stand-in for the HMS video-editor SDK's HVEAudioLane (Huawei, not served): splits and joins its audio assets. */
package com.huawei.hms.videoeditor.sdk.lane;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAudioAsset;

import java.lang.ref.WeakReference;

public class HVEAudioLane extends HVELane {
    public HVEAudioLane(WeakReference<HuaweiVideoEditor> editorRef, int index) {
        super(editorRef, index);
    }

    public WeakReference<HuaweiVideoEditor> getActionOwner() {
        return editorRef;
    }

    /** Splits the asset at position (ms on the lane) into two assets side by side. */
    public boolean splitAsset(HVEAudioAsset asset, long position) {
        int at = assets.indexOf(asset);
        if (at < 0 || position <= asset.getStartTime() || position >= asset.getEndTime()) {
            return false;
        }
        assets.add(at + 1, asset.splitAt(position));
        reindex();
        return true;
    }

    /** Joins two neighbouring parts of one file back into the first. */
    public boolean mergeAssets(HVEAudioAsset first, HVEAudioAsset second) {
        if (first == null || second == null || assets.indexOf(second) != assets.indexOf(first) + 1
                || !first.join(second)) {
            return false;
        }
        assets.remove(second);
        reindex();
        return true;
    }
}
