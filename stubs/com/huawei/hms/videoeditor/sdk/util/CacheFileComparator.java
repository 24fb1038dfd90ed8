/* Stand-in for the HMS video-editor SDK's CacheFileComparator (Huawei, not served): cache files oldest first (by modification time). */
package com.huawei.hms.videoeditor.sdk.util;

import java.io.File;
import java.util.Comparator;

public class CacheFileComparator implements Comparator<String> {
    @Override
    public int compare(String first, String second) {
        return Long.compare(new File(first).lastModified(), new File(second).lastModified());
    }
}
