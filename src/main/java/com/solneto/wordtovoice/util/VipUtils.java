/*
 * Shows a purchase prompt whose buy button opens the shared product list for the TEXT2VOICE
 * feature.
 */
package com.solneto.wordtovoice.util;

import android.app.AlertDialog;
import android.content.Context;

import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.utils.CommonNavigations;

public class VipUtils {
    public static void showBuyVipDialog(Context context, String title, String content) {
        // The dialog is not cancelable, so back presses and outside taps do not close it; only its
        // two buttons do.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton("购买", (dialog, which) -> {
                    // An AlertDialog button closes the dialog by default, so no dismiss call is
                    // needed before navigating.
                    CommonNavigations.goActCommonProductList(FeatureEnum.TEXT2VOICE, "购买会员", "");
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }
}
