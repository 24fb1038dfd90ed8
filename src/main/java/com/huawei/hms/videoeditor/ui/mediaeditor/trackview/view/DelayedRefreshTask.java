package com.huawei.hms.videoeditor.ui.mediaeditor.trackview.view;

/**
 * Redraws the wave track once its first layout is done.
 */
class DelayedRefreshTask implements Runnable {
    private final WaveTrackView2 view;

    DelayedRefreshTask(WaveTrackView2 view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.invalidate();
    }
}
