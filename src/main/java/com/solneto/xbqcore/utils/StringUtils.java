/*
 * Repeats a string with a separator between copies, e.g. repeat("ab", 3, "-") gives "ab-ab-ab";
 * zero or negative times gives "".
 */
package com.solneto.xbqcore.utils;

public class StringUtils {
    /**
     * 重复 times 次, 用 separator 连接
     */
    public static String repeat(String s, int times, String separator) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < times; i++) {
            if (i > 0) builder.append(separator);
            builder.append(s);
        }
        return builder.toString();
    }
}
