/* Stand-in for the HMS video-editor SDK's FileSizeUtil: empty bodies. */
package com.huawei.hms.videoeditor.sdk.util;

public final class FileSizeUtil {
    public static double getFileSize(String path, int unit) { return 0; }
}
