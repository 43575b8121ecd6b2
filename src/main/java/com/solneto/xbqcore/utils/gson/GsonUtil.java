/*
 * Shares one Gson instance for all JSON conversion. Gson is thread-safe, so concurrent calls are
 * fine.
 */
package com.solneto.xbqcore.utils.gson;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtil {
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * Use this overload for generic targets such as List<LocalMusic>, whose element type a Class
     * cannot carry.
     */
    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
