/* Stand-in for the HMS video-editor SDK's AudioFrames (Huawei, not served). */
package com.huawei.hms.videoeditor.sdk.engine.audio;

import java.util.List;

public class AudioFrames {
    private final List<AudioFrame> frames;

    public AudioFrames(List<AudioFrame> frames) {
        this.frames = frames;
    }

    public List<AudioFrame> getFrames() {
        return frames;
    }
}
