/* Stand-in for the HMS video-editor SDK's HVEEditorLibraryApplication: empty bodies. */
package com.huawei.hms.videoeditor;

import android.content.Context;

public final class HVEEditorLibraryApplication {
    public static Context getContext() { return null; }
}
