/*
 * Runs RecorderEngine's audio encode loop on a thread named R_A_Encode. An IllegalStateException
 * is sent to the builder's callback as error 3 unless the engine was stopped. Audio is then
 * flagged finished and signalFinished is called.
 */
package com.huawei.hms.videoeditor.sdk.render;

class AudioEncodeTask implements Runnable {
    final RecorderEngine renderer;

    AudioEncodeTask(RecorderEngine mediaCodecEncoder) {
        this.renderer = mediaCodecEncoder;
    }

    @Override
    public void run() {
        Thread.currentThread().setName("R_A_Encode");
        try {
            renderer.encodeAudioLoop();
        } catch (IllegalStateException e) {
            if (!renderer.stopped && renderer.builder.callback != null) {
                renderer.builder.callback.onError(3, e.getMessage());
            }
            renderer.audioFinished = true;
            renderer.signalFinished();
        }
    }
}
