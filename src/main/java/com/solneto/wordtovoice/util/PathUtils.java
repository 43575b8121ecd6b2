/*
 * Builds and creates the app's storage locations. These are a package-named folder at the root of
 * external storage, with voice, voiceWithBgm and backgroundMusic subfolders, plus app-specific
 * download, example and temp folders. Directory getters create missing folders before returning.
 * The new-file helpers return a unique File path but never create the file itself.
 */
package com.solneto.wordtovoice.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.solneto.xbqcore.utils.PublicUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PathUtils {
    public static File getPackageDir() {
        File dir = new File(Environment.getExternalStorageDirectory(), PublicUtils.getAppPackage());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static String newFileName(String extName) {
        // The timestamp plus the last digits of nanoTime, for example ...123 + 789 + ".mp3". The
        // remainder is not zero-padded, so 7 adds one digit, and extName must include its own dot.
        String date = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        long nowTime = System.nanoTime();
        return date + nowTime % 1000 + extName;
    }

    public static File newPackageDirFile(String dir, String extName) {
        File file = new File(getPackageDir(), dir + File.separator + newFileName(extName));
        // Parent folders are created so callers can open an output stream on the returned file
        // directly.
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        return file;
    }

    public static File getPackageDir(String dir) {
        File file = new File(getPackageDir(), dir);
        if (!file.exists())
            file.mkdirs();
        return file;
    }

    public static File newPackageVoiceWithBgmFile(String extName) {
        return newPackageDirFile("voiceWithBgm", extName);
    }

    public static File newPackageVoiceFile(String extName) {
        return newPackageDirFile("voice", extName);
    }

    public static File getBgmDir() {
        File bgmDir = new File(getPackageDir(), "backgroundMusic");
        if (!bgmDir.exists())
            bgmDir.mkdirs();
        return bgmDir;
    }

    public static File newBgmFile(String extName) {
        return new File(getBgmDir(),newFileName(extName));
    }

    public static File getDownloadDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) // 外部存储不可用
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        if (!dir.exists())
            dir.mkdirs();
        return dir;
    }

    public static File getExampleDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        File exampleDir = new File(dir, "example");
        // mkdirs is called without an existence check; it just returns false when the folder is
        // already there.
        exampleDir.mkdirs();
        Log.d("lhp", "example dir:" + exampleDir.getAbsolutePath());
        return exampleDir;
    }

    public static File getTempDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        File tempDir = new File(dir, "temp");
        tempDir.mkdirs();
        return tempDir;
    }

    /**
     * Uses the same temp folder as getTempDir, plus a unique name from newFileName.
     */
    public static File newTempFile(Context context, String extName) {
        File dir = context.getExternalFilesDir(null);
        File tempDir = new File(dir, "temp");
        if (!tempDir.exists())
            tempDir.mkdirs();
        String fileName = newFileName(extName);
        return new File(tempDir, fileName);
    }
}
