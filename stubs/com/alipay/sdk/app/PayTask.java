// 替身 (stand-in)：代替支付宝 SDK (com.alipay.sdk) 的 PayTask；不连网、不扣款，默认总是回答“用户取消”（未支付）
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String testResultStatus;

    public PayTask(Activity activity) {
    }

    /** 仅供测试调用：让 payV2 返回给定的 resultStatus（如 "9000" 表示支付成功），传 null 恢复默认 */
    public static void setTestResultStatus(String resultStatus) {
        testResultStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // Unlike the real SDK, this stub ignores orderInfo and runs no payment, and defaults to
        // 6001.
        String status = testResultStatus != null ? testResultStatus : "6001";
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", "6001".equals(status) ? "用户取消" : "");
        result.put("result", "");
        return result;
    }
}
