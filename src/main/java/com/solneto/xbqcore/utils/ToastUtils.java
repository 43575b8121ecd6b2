/*
 * Shows a short toast from any thread by posting to the main looper. It uses the context from
 * UtilInitial, which must be initialized first.
 */
package com.solneto.xbqcore.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {
    /**
     * 任意线程均可调用, 在主线程显示
     */
    public static void showToast(String message) {
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(UtilInitial.getContext(), message, Toast.LENGTH_SHORT).show());
    }
}
