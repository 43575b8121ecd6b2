/*
 * Reply to confirmOrder: the new order number and a payment data string.
 */
package com.solneto.xbqcore.net.common.vo;

public class ConfirmOrderVO {
    private String orderNo;
    private String paymentData;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPaymentData() {
        return paymentData;
    }
}
