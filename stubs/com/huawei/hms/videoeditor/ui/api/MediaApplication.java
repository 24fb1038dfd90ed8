/* Stand-in for the HMS video-editor UI SDK's MediaApplication: no editor, launching it opens nothing. */
package com.huawei.hms.videoeditor.ui.api;

import android.content.Context;
import android.util.Log;

public final class MediaApplication {
    private static final MediaApplication INSTANCE = new MediaApplication();

    public static MediaApplication getInstance() { return INSTANCE; }

    /** Opens nothing: it only logs that the editor is not here (the option is null from every caller). */
    public void launchEditorActivity(Context context, Object option) {
        Log.w("MediaApplication", "HMS video editor not available: nothing launched");
    }
}
