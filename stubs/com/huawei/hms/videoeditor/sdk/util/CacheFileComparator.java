/* Stand-in for the HMS video-editor SDK's CacheFileComparator: empty bodies. */
package com.huawei.hms.videoeditor.sdk.util;

import java.util.Comparator;

public class CacheFileComparator implements Comparator<String> {
    @Override
    public int compare(String first, String second) { return 0; }
}
