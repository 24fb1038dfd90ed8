/* Stand-in for the HMS video-editor SDK's ProjectUtil: empty bodies. */
package com.huawei.hms.videoeditor.sdk.util;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;

import java.util.List;

public final class ProjectUtil {
    public static List<String> getDataProjectResourceId(HVETimeLine timeLine) { return null; }
}
