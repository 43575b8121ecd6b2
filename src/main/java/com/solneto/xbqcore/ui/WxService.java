/*
 * Wraps the WeChat open SDK: registToWx creates the IWXAPI for an app id and registers the app,
 * and openMiniProgram sends a launch request through that same api. registToWx must run first,
 * because api stays null until then. A broadcast receiver registers the app again whenever WeChat
 * sends its refresh action.
 */
package com.solneto.xbqcore.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxService {

    private String appId;
    private IWXAPI api;
    private Context context;
    public void registToWx(Context context, String appId) {
        this.appId = appId;
        api = WXAPIFactory.createWXAPI(context, appId, false);
        api.registerApp(appId);
        // The receiver repeats registerApp with the same appId on each refresh broadcast, which
        // keeps the registration current after WeChat asks for it.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //将该app注册到微信
                api.registerApp(appId);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    /**
     * Calling this before registToWx fails with a NullPointerException on api.
     */
    public void openMiniProgram(String userName, String path, int miniprogramType) {
        Log.d("lhp", "open mini program, xcx original ");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        if (!TextUtils.isEmpty(path)) req.path = path;                  // 拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = miniprogramType;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }
}
