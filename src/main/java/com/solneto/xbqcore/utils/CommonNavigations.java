/*
 * Holds the ARouter route paths for the shared login, register, web view, gold-coin and
 * product-list screens, with helpers that build a postcard, attach string extras and navigate. The
 * extra keys are a contract with the target screens: "title", "buyDesc", "url" and "data" are read
 * back by those activities' field injectors. The ForResult variants navigate from a given activity
 * with a request code, so the result comes back to that activity's onActivityResult.
 */
package com.solneto.xbqcore.utils;

import android.app.Activity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solneto.xbqcore.constants.FeatureEnum;

public class CommonNavigations {
    public static final String COMMON_ACT_LOGIN = "/common/act/login";
    public static final String COMMON_ACT_REGISTER = "/common/act/register";
    public static final String COMMON_ACT_WEBVIEW = "/common/act/webview";
    public static final String COMMON_ACT_GOLD_COIN = "/common/act/gold_coin";
    public static final String COMMON_ACT_COMMON_PRODUCT_LIST = "/common/act/common_productList";

    public static void goActLogin(String appName) {
        ARouter.getInstance().build(COMMON_ACT_LOGIN)
                .withString("appName", appName)
                .navigation();
    }

    public static void goActLoginForResult(String appName, Activity activity, int requestCode) {
        ARouter.getInstance().build(COMMON_ACT_LOGIN)
                .withString("appName", appName)
                .navigation(activity, requestCode);
    }

    public static void goActRegister(String appName) {
        ARouter.getInstance().build(COMMON_ACT_REGISTER)
                .withString("appName", appName)
                .navigation();
    }

    public static void goActWebview(String url, String title, Object data) {
        Postcard postcard = ARouter.getInstance().build(COMMON_ACT_WEBVIEW)
                .withString("url", url)
                .withString("title", title);
        // Only non-null data is attached. withObject serializes it through ARouter's
        // SerializationService, and the web view injector needs that same service to parse it
        // back.
        if (data != null) {
            postcard.withObject("data", data);
        }
        postcard.navigation();
    }

    public static void goActGoldCoin(String title, String buyDesc) {
        ARouter.getInstance().build(COMMON_ACT_GOLD_COIN)
                .withString("title", title)
                .withString("buyDesc", buyDesc)
                .navigation();
    }

    public static void goActGoldCoinForResult(Activity activity, int requestCode, String title, String buyDesc) {
        ARouter.getInstance().build(COMMON_ACT_GOLD_COIN)
                .withString("title", title)
                .withString("buyDesc", buyDesc)
                .navigation(activity, requestCode);
    }

    /**
     * The feature travels as its enum constant name, e.g. a constant FOO is sent as "FOO".
     */
    public static void goActCommonProductList(FeatureEnum feature, String title, String buyDesc) {
        ARouter.getInstance().build(COMMON_ACT_COMMON_PRODUCT_LIST)
                .withString("featureName", feature.name())
                .withString("title", title)
                .withString("buyDesc", buyDesc)
                .navigation();
    }
}
