/*
 * Time units for product feature expiry. Each unit carries a display label that getDesc returns.
 */
package com.solneto.xbqcore.net;

public enum TimeUnitEnum {
    DAY("天"),
    MONTH("月"),
    YEAR("年");

    private final String desc;

    TimeUnitEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
