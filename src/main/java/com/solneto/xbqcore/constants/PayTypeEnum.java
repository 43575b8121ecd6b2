/*
 * Payment channels, one for Alipay and one for WeChat Pay in-app payments.
 */
package com.solneto.xbqcore.constants;

public enum PayTypeEnum {
    ALIPAY_APP,
    WXPAY_APP
}
