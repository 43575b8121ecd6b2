/*
 * Formats durations, byte sizes and timestamps as short display strings in the default locale.
 */
package com.solneto.xbqcore.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FormatUtils {
    /**
     * 毫秒 -> mm:ss
     */
    public static String formatTime(int millis) {
        // Integer division drops leftover milliseconds, and minutes are not wrapped into hours.
        // E.g. 3,725,000 ms gives 3725 s and "62:05".
        int seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatFileSize(long size) {
        if (size < 1024) return size + "B";
        // Thresholds step by 1024, e.g. 1536 gives "1.5KB". The decimal mark follows the default
        // locale.
        if (size < 1024 * 1024) return String.format(Locale.getDefault(), "%.1fKB", size / 1024f);
        if (size < 1024L * 1024 * 1024) return String.format(Locale.getDefault(), "%.1fMB", size / 1024f / 1024f);
        return String.format(Locale.getDefault(), "%.1fGB", size / 1024f / 1024f / 1024f);
    }

    public static String formatYMDHM(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }
}
