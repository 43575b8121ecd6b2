/*
 * Formats byte counts and millisecond durations into short display strings for the music list
 * rows.
 */
package com.solneto.wordtovoice.ui.adapter;

import java.text.DecimalFormat;

public class FormatUtil {

    /**
     * The thresholds are strict: exactly 1024 stays "1024B", 1048576 becomes "1024.00KB", and
     * 1572864 gives "1.50MB".
     */
    public static String formatSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size > 1024 * 1024) {
            return (df.format((double) size / (1024 * 1024)) + "MB");
        } else if (size > 1024) {
            return (df.format((double) size / 1024) + "KB");
        } else {
            return (size + "B");
        }
    }

    /**
     * Truncates to whole seconds and leaves out zero parts, so 3661000 gives 1小时1分1秒, 60000 gives
     * 1分, and anything under 1000 gives an empty string.
     */
    public static String formatDuration(long duration) {
        long totalSeconds = duration / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        StringBuilder durationStringBuilder = new StringBuilder();
        if (hours > 0) {
            durationStringBuilder.append(hours + "小时");
        }
        if (minutes > 0) {
            durationStringBuilder.append(minutes + "分");
        }
        if (seconds > 0) {
            durationStringBuilder.append(seconds + "秒");
        }
        return durationStringBuilder.toString();
    }
}
