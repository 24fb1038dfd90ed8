/*
 * Stand-in for the HMS video-editor SDK's HVETimeLine (Huawei, not served): the editor's lanes kept in memory.
 * Its duration is the end of the latest asset on any lane.
 */
package com.huawei.hms.videoeditor.sdk;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.sdk.lane.HVEAudioLane;
import com.huawei.hms.videoeditor.sdk.lane.HVEEffectLane;
import com.huawei.hms.videoeditor.sdk.lane.HVELane;
import com.huawei.hms.videoeditor.sdk.lane.HVEStickerLane;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HVETimeLine {
    private final WeakReference<HuaweiVideoEditor> editorRef;
    private final List<HVEVideoLane> videoLanes = new ArrayList<>();
    private final List<HVEAudioLane> audioLanes = new ArrayList<>();
    private HVEStickerLane stickerTailLane;
    private HVEStickerLane stickerAnimationTailLane;

    HVETimeLine(HuaweiVideoEditor editor) {
        this.editorRef = new WeakReference<>(editor);
    }

    public WeakReference<HuaweiVideoEditor> getWeakEditor() {
        return editorRef;
    }

    public List<HVEVideoLane> getAllVideoLane() {
        return videoLanes;
    }

    public List<HVEAudioLane> getAllAudioLane() {
        return audioLanes;
    }

    public HVEVideoLane getVideoLane(int index) {
        return index >= 0 && index < videoLanes.size() ? videoLanes.get(index) : null;
    }

    public HVEStickerLane getStickerTailLane() {
        return stickerTailLane;
    }

    public HVEStickerLane getStickerAnimationTailLane() {
        return stickerAnimationTailLane;
    }

    public long getDuration() {
        long duration = 0;
        List<HVELane> lanes = new ArrayList<>(videoLanes);
        lanes.addAll(audioLanes);
        for (HVELane lane : lanes) {
            duration = Math.max(duration, lane.getDuration());
        }
        return duration;
    }

    /** Moves the effect at index of one lane to another lane, starting at startTime. */
    public boolean moveEffectPositionImpl(HVEEffectLane from, HVEEffectLane to, int index, long startTime) {
        HVEEffect effect = from.getEffect(index);
        if (effect == null || !from.removeEffect(effect)) {
            return false;
        }
        effect.setStartTime(startTime);
        to.addEffect(effect);
        return true;
    }

    /** Removes the tail: its video asset from the main lane and both tail sticker lanes. */
    public void removeTailImpl() {
        HVEVideoLane main = getVideoLane(0);
        if (main != null) {
            for (HVEAsset asset : new ArrayList<>(main.getAssets())) {
                if (asset.isTail()) {
                    main.removeAsset(asset);
                }
            }
        }
        stickerTailLane = null;
        stickerAnimationTailLane = null;
    }

    /** Appends a tail: the video at the end of the main lane, the text and the animated sticker above it. */
    public void appendTailImpl(String stickerPath, String text, long duration, String videoPath) {
        if (videoLanes.isEmpty()) {
            videoLanes.add(new HVEVideoLane(editorRef, 0));
        }
        HVEVideoLane main = videoLanes.get(0);
        long start = main.getDuration();
        HVEVisibleAsset tail = new HVEVisibleAsset(editorRef, videoPath);
        tail.setTail(true);
        main.appendAsset(tail, start, duration);
        stickerTailLane = new HVEStickerLane(editorRef, 0);
        HVEWordAsset word = new HVEWordAsset(editorRef, stickerPath);
        word.setText(text);
        stickerTailLane.addAssetImpl(word, start, duration);
        stickerAnimationTailLane = new HVEStickerLane(editorRef, 1);
        stickerAnimationTailLane.addAssetImpl(new HVEWordAsset(editorRef, stickerPath), start, duration);
    }
}
