// 替身 (stand-in)：代替友盟统计 SDK (com.umeng.umsdk:common) 的 UMConfigure；不连网，只记日志
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        // Only writes a debug log, so none of the real SDK's initialisation happens: appKey,
        // deviceType and pushSecret are ignored.
        Log.d("UMConfigure", "init (stand-in) channel=" + channel);
    }
}
