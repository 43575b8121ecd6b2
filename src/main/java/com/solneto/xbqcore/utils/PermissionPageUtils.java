/*
 * Opens this package's system app-details settings screen.
 */
package com.solneto.xbqcore.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 打开应用详情设置页(权限设置)
 */
public class PermissionPageUtils {
    public static void jumpPermissionPage() {
        Context context = UtilInitial.getContext();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK is required because the stored context is the application context, not an
        // Activity. UtilInitial.init must have run first.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
