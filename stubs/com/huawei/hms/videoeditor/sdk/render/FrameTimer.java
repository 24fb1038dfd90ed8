/* Stand-in for the HMS video-editor SDK's FrameTimer: empty bodies. */
package com.huawei.hms.videoeditor.sdk.render;

public class FrameTimer {
    public void update(long now) { }
}
