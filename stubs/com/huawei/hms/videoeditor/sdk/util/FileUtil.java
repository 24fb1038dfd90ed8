/* Stand-in for the HMS video-editor SDK's FileUtil (Huawei, not served): file helpers. */
package com.huawei.hms.videoeditor.sdk.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class FileUtil {
    private FileUtil() {
    }

    public static class FileCreateException extends Exception {
        public FileCreateException(String message) {
            super(message);
        }
    }

    public static class FileWriteException extends Exception {
        public FileWriteException(String message) {
            super(message);
        }
    }

    /** The folder holding the file at path. */
    public static String getFileFolder(String path) {
        File parent = new File(path).getParentFile();
        return parent == null ? "" : parent.getPath();
    }

    /** Deletes a file or folder with everything in it. */
    public static boolean delete(Context context, String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        return deleteTree(new File(path));
    }

    private static boolean deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        return file.delete();
    }

    public static void createParentFolderAndDeleteExits(String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            SmartLog.e("FileUtil", "mkdirs failed: " + parent);
        }
        if (file.exists() && !file.delete()) {
            SmartLog.e("FileUtil", "delete failed: " + file);
        }
    }

    public static String readByteDateFromTargetFile(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Makes the file folder/name under the app's files (internal) or external files, replacing an old one; fails
     * when less than minFreeBytes are free there.
     */
    public static File createFile(Context context, boolean internal, String folder, String name, long minFreeBytes)
            throws FileCreateException {
        File root = internal ? context.getFilesDir() : context.getExternalFilesDir(null);
        if (root == null) {
            throw new FileCreateException("no storage");
        }
        File dir = new File(root, folder);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new FileCreateException("mkdirs failed: " + dir);
        }
        if (dir.getUsableSpace() < minFreeBytes) {
            throw new FileCreateException("not enough space");
        }
        File file = new File(dir, name);
        try {
            if (file.exists() && !file.delete() || !file.createNewFile()) {
                throw new FileCreateException("create failed: " + file);
            }
        } catch (IOException e) {
            throw new FileCreateException(e.getMessage());
        }
        return file;
    }

    public static File writeInputStreamToFile(Context context, boolean internal, File file, InputStream source)
            throws FileWriteException, IOException {
        if (file == null || file.isDirectory()) {
            throw new FileWriteException("not a file: " + file);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = source.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        return file;
    }
}
