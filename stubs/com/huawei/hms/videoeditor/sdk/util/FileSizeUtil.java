/* Stand-in for the HMS video-editor SDK's FileSizeUtil (Huawei, not served): a file's size in a unit (1 B, 2 KB, 3 MB, 4 GB). */
package com.huawei.hms.videoeditor.sdk.util;

import java.io.File;

public final class FileSizeUtil {
    private FileSizeUtil() {
    }

    public static double getFileSize(String path, int unit) {
        double size = new File(path).length();
        for (int i = 1; i < unit; i++) {
            size /= 1024;
        }
        return size;
    }
}
