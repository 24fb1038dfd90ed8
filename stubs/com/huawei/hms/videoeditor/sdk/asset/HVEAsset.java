/*
 * Stand-in for the HMS video-editor SDK's HVEAsset (Huawei, not served): a media file placed on a lane from
 * startTime to endTime (ms), trimmed by trimIn/trimOut from its original length. Plain data, no decoding.
 */
package com.huawei.hms.videoeditor.sdk.asset;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.keyframe.KeyFrameHolder;

import java.lang.ref.WeakReference;

public class HVEAsset {
    protected final WeakReference<HuaweiVideoEditor> editorRef;
    protected final String path;
    protected long startTime;
    protected long endTime;
    protected long trimIn;
    protected long trimOut;
    protected long originLength;
    protected int index;
    private boolean tail;
    private final KeyFrameHolder keyFrameHolder = new KeyFrameHolder();

    public HVEAsset(WeakReference<HuaweiVideoEditor> editorRef, String path) {
        this.editorRef = editorRef;
        this.path = path;
    }

    public WeakReference<HuaweiVideoEditor> getEditorReference() {
        return editorRef;
    }

    public String getPath() {
        return path;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getDuration() {
        return endTime - startTime;
    }

    /** Places the asset on its lane. */
    public void setTime(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        if (originLength < trimIn + endTime - startTime + trimOut) {
            originLength = trimIn + endTime - startTime + trimOut;
        }
    }

    public long getTrimIn() {
        return trimIn;
    }

    public long getTrimOut() {
        return trimOut;
    }

    public long getOriginLength() {
        return originLength;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isTail() {
        return tail;
    }

    public void setTail(boolean tail) {
        this.tail = tail;
    }

    public KeyFrameHolder getKeyFrameHolder() {
        return keyFrameHolder;
    }
}
