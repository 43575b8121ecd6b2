/*
 * Holds the application context for the static utilities and initializes CacheUtils with it.
 * getContext returns null until init has run.
 */
package com.solneto.xbqcore.utils;

import android.content.Context;

/**
 * 工具类初始化: 保存 application context
 */
public class UtilInitial {
    private static Context context;

    public static void init(Context context) {
        // Keeping the application context avoids holding on to an Activity that was passed in.
        Context appContext = context.getApplicationContext();
        UtilInitial.context = appContext != null ? appContext : context;
        CacheUtils.init(UtilInitial.context);
    }

    public static Context getContext() {
        return context;
    }
}
