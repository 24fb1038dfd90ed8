/* Stand-in for the HMS video-editor SDK's frame timer (Huawei, not served): the time since the previous tick. */
package com.huawei.hms.videoeditor.sdk.render;

public class FrameTimer {
    private long last = -1;
    private long delta;

    public void update(long now) {
        delta = last < 0 ? 0 : now - last;
        last = now;
    }
}
