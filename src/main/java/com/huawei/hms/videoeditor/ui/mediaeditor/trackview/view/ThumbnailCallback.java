/*
 * Passes audio volume samples for the wave track to WaveTrackView2's wave handler as a Message.
 * The samples are then handled on that handler's thread, not on the thread that delivered them.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.trackview.view;

import android.os.Message;

import com.huawei.hms.videoeditor.sdk.asset.HVEAudioVolumeCallback;
import com.huawei.hms.videoeditor.sdk.bean.HVEAudioVolumeObject;

import java.util.List;

/**
 * Hands the volume samples read for the wave track to its wave thread.
 */
class ThumbnailCallback implements HVEAudioVolumeCallback {
    private final WaveTrackView2 view;

    ThumbnailCallback(WaveTrackView2 view) {
        this.view = view;
    }

    @Override
    public void onAudioAvailable(List<HVEAudioVolumeObject> volumes) {
        // If the wave handler is null, the samples are dropped.
        if (view.waveHandler == null) {
            return;
        }
        Message msg = Message.obtain();
        // what is 1 and obj is the list object itself, not a copy.
        msg.what = 1;
        msg.obj = volumes;
        view.waveHandler.sendMessage(msg);
    }
}
