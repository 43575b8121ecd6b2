/*
 * Order status reply. Only the payment status has a getter, and the product screen switches on it.
 */
package com.solneto.xbqcore.net.common.vo;

import com.solneto.xbqcore.constants.PayStatusEnum;

public class OrderVO {
    private String orderNo;
    private String sku;
    private PayStatusEnum payStatus;

    public PayStatusEnum getPayStatus() {
        return payStatus;
    }
}
