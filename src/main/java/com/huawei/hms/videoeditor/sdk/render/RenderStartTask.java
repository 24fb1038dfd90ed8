/*
 * Runs the recorder engine's video encode loop on a thread named R_V_Start. An
 * IllegalStateException becomes an error callback with code 2, skipped once the engine is stopped,
 * and video is then marked finished.
 */
package com.huawei.hms.videoeditor.sdk.render;

class RenderStartTask implements Runnable {
    final RecorderEngine renderer;

    RenderStartTask(RecorderEngine mediaCodecEncoder) {
        this.renderer = mediaCodecEncoder;
    }

    @Override
    public void run() {
        Thread.currentThread().setName("R_V_Start");
        try {
            renderer.encodeVideoLoop();
        } catch (IllegalStateException e) {
            if (!renderer.stopped && renderer.builder.callback != null) {
                renderer.builder.callback.onError(2, e.getMessage());
            }
            renderer.videoFinished = true;
        }
    }
}
