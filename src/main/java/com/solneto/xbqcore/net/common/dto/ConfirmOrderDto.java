/*
 * Request body for confirming an order: SKU, payment type, phone, payment description, amount and
 * remark, serialized field by field. The amount is a BigDecimal, so Gson writes it exactly, with
 * no floating point rounding.
 */
package com.solneto.xbqcore.net.common.dto;

import com.solneto.xbqcore.constants.PayTypeEnum;

import java.math.BigDecimal;

public class ConfirmOrderDto {
    public String sku;
    public PayTypeEnum payType;
    public String phone;
    public String payDesc;
    public BigDecimal amount;
    public String remark;

    public ConfirmOrderDto(String sku, PayTypeEnum payType, String phone, String payDesc, BigDecimal amount, String remark) {
        this.sku = sku;
        this.payType = payType;
        this.phone = phone;
        this.payDesc = payDesc;
        this.amount = amount;
        this.remark = remark;
    }
}
