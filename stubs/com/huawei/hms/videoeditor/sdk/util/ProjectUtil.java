/* Stand-in for the HMS video-editor SDK's ProjectUtil (Huawei, not served): the material ids a timeline uses. No asset here carries one. */
package com.huawei.hms.videoeditor.sdk.util;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;

import java.util.ArrayList;
import java.util.List;

public final class ProjectUtil {
    private ProjectUtil() {
    }

    public static List<String> getDataProjectResourceId(HVETimeLine timeLine) {
        return new ArrayList<>();
    }
}
