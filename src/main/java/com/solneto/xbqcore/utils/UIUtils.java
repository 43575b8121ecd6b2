/*
 * Converts dp to pixels, rounding via +0.5, e.g. 10 dp at density 2.75 gives 28.
 */
package com.solneto.xbqcore.utils;

import android.content.Context;

public class UIUtils {
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
