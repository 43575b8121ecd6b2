/*
 * Request body naming the order whose payment status should be returned.
 */
package com.solneto.xbqcore.net.common.dto;

public class OrderStatusDto {
    public String orderNo;

    public OrderStatusDto(String orderNo) {
        this.orderNo = orderNo;
    }
}
