/*
 * Stand-in for the Huawei HMS video-editor UI SDK's MediaApplication (com.huawei.hms.videoeditor.ui.api),
 * which cannot be had here. The SDK's editor is not rebuilt: launching it opens nothing.
 */
package com.huawei.hms.videoeditor.ui.api;

import android.content.Context;
import android.util.Log;

/** Stands for MediaApplication: the entry to the HMS video editor. */
public final class MediaApplication {
    private static final MediaApplication INSTANCE = new MediaApplication();

    private MediaApplication() {
    }

    public static MediaApplication getInstance() {
        return INSTANCE;
    }

    /**
     * Would open the HMS editor's home screen; the option (VideoEditorLaunchOption in the SDK) is null from
     * every caller. Without the SDK nothing opens.
     */
    public void launchEditorActivity(Context context, Object option) {
        Log.w("MediaApplication", "HMS video editor not available: nothing launched");
    }
}
