/* Stand-in for the HMS video-editor SDK's HVEEditorLibraryApplication (Huawei, not served): the SDK's context. */
package com.huawei.hms.videoeditor;

import android.content.Context;

import com.huawei.hms.videoeditor.common.agc.HVEApplication;

public final class HVEEditorLibraryApplication {
    private HVEEditorLibraryApplication() {
    }

    public static Context getContext() {
        return HVEApplication.getInstance().getAppContext();
    }
}
