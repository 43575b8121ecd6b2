/*
 * Reads app identity, manifest meta-data and installed-package facts through the package manager,
 * using the application context stored by UtilInitial, which must be initialized first. It also
 * provides a device identifier that falls back to a persisted random UUID.
 */
package com.solneto.xbqcore.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class PublicUtils {
    private static final String uniqueIdKey = "public.uniqueId";

    private static Context context() {
        return UtilInitial.getContext();
    }

    public static String getAppName() {
        Context context = context();
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }

    /**
     * Returns null if the package lookup fails, so callers must check for null.
     */
    public static PackageInfo getAppInfo() {
        try {
            return context().getPackageManager().getPackageInfo(getAppPackage(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getAppPackage() {
        return context().getPackageName();
    }

    /**
     * 读取 AndroidManifest 中 application 的 meta-data
     */
    public static String metadata(String key) {
        try {
            ApplicationInfo info = context().getPackageManager()
                    .getApplicationInfo(getAppPackage(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Non-string meta-data values are turned into text, e.g. an integer value 3 becomes
            // "3". A missing key or a missing bundle gives null.
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 设备唯一标识: ANDROID_ID, 取不到时使用缓存的 UUID
     */
    public static synchronized String getUniqueId() {
        // synchronized keeps two first-time callers from each generating and saving a different
        // UUID. When ANDROID_ID is empty, the cached value is reused. Only if none exists is a
        // 32-character dashless UUID created and saved, so the fallback stays stable across calls.
        String id = Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) return id;
        id = CacheUtils.get(uniqueIdKey, "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            CacheUtils.save(uniqueIdKey, id);
        }
        return id;
    }

    public static boolean checkApkExist(String packageName) {
        if (TextUtils.isEmpty(packageName)) return false;
        try {
            context().getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
