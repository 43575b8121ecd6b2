/*
 * Shows a one-button alert with a fixed title; the button and the back key both just dismiss it.
 * It should be given an Activity context, since a dialog needs a window token.
 */
package com.solneto.xbqcore.utils;

import android.app.AlertDialog;
import android.content.Context;

public class DialogUtils {
    public static void showAlter(Context context, String message) {
        new AlertDialog.Builder(context)
                .setTitle("温馨提示")
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> dialog.dismiss())
                .setCancelable(true)
                .show();
    }
}
