/*
 * Copies streams and files through one private writer that creates missing parent directories and
 * overwrites the target. Moving files, extension parsing and null-tolerant existence and delete
 * checks are built on top of it.
 */
package com.solneto.xbqcore.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * 把输入流写入文件(会关闭输入流), 成功返回 true
     */
    public static boolean copyStream(InputStream input, String destPath) {
        // Binding the caller's stream in try-with-resources closes it on both success and failure.
        // IO errors are logged and reported as false.
        try (InputStream in = input) {
            write(in, destPath);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void copyFile(String srcPath, String destPath) throws IOException {
        try (InputStream in = new FileInputStream(srcPath)) {
            write(in, destPath);
        }
    }

    private static void write(InputStream in, String destPath) throws IOException {
        File dest = new File(destPath);
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // FileOutputStream truncates an existing target. The 8 KB buffer is copied until read
        // returns -1 at end of stream.
        try (OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
    }

    /**
     * 文件扩展名(含 "."), 没有时返回 ""
     */
    public static String getFileExtension(String pathOrUrl) {
        if (pathOrUrl == null) return "";
        String path = pathOrUrl;
        int end = path.indexOf('?');
        if (end >= 0) path = path.substring(0, end);
        end = path.indexOf('#');
        if (end >= 0) path = path.substring(0, end);
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot) : "";
    }

    /**
     * 移动文件, 不能直接重命名时复制后删除源文件
     */
    public static boolean renameFile(File src, String destPath) {
        File dest = new File(destPath);
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // renameTo fails across filesystems, so the fallback copies the bytes and then deletes the
        // source.
        if (src.renameTo(dest)) return true;
        try {
            copyFile(src.getAbsolutePath(), destPath);
            src.delete();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean notExists(String path) {
        return !exists(path);
    }

    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }
}
