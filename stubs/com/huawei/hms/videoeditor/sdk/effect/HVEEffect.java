/* Stand-in for the HMS video-editor SDK's HVEEffect (Huawei, not served): an effect's float parameters on a lane. */
package com.huawei.hms.videoeditor.sdk.effect;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.keyframe.KeyFrameHolder;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class HVEEffect {
    private final WeakReference<HuaweiVideoEditor> editorRef;
    private final Map<String, Float> floatMap = new HashMap<>();
    private final KeyFrameHolder keyFrameHolder = new KeyFrameHolder();
    private long startTime;
    private int index;

    public HVEEffect(WeakReference<HuaweiVideoEditor> editorRef) {
        this.editorRef = editorRef;
    }

    public WeakReference<HuaweiVideoEditor> getWeakEditor() {
        return editorRef;
    }

    public Map<String, Float> getFloatMap() {
        return floatMap;
    }

    public void setFloatMap(Map<String, Float> values) {
        floatMap.clear();
        if (values != null) {
            floatMap.putAll(values);
        }
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public KeyFrameHolder getKeyFrameHolder() {
        return keyFrameHolder;
    }
}
