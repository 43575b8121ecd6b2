/*
 * One feature that a product grants, parsed from JSON. It holds the feature, an amount limit flag
 * with its description, and an expiry flag with a length and a TimeUnitEnum unit. For example,
 * length 3 with MONTH expresses three months.
 */
package com.solneto.xbqcore.net.common.vo;

import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.net.TimeUnitEnum;

public class ProductFeatureVO {
    private FeatureEnum feature;
    private boolean limitAmount;
    private String amountDesc;
    private boolean limitExpireTime;
    private int expireLength;
    private TimeUnitEnum expireUnit;

    public FeatureEnum getFeature() {
        return feature;
    }

    public boolean isLimitAmount() {
        return limitAmount;
    }

    public String getAmountDesc() {
        return amountDesc;
    }

    public boolean isLimitExpireTime() {
        return limitExpireTime;
    }

    public int getExpireLength() {
        return expireLength;
    }

    public TimeUnitEnum getExpireUnit() {
        return expireUnit;
    }
}
