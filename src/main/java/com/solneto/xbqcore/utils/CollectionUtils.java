/*
 * Small helpers that turn string lists into arrays, optionally after splitting.
 */
package com.solneto.xbqcore.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class CollectionUtils {
    public static String[] toArray(List<String> list) {
        return list.toArray(new String[0]);
    }

    /**
     * 按分隔符拆分并去掉空项
     */
    public static String[] splitWithRemoveEmpty(String s, String separator) {
        List<String> result = new ArrayList<>();
        // Pattern.quote makes the separator literal, so "." or "|" split on that character. E.g.
        // "a,, ,b" with "," gives ["a", "b"]; kept items are not trimmed.
        for (String item : s.split(Pattern.quote(separator))) {
            if (!item.trim().isEmpty()) {
                result.add(item);
            }
        }
        return toArray(result);
    }
}
