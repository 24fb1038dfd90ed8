/*
 * Finishes RecorderEngine's muxer on a thread named R_Stop. An IllegalStateException from it goes
 * to the builder's callback as error 4, unless the engine was stopped or has no callback.
 */
package com.huawei.hms.videoeditor.sdk.render;

class RecorderStopTask implements Runnable {
    final RecorderEngine renderer;

    RecorderStopTask(RecorderEngine mediaCodecEncoder) {
        this.renderer = mediaCodecEncoder;
    }

    @Override
    public void run() {
        Thread.currentThread().setName("R_Stop");
        try {
            renderer.finishMuxer();
        } catch (IllegalStateException e) {
            if (!renderer.stopped && renderer.builder.callback != null) {
                renderer.builder.callback.onError(4, e.getMessage());
            }
        }
    }
}
