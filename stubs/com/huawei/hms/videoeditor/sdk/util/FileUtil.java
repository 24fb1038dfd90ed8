/* Stand-in for the HMS video-editor SDK's FileUtil: empty bodies. */
package com.huawei.hms.videoeditor.sdk.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class FileUtil {
    public static class FileCreateException extends Exception { }
    public static class FileWriteException extends Exception { }
    public static String getFileFolder(String path) { return null; }
    public static boolean delete(Context context, String path) { return false; }
    public static void createParentFolderAndDeleteExits(String path) { }
    public static String readByteDateFromTargetFile(File file) throws IOException { return null; }

    public static File createFile(Context context, boolean internal, String folder, String name, long minFreeBytes)
            throws FileCreateException {
        return null;
    }

    public static File writeInputStreamToFile(Context context, boolean internal, File file, InputStream source)
            throws FileWriteException, IOException {
        return null;
    }
}
