/* Stand-in for the HMS video-editor SDK's AudioFrames: empty bodies. */
package com.huawei.hms.videoeditor.sdk.engine.audio;

import java.util.List;

public class AudioFrames {
    public List<AudioFrame> getFrames() { return null; }
}
